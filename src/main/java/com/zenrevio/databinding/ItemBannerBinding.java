/*
 * Binds the banner item layout: a CardView root holding an image and a reward text view. inflate
 * builds the tree and passes its root to bind. bind checks the two children, then returns a holder
 * of final references.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root view itself, not a child, so card and getRoot() return the same object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rewardBanner;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView, @NonNull TextView rewardBanner) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.rewardBanner = rewardBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is done by hand, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root fails with ClassCastException
      // before any child is checked.
      CardView card = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rewardBanner;
      TextView rewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (rewardBanner == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView is cast again for the private root field.
      return new ItemBannerBinding((CardView) rootView, card, imageView, rewardBanner);
    }
    // Turns the failed id into its resource name, for example the imageView id when the image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
