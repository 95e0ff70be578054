/*
 * Wraps one inflated daily offer card so callers reach its icon, name, description, points text
 * and coin row through typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind. bind resolves every child once, in a fixed order, and either returns a fully populated
 * instance or throws with the first absent id. The instance holds nothing beyond these final
 * references, so it can be kept per row and read repeatedly.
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

public final class ItemDailyOffersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardDailyOfferItem;

  @NonNull
  public final TextView dailyOfferWallPoints;

  @NonNull
  public final ImageView imgOfferIcon;

  @NonNull
  public final LinearLayout layoutDailyOfferCoins;

  @NonNull
  public final TextView textDailyOfferDescription;

  @NonNull
  public final TextView textOfferName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemDailyOffersBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDailyOfferItem, @NonNull TextView dailyOfferWallPoints,
      @NonNull ImageView imgOfferIcon, @NonNull LinearLayout layoutDailyOfferCoins,
      @NonNull TextView textDailyOfferDescription, @NonNull TextView textOfferName) {
    this.rootView = rootView;
    this.cardDailyOfferItem = cardDailyOfferItem;
    this.dailyOfferWallPoints = dailyOfferWallPoints;
    this.imgOfferIcon = imgOfferIcon;
    this.layoutDailyOfferCoins = layoutDailyOfferCoins;
    this.textDailyOfferDescription = textDailyOfferDescription;
    this.textOfferName = textOfferName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a given parent only supplies layout
    // params. With attachToParent true, parent must be non-null because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_daily_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyOffersBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    MaterialCardView cardDailyOfferItem = (MaterialCardView) rootView;

    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dailyOfferWallPoints;
      TextView dailyOfferWallPoints = ViewBindings.findChildViewById(rootView, id);
      if (dailyOfferWallPoints == null) {
        break missingId;
      }

      id = R.id.imgOfferIcon;
      ImageView imgOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = R.id.layoutDailyOfferCoins;
      LinearLayout layoutDailyOfferCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyOfferCoins == null) {
        break missingId;
      }

      id = R.id.textDailyOfferDescription;
      TextView textDailyOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDailyOfferDescription == null) {
        break missingId;
      }

      id = R.id.textOfferName;
      TextView textOfferName = ViewBindings.findChildViewById(rootView, id);
      if (textOfferName == null) {
        break missingId;
      }

      return new ItemDailyOffersBinding((MaterialCardView) rootView, cardDailyOfferItem,
          dailyOfferWallPoints, imgOfferIcon, layoutDailyOfferCoins, textDailyOfferDescription,
          textOfferName);
    }
    // id still holds the last lookup attempted. For example, if imgOfferIcon is absent, id is
    // R.id.imgOfferIcon and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
