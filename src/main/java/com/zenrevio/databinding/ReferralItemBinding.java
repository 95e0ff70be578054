/*
 * Gives typed access to the views of the referral_item layout. Either inflate overload builds that
 * layout and passes its root to bind, and a caller that already holds the view tree can call bind
 * directly. bind looks up nine child views by id in a fixed order and stops at the first one that
 * is absent, reporting its resource name. Otherwise it stores all nine, plus the root, in final
 * fields that never change afterwards.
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

public final class ReferralItemBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind. bind casts that view to LinearLayout, so a root of any other
   * type fails with ClassCastException before this field is set.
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
  public final TextView textTitleFailure;

  private ReferralItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountReferral,
      @NonNull TextView amountStatus, @NonNull LinearLayout amountStatusLinearLayout,
      @NonNull TextView descriptionReferral, @NonNull ImageView iconReferral,
      @NonNull LinearLayout layoutFailureReason, @NonNull TextView numberReferral,
      @NonNull TextView textDescFailure, @NonNull TextView textTitleFailure) {
    // Only bind calls this private constructor, and only after every lookup has returned non-null,
    // which is what lets each field carry @NonNull.
    this.rootView = rootView;
    this.amountReferral = amountReferral;
    this.amountStatus = amountStatus;
    this.amountStatusLinearLayout = amountStatusLinearLayout;
    this.descriptionReferral = descriptionReferral;
    this.iconReferral = iconReferral;
    this.layoutFailureReason = layoutFailureReason;
    this.numberReferral = numberReferral;
    this.textDescFailure = textDescFailure;
    this.textTitleFailure = textTitleFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root's own layout_ attributes then get no
    // parent to build layout params from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params for the root without
    // attaching it; the attach happens separately below. If attachToParent is true while parent is
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup assigns id before it searches, so when a break leaves this block, id still names
    // the view that was not found. For example, if amountReferral and amountStatus are found but
    // amountStatusLinearLayout is not, the third break fires, the remaining six lookups never run,
    // and the message names amountStatusLinearLayout.
    missingId: {
      id = R.id.amountReferral;
      TextView amountReferral = ViewBindings.findChildViewById(rootView, id);
      if (amountReferral == null) {
        break missingId;
      }

      id = R.id.amountStatus;
      TextView amountStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textTitleFailure;
      TextView textTitleFailure = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFailure == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no constructor argument is null.
      return new ReferralItemBinding((LinearLayout) rootView, amountReferral, amountStatus,
          amountStatusLinearLayout, descriptionReferral, iconReferral, layoutFailureReason,
          numberReferral, textDescFailure, textTitleFailure);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id does not resolve in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
