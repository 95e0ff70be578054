/*
 * Gives typed access to the item_offer_banner layout, whose root is a MaterialCardView holding one
 * ImageView. The inflate overloads build the tree and hand it to bind. bind finds that image by id
 * and wraps both views, or throws an exception naming the missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class ItemOfferBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bannerOffer;

  private ItemOfferBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bannerOffer) {
    this.rootView = rootView;
    this.bannerOffer = bannerOffer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root card. Attaching happens
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.bannerOffer;
      ImageView bannerOffer = ViewBindings.findChildViewById(rootView, id);
      if (bannerOffer == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is some other ViewGroup passes the lookup
      // and then throws ClassCastException.
      return new ItemOfferBannerBinding((MaterialCardView) rootView, bannerOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
