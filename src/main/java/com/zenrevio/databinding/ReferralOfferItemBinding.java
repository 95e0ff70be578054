/*
 * Gives typed access to the views of the referral_offer_item layout. inflate builds that layout
 * and hands its root to bind, which finds six child views by id in field order and wraps them
 * together with the root LinearLayout. A missing view stops bind at the first absent id and
 * becomes a NullPointerException that names that resource.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ReferralOfferItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraBlock;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerDescription2;

  @NonNull
  public final TextView offerHeading;

  @NonNull
  public final TextView offerHeading2;

  @NonNull
  public final TextView plus;

  private ReferralOfferItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraBlock, @NonNull TextView offerDescription,
      @NonNull TextView offerDescription2, @NonNull TextView offerHeading,
      @NonNull TextView offerHeading2, @NonNull TextView plus) {
    this.rootView = rootView;
    this.extraBlock = extraBlock;
    this.offerDescription = offerDescription;
    this.offerDescription2 = offerDescription2;
    this.offerHeading = offerHeading;
    this.offerHeading2 = offerHeading2;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is returned unattached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params while the
    // attach is left to addView; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.referral_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralOfferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if extraBlock is found but offerDescription is not, id holds
    // R.id.offerDescription when the break jumps to the throw below, and the other four lookups
    // are skipped.
    missingId: {
      id = R.id.extraBlock;
      LinearLayout extraBlock = ViewBindings.findChildViewById(rootView, id);
      if (extraBlock == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerDescription2;
      TextView offerDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription2 == null) {
        break missingId;
      }

      id = R.id.offerHeading;
      TextView offerHeading = ViewBindings.findChildViewById(rootView, id);
      if (offerHeading == null) {
        break missingId;
      }

      id = R.id.offerHeading2;
      TextView offerHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (offerHeading2 == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every field is set.
      return new ReferralOfferItemBinding((LinearLayout) rootView, extraBlock, offerDescription,
          offerDescription2, offerHeading, offerHeading2, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
