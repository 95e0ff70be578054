/*
 * Wraps the views of the recycler_offer_day layout, whose root is a MaterialCardView holding a
 * logo image, a title container, and four texts for day number, amount, reward and pending claim.
 * The inflate overloads inflate the layout and hand its root to bind, which checks the six
 * children by id before building the object. The root serves twice: getRoot returns it, and the
 * public cardLayout field holds it. Both therefore refer to the same card.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class RecyclerOfferDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view passed to it.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDayNo;

  @NonNull
  public final TextView textPendingClaim;

  @NonNull
  public final TextView textReward;

  private RecyclerOfferDayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLayout, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView textAmount, @NonNull TextView textDayNo,
      @NonNull TextView textPendingClaim, @NonNull TextView textReward) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgLogo = imgLogo;
    this.layoutTitle = layoutTitle;
    this.textAmount = textAmount;
    this.textDayNo = textDayNo;
    this.textPendingClaim = textPendingClaim;
    this.textReward = textReward;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOfferDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOfferDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. A given parent only provides layout params, and
    // when attachToParent is true the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_offer_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOfferDayBinding bind(@NonNull View rootView) {
    // The root view is also the cardLayout view.
    MaterialCardView cardLayout = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    // The card comes from the cast above rather than from a lookup by id, so that cast throws a
    // ClassCastException before any lookup runs when the root is not a MaterialCardView.
    missingId: {
      // Lookups run imgLogo, layoutTitle, textAmount, textDayNo, textPendingClaim, textReward in
      // that order. With the first three present and textDayNo absent, the exception names
      // textDayNo even if later views are missing as well.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDayNo;
      TextView textDayNo = ViewBindings.findChildViewById(rootView, id);
      if (textDayNo == null) {
        break missingId;
      }

      id = R.id.textPendingClaim;
      TextView textPendingClaim = ViewBindings.findChildViewById(rootView, id);
      if (textPendingClaim == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // rootView and cardLayout were cast from the same view, so the two fields hold one object.
      return new RecyclerOfferDayBinding((MaterialCardView) rootView, cardLayout, imgLogo,
          layoutTitle, textAmount, textDayNo, textPendingClaim, textReward);
    }
    // Maps the id of the first missing view to its resource name, so the exception text shows a
    // readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
