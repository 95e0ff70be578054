/*
 * Binds entertainment_banner_item, whose root is a CardView, and exposes that card and one
 * ImageView under it. inflate creates the tree and passes it to bind. bind requires the ImageView
 * and throws a NullPointerException naming its id when it is absent.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class EntertainmentBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageViewEntertainmentBanner;

  private EntertainmentBannerItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageViewEntertainmentBanner) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewEntertainmentBanner = imageViewEntertainmentBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. The attach below is manual and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entertainment_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is rootView itself, so card and getRoot() return the same object. The cast runs
      // before any lookup, so a non-CardView root throws ClassCastException before the ImageView
      // check.
      CardView card = (CardView) rootView;

      id = R.id.imageViewEntertainmentBanner;
      ImageView imageViewEntertainmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEntertainmentBanner == null) {
        break missingId;
      }

      return new EntertainmentBannerItemBinding((CardView) rootView, card,
          imageViewEntertainmentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
