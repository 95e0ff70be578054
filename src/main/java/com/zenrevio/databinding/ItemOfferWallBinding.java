/*
 * Holds typed references to the views of the item_offer_wall layout, so callers can reach them
 * without repeated id lookups. Callers either use inflate, which inflates the layout and passes
 * its root to bind, or call bind on a view tree they already inflated. bind looks up each required
 * child by id in a fixed order and throws as soon as one is absent. So any instance bind returns
 * has every field filled. The top element of the layout must be a MaterialCardView, because bind
 * casts it to that type.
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

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class ItemOfferWallBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The public root field holds the same object,
   * because bind passes the one cast rootView for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconUnlock;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutOfferCoins;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lockGreyView;

  @NonNull
  public final ImageView offerWallIcon;

  @NonNull
  public final TextView offerWallPoints;

  @NonNull
  public final TextView offerWallTitle;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView textAmount;

  private ItemOfferWallBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconUnlock,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutOfferCoins,
      @NonNull View lineView, @NonNull View lockGreyView, @NonNull ImageView offerWallIcon,
      @NonNull TextView offerWallPoints, @NonNull TextView offerWallTitle,
      @NonNull MaterialCardView root, @NonNull TextView textAmount) {
    this.rootView = rootView;
    this.iconUnlock = iconUnlock;
    this.layoutAmount = layoutAmount;
    this.layoutOfferCoins = layoutOfferCoins;
    this.lineView = lineView;
    this.lockGreyView = lockGreyView;
    this.offerWallIcon = offerWallIcon;
    this.offerWallPoints = offerWallPoints;
    this.offerWallTitle = offerWallTitle;
    this.root = root;
    this.textAmount = textAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that match it, while false
    // keeps it from adding the view. Any add happens explicitly below.
    View root = inflater.inflate(R.layout.item_offer_wall, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    // The one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the
    // first missing view's id, and that id is used for the message after the block.
    missingId: {
      id = R.id.iconUnlock;
      ImageView iconUnlock = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlock == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutOfferCoins;
      LinearLayout layoutOfferCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferCoins == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lockGreyView;
      View lockGreyView = ViewBindings.findChildViewById(rootView, id);
      if (lockGreyView == null) {
        break missingId;
      }

      id = R.id.offerWallIcon;
      ImageView offerWallIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerWallIcon == null) {
        break missingId;
      }

      id = R.id.offerWallPoints;
      TextView offerWallPoints = ViewBindings.findChildViewById(rootView, id);
      if (offerWallPoints == null) {
        break missingId;
      }

      id = R.id.offerWallTitle;
      TextView offerWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerWallTitle == null) {
        break missingId;
      }

      // The root is exposed as a field as well. If the top element is not a MaterialCardView, this
      // cast throws a ClassCastException, not the missing-view exception, and it does so before
      // textAmount has been checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      return new ItemOfferWallBinding((MaterialCardView) rootView, iconUnlock, layoutAmount,
          layoutOfferCoins, lineView, lockGreyView, offerWallIcon, offerWallPoints, offerWallTitle,
          root, textAmount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
