/*
 * Typed holder for the recyler_profile_stats layout, a MaterialCardView root containing an image,
 * an amount text and a description text. Either inflate overload inflates the layout and delegates
 * to bind. bind takes the card from the root by cast, then finds the three children by id in
 * order. It builds the object only when all of them exist, and otherwise throws a
 * NullPointerException with the missing id's name. cardLayout and the root returned by getRoot are
 * the same card.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class RecylerProfileStatsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDesc;

  private RecylerProfileStatsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLayout, @NonNull ImageView imgUrl, @NonNull TextView txtAmount,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgUrl = imgUrl;
    this.txtAmount = txtAmount;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. A non-null parent only supplies layout params, and attaching happens
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyler_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerProfileStatsBinding bind(@NonNull View rootView) {
    // The root view is also the cardLayout view.
    MaterialCardView cardLayout = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order is imgUrl, then txtAmount, then txtDesc. If imgUrl is found and txtAmount is absent,
      // the exception names txtAmount whether or not txtDesc exists.
      id = R.id.imgUrl;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The first two arguments are both the root view. A root that is not a MaterialCardView has
      // already failed at the cast before any lookup ran.
      return new RecylerProfileStatsBinding((MaterialCardView) rootView, cardLayout, imgUrl,
          txtAmount, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
