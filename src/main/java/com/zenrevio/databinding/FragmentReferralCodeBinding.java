/*
 * Binds the views of the fragment_referral_code layout, whose root is a CoordinatorLayout, to
 * typed public fields. inflate inflates the layout and passes its root to bind, and bind can also
 * be called alone on a tree that already exists. bind looks up 27 child views by id in a fixed
 * order, then casts the root and hands everything to the private constructor, which stores the
 * values unchanged. A missing view stops the process with a NullPointerException naming the first
 * absent id, so no binding ever holds a null view.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * All fields are final and set once in the constructor, so each instance stays tied to the one
 * view tree it was bound from. There is no public root field, so getRoot is the only way to reach
 * the top view.
 */
public final class FragmentReferralCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * cardWhatsAppShareBtn and whatsAppShareBtn are separate views with different ids and classes, a
   * CardView and a LinearLayout. bind fills each from its own lookup.
   */
  @NonNull
  public final CardView cardWhatsAppShareBtn;

  @NonNull
  public final FrameLayout copyReferral;

  @NonNull
  public final LinearLayout generateBlock;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final TextView generateReferral;

  @NonNull
  public final TextView referralCode;

  /**
   * A NestedScrollView found beneath the root, not the root itself; the root is the
   * CoordinatorLayout kept in rootView.
   */
  @NonNull
  public final NestedScrollView referralCodeNestedScrollView;

  @NonNull
  public final LinearLayout shareBlock;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView shareReferralHead;

  @NonNull
  public final TextView textReferralFirstDescription;

  @NonNull
  public final TextView textReferralFirstTitle;

  @NonNull
  public final TextView textReferralForthDescription;

  @NonNull
  public final TextView textReferralForthTitle;

  @NonNull
  public final TextView textReferralSecondTitle;

  @NonNull
  public final TextView textReferralThirdTitle;

  @NonNull
  public final TextView textTableFirstAmount1;

  @NonNull
  public final TextView textTableFirstAmount2;

  @NonNull
  public final TextView textTableFirstHeading1;

  @NonNull
  public final TextView textTableFirstHeading2;

  @NonNull
  public final TextView textTableSecondAmount1;

  @NonNull
  public final TextView textTableSecondAmount2;

  @NonNull
  public final TextView textTableSecondHeading1;

  @NonNull
  public final TextView textTableSecondHeading2;

  /**
   * Declared as plain View, so any view class under this id passes bind's lookup.
   */
  @NonNull
  public final View viewDividerShare;

  @NonNull
  public final LinearLayout whatsAppShareBtn;

  @NonNull
  public final TextView whatsAppShareBtnText;

  /**
   * Private, with parameters in the same order as bind's lookups after rootView. bind is its only
   * caller, and every argument bind passes has already been checked for null.
   */
  private FragmentReferralCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardWhatsAppShareBtn, @NonNull FrameLayout copyReferral,
      @NonNull LinearLayout generateBlock, @NonNull Button generateBtn,
      @NonNull TextView generateReferral, @NonNull TextView referralCode,
      @NonNull NestedScrollView referralCodeNestedScrollView, @NonNull LinearLayout shareBlock,
      @NonNull ImageView shareBtn, @NonNull TextView shareReferralHead,
      @NonNull TextView textReferralFirstDescription, @NonNull TextView textReferralFirstTitle,
      @NonNull TextView textReferralForthDescription, @NonNull TextView textReferralForthTitle,
      @NonNull TextView textReferralSecondTitle, @NonNull TextView textReferralThirdTitle,
      @NonNull TextView textTableFirstAmount1, @NonNull TextView textTableFirstAmount2,
      @NonNull TextView textTableFirstHeading1, @NonNull TextView textTableFirstHeading2,
      @NonNull TextView textTableSecondAmount1, @NonNull TextView textTableSecondAmount2,
      @NonNull TextView textTableSecondHeading1, @NonNull TextView textTableSecondHeading2,
      @NonNull View viewDividerShare, @NonNull LinearLayout whatsAppShareBtn,
      @NonNull TextView whatsAppShareBtnText) {
    this.rootView = rootView;
    this.cardWhatsAppShareBtn = cardWhatsAppShareBtn;
    this.copyReferral = copyReferral;
    this.generateBlock = generateBlock;
    this.generateBtn = generateBtn;
    this.generateReferral = generateReferral;
    this.referralCode = referralCode;
    this.referralCodeNestedScrollView = referralCodeNestedScrollView;
    this.shareBlock = shareBlock;
    this.shareBtn = shareBtn;
    this.shareReferralHead = shareReferralHead;
    this.textReferralFirstDescription = textReferralFirstDescription;
    this.textReferralFirstTitle = textReferralFirstTitle;
    this.textReferralForthDescription = textReferralForthDescription;
    this.textReferralForthTitle = textReferralForthTitle;
    this.textReferralSecondTitle = textReferralSecondTitle;
    this.textReferralThirdTitle = textReferralThirdTitle;
    this.textTableFirstAmount1 = textTableFirstAmount1;
    this.textTableFirstAmount2 = textTableFirstAmount2;
    this.textTableFirstHeading1 = textTableFirstHeading1;
    this.textTableFirstHeading2 = textTableFirstHeading2;
    this.textTableSecondAmount1 = textTableSecondAmount1;
    this.textTableSecondAmount2 = textTableSecondAmount2;
    this.textTableSecondHeading1 = textTableSecondHeading1;
    this.textTableSecondHeading2 = textTableSecondHeading2;
    this.viewDividerShare = viewDividerShare;
    this.whatsAppShareBtn = whatsAppShareBtn;
    this.whatsAppShareBtnText = whatsAppShareBtnText;
  }

  /**
   * Narrows the return type to CoordinatorLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * a parent and is not added to any view.
   */
  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, shapes the root's layout params during inflation; whether the root is
   * also added to parent depends only on attachToParent.
   */
  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. With true, LayoutInflater would
    // return parent, and bind would then look up ids beneath parent and cast parent to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_referral_code, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws NullPointerException from
    // addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout at the top of this layout or a tree of the same shape.
   * Each lookup result is cast to its declared class at the assignment, so an id bound to another
   * view class throws ClassCastException rather than breaking out as missing.
   */
  @NonNull
  public static FragmentReferralCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break, when id still
    // holds the id whose lookup returned null.
    missingId: {
      id = R.id.cardWhatsAppShareBtn;
      // Returns null when nothing below rootView carries this id, and that null triggers the break
      // just after.
      CardView cardWhatsAppShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsAppShareBtn == null) {
        break missingId;
      }

      id = R.id.copyReferral;
      FrameLayout copyReferral = ViewBindings.findChildViewById(rootView, id);
      if (copyReferral == null) {
        break missingId;
      }

      id = R.id.generateBlock;
      LinearLayout generateBlock = ViewBindings.findChildViewById(rootView, id);
      if (generateBlock == null) {
        break missingId;
      }

      id = R.id.generateBtn;
      Button generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.generateReferral;
      TextView generateReferral = ViewBindings.findChildViewById(rootView, id);
      if (generateReferral == null) {
        break missingId;
      }

      id = R.id.referralCode;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      // Example of the fixed order: if referralCodeNestedScrollView and shareBtn are both missing,
      // the seventh lookup breaks first, so the message names referralCodeNestedScrollView, and
      // the ninth lookup never runs.
      id = R.id.referralCodeNestedScrollView;
      NestedScrollView referralCodeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.shareBlock;
      LinearLayout shareBlock = ViewBindings.findChildViewById(rootView, id);
      if (shareBlock == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareReferralHead;
      TextView shareReferralHead = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralHead == null) {
        break missingId;
      }

      id = R.id.textReferralFirstDescription;
      TextView textReferralFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (textReferralFirstDescription == null) {
        break missingId;
      }

      id = R.id.textReferralFirstTitle;
      TextView textReferralFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralFirstTitle == null) {
        break missingId;
      }

      id = R.id.textReferralForthDescription;
      TextView textReferralForthDescription = ViewBindings.findChildViewById(rootView, id);
      if (textReferralForthDescription == null) {
        break missingId;
      }

      id = R.id.textReferralForthTitle;
      TextView textReferralForthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralForthTitle == null) {
        break missingId;
      }

      id = R.id.textReferralSecondTitle;
      TextView textReferralSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralSecondTitle == null) {
        break missingId;
      }

      id = R.id.textReferralThirdTitle;
      TextView textReferralThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralThirdTitle == null) {
        break missingId;
      }

      id = R.id.textTableFirstAmount1;
      TextView textTableFirstAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (textTableFirstAmount1 == null) {
        break missingId;
      }

      id = R.id.textTableFirstAmount2;
      TextView textTableFirstAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (textTableFirstAmount2 == null) {
        break missingId;
      }

      id = R.id.textTableFirstHeading1;
      TextView textTableFirstHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (textTableFirstHeading1 == null) {
        break missingId;
      }

      id = R.id.textTableFirstHeading2;
      TextView textTableFirstHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (textTableFirstHeading2 == null) {
        break missingId;
      }

      id = R.id.textTableSecondAmount1;
      TextView textTableSecondAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (textTableSecondAmount1 == null) {
        break missingId;
      }

      id = R.id.textTableSecondAmount2;
      TextView textTableSecondAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (textTableSecondAmount2 == null) {
        break missingId;
      }

      id = R.id.textTableSecondHeading1;
      TextView textTableSecondHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (textTableSecondHeading1 == null) {
        break missingId;
      }

      id = R.id.textTableSecondHeading2;
      TextView textTableSecondHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (textTableSecondHeading2 == null) {
        break missingId;
      }

      id = R.id.viewDividerShare;
      View viewDividerShare = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerShare == null) {
        break missingId;
      }

      id = R.id.whatsAppShareBtn;
      LinearLayout whatsAppShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareBtn == null) {
        break missingId;
      }

      // Last of the 27 lookups. Once it passes, a missing view can no longer stop construction;
      // only a root that is not a CoordinatorLayout can.
      id = R.id.whatsAppShareBtnText;
      TextView whatsAppShareBtnText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareBtnText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A non-CoordinatorLayout rootView with all
      // ids present throws ClassCastException, while one missing any id reaches the
      // NullPointerException below first.
      return new FragmentReferralCodeBinding((CoordinatorLayout) rootView, cardWhatsAppShareBtn,
          copyReferral, generateBlock, generateBtn, generateReferral, referralCode,
          referralCodeNestedScrollView, shareBlock, shareBtn, shareReferralHead,
          textReferralFirstDescription, textReferralFirstTitle, textReferralForthDescription,
          textReferralForthTitle, textReferralSecondTitle, textReferralThirdTitle,
          textTableFirstAmount1, textTableFirstAmount2, textTableFirstHeading1,
          textTableFirstHeading2, textTableSecondAmount1, textTableSecondAmount2,
          textTableSecondHeading1, textTableSecondHeading2, viewDividerShare, whatsAppShareBtn,
          whatsAppShareBtnText);
    }
    // Turns the failing numeric id into its full package:type/entry resource name for the message,
    // for example one ending in id/shareBtn when the shareBtn lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and, through it, out of both inflate overloads, since
    // neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
