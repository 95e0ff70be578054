/*
 * Wraps one inflated wallet earning row so callers get typed references to its eleven child views
 * without looking each one up again. Both inflate overloads build the tree from
 * R.layout.wallet_activity_earning_item and pass it to bind. bind can also be called directly on a
 * view that is already inflated. It finds each child by id, stops at the first one that is absent,
 * and only then runs the private constructor. The root must be a LinearLayout because bind casts
 * it, and getRoot returns that same view.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * was found non-null.
 */
public final class WalletActivityEarningItemBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountReferral;

  @NonNull
  public final TextView amountStatus;

  @NonNull
  public final LinearLayout amountStatusLinearLayout;

  @NonNull
  public final TextView descriptionReferral;

  @NonNull
  public final ImageView iconReferral;

  @NonNull
  public final LinearLayout layoutFailureReason;

  @NonNull
  public final TextView numberReferral;

  @NonNull
  public final TextView textDescFailure;

  @NonNull
  public final TextView textReferralAmount;

  @NonNull
  public final TextView textReferralDate;

  @NonNull
  public final TextView textTitleFailure;

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own.
   */
  private WalletActivityEarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountReferral, @NonNull TextView amountStatus,
      @NonNull LinearLayout amountStatusLinearLayout, @NonNull TextView descriptionReferral,
      @NonNull ImageView iconReferral, @NonNull LinearLayout layoutFailureReason,
      @NonNull TextView numberReferral, @NonNull TextView textDescFailure,
      @NonNull TextView textReferralAmount, @NonNull TextView textReferralDate,
      @NonNull TextView textTitleFailure) {
    this.rootView = rootView;
    this.amountReferral = amountReferral;
    this.amountStatus = amountStatus;
    this.amountStatusLinearLayout = amountStatusLinearLayout;
    this.descriptionReferral = descriptionReferral;
    this.iconReferral = iconReferral;
    this.layoutFailureReason = layoutFailureReason;
    this.numberReferral = numberReferral;
    this.textDescFailure = textDescFailure;
    this.textReferralAmount = textReferralAmount;
    this.textReferralDate = textReferralDate;
    this.textTitleFailure = textTitleFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityEarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static WalletActivityEarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.wallet_activity_earning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all eleven are
   * found.
   */
  @NonNull
  public static WalletActivityEarningItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // A break leaves this labeled block and skips the return, so the code after the block runs
    // only with id holding the view that was not found.
    missingId: {
      id = R.id.amountReferral;
      TextView amountReferral = ViewBindings.findChildViewById(rootView, id);
      if (amountReferral == null) {
        break missingId;
      }

      id = R.id.amountStatus;
      TextView amountStatus = ViewBindings.findChildViewById(rootView, id);
      // For example, if amountReferral is found but amountStatus is not, this break leaves id as
      // R.id.amountStatus, and the error names that view rather than any later missing ones.
      if (amountStatus == null) {
        break missingId;
      }

      id = R.id.amountStatusLinearLayout;
      LinearLayout amountStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionReferral;
      TextView descriptionReferral = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReferral == null) {
        break missingId;
      }

      id = R.id.iconReferral;
      ImageView iconReferral = ViewBindings.findChildViewById(rootView, id);
      if (iconReferral == null) {
        break missingId;
      }

      id = R.id.layoutFailureReason;
      LinearLayout layoutFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReason == null) {
        break missingId;
      }

      id = R.id.numberReferral;
      TextView numberReferral = ViewBindings.findChildViewById(rootView, id);
      if (numberReferral == null) {
        break missingId;
      }

      id = R.id.textDescFailure;
      TextView textDescFailure = ViewBindings.findChildViewById(rootView, id);
      if (textDescFailure == null) {
        break missingId;
      }

      id = R.id.textReferralAmount;
      TextView textReferralAmount = ViewBindings.findChildViewById(rootView, id);
      if (textReferralAmount == null) {
        break missingId;
      }

      id = R.id.textReferralDate;
      TextView textReferralDate = ViewBindings.findChildViewById(rootView, id);
      if (textReferralDate == null) {
        break missingId;
      }

      id = R.id.textTitleFailure;
      TextView textTitleFailure = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFailure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new WalletActivityEarningItemBinding((LinearLayout) rootView, amountReferral,
          amountStatus, amountStatusLinearLayout, descriptionReferral, iconReferral,
          layoutFailureReason, numberReferral, textDescFailure, textReferralAmount,
          textReferralDate, textTitleFailure);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
