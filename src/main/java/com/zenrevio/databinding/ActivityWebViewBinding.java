/*
 * Wraps the activity_web_view layout: it inflates or accepts a view tree, finds each required
 * child by resource id, and keeps typed references to them in final fields so callers reach the
 * widgets without doing their own lookups. Control runs from either inflate overload into bind,
 * which stops at the first absent id and otherwise hands every found view to the private
 * constructor. The top-level LinearLayout is the one shared value, held both as the private
 * rootView and as the public root field. An instance exists only once all 24 child lookups and the
 * root cast have succeeded.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

/**
 * Every public field is final and non-null, because bind only reaches the constructor after each
 * lookup has returned a view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Top of the tree that getRoot returns; it is the same object as the public root field, since
   * bind casts the one view it was given for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextFeedbackMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final MaterialCardView layoutSubmitFeedback;

  @NonNull
  public final MaterialCardView layoutSubmitRateUs;

  @NonNull
  public final FrameLayout layoutWebView;

  @NonNull
  public final LinearLayout linearLayoutAboutUs;

  @NonNull
  public final LinearLayout linearLayoutContactUs;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout linearLayoutFeedbackSection;

  @NonNull
  public final LinearLayout linearLayoutRateUs;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final RatingBar rateUsBar;

  @NonNull
  public final RelativeLayout relativeLayoutBackBtnTnC;

  /**
   * Not looked up by id: bind fills it by casting the view it was handed, so it aliases rootView
   * rather than naming a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textHeadingFeedback;

  @NonNull
  public final TextView textHeadingRateUs;

  @NonNull
  public final TextView textSubmitFeedback;

  @NonNull
  public final TextView textSubmitRateUs;

  @NonNull
  public final TextView textViewContactUsEmail;

  @NonNull
  public final TextView textViewContactUsPhone;

  @NonNull
  public final TextView textViewContactUsTitle;

  @NonNull
  public final TextView textViewTnC;

  @NonNull
  public final WebView webViewTerms;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and does no
   * checks of its own, relying on bind's lookups having succeeded.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextFeedbackMore, @NonNull ImageView imgMsg,
      @NonNull ImageView imgPhone, @NonNull MaterialCardView layoutSubmitFeedback,
      @NonNull MaterialCardView layoutSubmitRateUs, @NonNull FrameLayout layoutWebView,
      @NonNull LinearLayout linearLayoutAboutUs, @NonNull LinearLayout linearLayoutContactUs,
      @NonNull LinearLayout linearLayoutFeedback,
      @NonNull LinearLayout linearLayoutFeedbackSection, @NonNull LinearLayout linearLayoutRateUs,
      @NonNull ProgressBar progressBarWebview, @NonNull RatingBar rateUsBar,
      @NonNull RelativeLayout relativeLayoutBackBtnTnC, @NonNull LinearLayout root,
      @NonNull TextView textAboutUs, @NonNull TextView textHeadingFeedback,
      @NonNull TextView textHeadingRateUs, @NonNull TextView textSubmitFeedback,
      @NonNull TextView textSubmitRateUs, @NonNull TextView textViewContactUsEmail,
      @NonNull TextView textViewContactUsPhone, @NonNull TextView textViewContactUsTitle,
      @NonNull TextView textViewTnC, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.editTextFeedbackMore = editTextFeedbackMore;
    this.imgMsg = imgMsg;
    this.imgPhone = imgPhone;
    this.layoutSubmitFeedback = layoutSubmitFeedback;
    this.layoutSubmitRateUs = layoutSubmitRateUs;
    this.layoutWebView = layoutWebView;
    this.linearLayoutAboutUs = linearLayoutAboutUs;
    this.linearLayoutContactUs = linearLayoutContactUs;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.linearLayoutFeedbackSection = linearLayoutFeedbackSection;
    this.linearLayoutRateUs = linearLayoutRateUs;
    this.progressBarWebview = progressBarWebview;
    this.rateUsBar = rateUsBar;
    this.relativeLayoutBackBtnTnC = relativeLayoutBackBtnTnC;
    this.root = root;
    this.textAboutUs = textAboutUs;
    this.textHeadingFeedback = textHeadingFeedback;
    this.textHeadingRateUs = textHeadingRateUs;
    this.textSubmitFeedback = textSubmitFeedback;
    this.textSubmitRateUs = textSubmitRateUs;
    this.textViewContactUsEmail = textViewContactUsEmail;
    this.textViewContactUsPhone = textViewContactUsPhone;
    this.textViewContactUsTitle = textViewContactUsTitle;
    this.textViewTnC = textViewTnC;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root parameters are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is then added with
   * parent.addView; a parent with false only lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // Added after inflation as the parent's last child, so bind still receives the layout root
      // and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as one from inflate; the tree's top view must be a
   * LinearLayout, or the root casts throw ClassCastException.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks out, id still
    // names that view; lookups run in field order, so if both imgMsg and imgPhone are absent, only
    // imgMsg is reported.
    missingId: {
      id = R.id.editTextFeedbackMore;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but is of another type throws ClassCastException here rather than being reported as
      // missing.
      EditText editTextFeedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedbackMore == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.layoutSubmitFeedback;
      MaterialCardView layoutSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.layoutSubmitRateUs;
      MaterialCardView layoutSubmitRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitRateUs == null) {
        break missingId;
      }

      id = R.id.layoutWebView;
      FrameLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = R.id.linearLayoutAboutUs;
      LinearLayout linearLayoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutUs == null) {
        break missingId;
      }

      id = R.id.linearLayoutContactUs;
      LinearLayout linearLayoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContactUs == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedback;
      LinearLayout linearLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedbackSection;
      LinearLayout linearLayoutFeedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedbackSection == null) {
        break missingId;
      }

      id = R.id.linearLayoutRateUs;
      LinearLayout linearLayoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRateUs == null) {
        break missingId;
      }

      id = R.id.progressBarWebview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.rateUsBar;
      RatingBar rateUsBar = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBar == null) {
        break missingId;
      }

      // The resource id keeps the layout's underscored name, while the field uses the camel-case
      // form.
      id = R.id.relativeLayout_backBtn_TnC;
      RelativeLayout relativeLayoutBackBtnTnC = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackBtnTnC == null) {
        break missingId;
      }

      // The root is the view handed in, not one of its children, so it is cast rather than
      // searched for; a wrong root type fails here only after the first fourteen lookups have
      // passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textAboutUs;
      TextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.textHeadingFeedback;
      TextView textHeadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingFeedback == null) {
        break missingId;
      }

      id = R.id.textHeadingRateUs;
      TextView textHeadingRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingRateUs == null) {
        break missingId;
      }

      id = R.id.textSubmitFeedback;
      TextView textSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.textSubmitRateUs;
      TextView textSubmitRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitRateUs == null) {
        break missingId;
      }

      id = R.id.textViewContactUsEmail;
      TextView textViewContactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsEmail == null) {
        break missingId;
      }

      id = R.id.textViewContactUsPhone;
      TextView textViewContactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsPhone == null) {
        break missingId;
      }

      id = R.id.textViewContactUsTitle;
      TextView textViewContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsTitle == null) {
        break missingId;
      }

      id = R.id.textViewTnC;
      TextView textViewTnC = ViewBindings.findChildViewById(rootView, id);
      if (textViewTnC == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again for the private field,
      // giving the same object as root.
      return new ActivityWebViewBinding((LinearLayout) rootView, editTextFeedbackMore, imgMsg,
          imgPhone, layoutSubmitFeedback, layoutSubmitRateUs, layoutWebView, linearLayoutAboutUs,
          linearLayoutContactUs, linearLayoutFeedback, linearLayoutFeedbackSection,
          linearLayoutRateUs, progressBarWebview, rateUsBar, relativeLayoutBackBtnTnC, root,
          textAboutUs, textHeadingFeedback, textHeadingRateUs, textSubmitFeedback,
          textSubmitRateUs, textViewContactUsEmail, textViewContactUsPhone, textViewContactUsTitle,
          textViewTnC, webViewTerms);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
