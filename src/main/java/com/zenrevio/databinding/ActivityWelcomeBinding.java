/*
 * Binds the activity_welcome layout by finding thirteen required children under a LinearLayout
 * root and keeping them as typed final fields. Both inflate overloads end in bind, which looks up
 * each id in declaration order and either builds the instance through the private constructor or
 * throws on the first id that is absent. The root is reachable only through getRoot, not through a
 * public field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.zenrevio.R;

/**
 * Instances exist only through bind, so every field below holds a view that was found.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amp2;

  @NonNull
  public final CheckBox checkboxDUP;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final FlexboxLayout policyFlexBoxLayout;

  @NonNull
  public final LinearLayout policyLinearLayout;

  @NonNull
  public final TextView textViewAndSplash;

  @NonNull
  public final TextView textViewConditionSplash;

  @NonNull
  public final TextView textViewPrivacySplash;

  @NonNull
  public final TextView textViewTermsConditionSplash2;

  @NonNull
  public final TextView textViewTermsSplash;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views bind found; it performs no checks of its own.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView amp2,
      @NonNull CheckBox checkboxDUP, @NonNull LinearLayout layoutDots,
      @NonNull FlexboxLayout policyFlexBoxLayout, @NonNull LinearLayout policyLinearLayout,
      @NonNull TextView textViewAndSplash, @NonNull TextView textViewConditionSplash,
      @NonNull TextView textViewPrivacySplash, @NonNull TextView textViewTermsConditionSplash2,
      @NonNull TextView textViewTermsSplash, @NonNull TextView txtAgree,
      @NonNull TextView txtGetStarted, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.amp2 = amp2;
    this.checkboxDUP = checkboxDUP;
    this.layoutDots = layoutDots;
    this.policyFlexBoxLayout = policyFlexBoxLayout;
    this.policyLinearLayout = policyLinearLayout;
    this.textViewAndSplash = textViewAndSplash;
    this.textViewConditionSplash = textViewConditionSplash;
    this.textViewPrivacySplash = textViewPrivacySplash;
    this.textViewTermsConditionSplash2 = textViewTermsConditionSplash2;
    this.textViewTermsSplash = textViewTermsSplash;
    this.txtAgree = txtAgree;
    this.txtGetStarted = txtGetStarted;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No public field aliases this root in this class, so getRoot is the only way to reach it.
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and asking for no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; a given parent only
    // supplies layout params unless attachToParent requests the manual add below, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A lookup that fails leaves id holding that view's resource id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.amp2;
      TextView amp2 = ViewBindings.findChildViewById(rootView, id);
      if (amp2 == null) {
        break missingId;
      }

      id = R.id.checkboxDUP;
      CheckBox checkboxDUP = ViewBindings.findChildViewById(rootView, id);
      // The lookup result is cast to CheckBox on assignment, so a different widget with this id
      // throws ClassCastException instead of counting as missing.
      if (checkboxDUP == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.policyFlexBoxLayout;
      FlexboxLayout policyFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.policyLinearLayout;
      LinearLayout policyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLinearLayout == null) {
        break missingId;
      }

      id = R.id.textViewAndSplash;
      TextView textViewAndSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewAndSplash == null) {
        break missingId;
      }

      id = R.id.textViewConditionSplash;
      TextView textViewConditionSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewConditionSplash == null) {
        break missingId;
      }

      id = R.id.textViewPrivacySplash;
      TextView textViewPrivacySplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacySplash == null) {
        break missingId;
      }

      id = R.id.textViewTermsConditionSplash2;
      TextView textViewTermsConditionSplash2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsConditionSplash2 == null) {
        break missingId;
      }

      id = R.id.textViewTermsSplash;
      TextView textViewTermsSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsSplash == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      // The resource id is view_pager, while the field uses the camel-case viewPager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root other than a
      // LinearLayout surfaces as ClassCastException only when no child is missing.
      return new ActivityWelcomeBinding((LinearLayout) rootView, amp2, checkboxDUP, layoutDots,
          policyFlexBoxLayout, policyLinearLayout, textViewAndSplash, textViewConditionSplash,
          textViewPrivacySplash, textViewTermsConditionSplash2, textViewTermsSplash, txtAgree,
          txtGetStarted, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
