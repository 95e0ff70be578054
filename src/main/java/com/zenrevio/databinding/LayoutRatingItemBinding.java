/*
 * Binds a rating item card and exposes the card root and its rating number text. inflate builds
 * the view tree from the layout and, if asked, adds it to a parent before handing it to bind. bind
 * casts the root and searches for the single child by id, throwing with the resource name when
 * that child is absent.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class LayoutRatingItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView textRatingNo;

  private LayoutRatingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCard, @NonNull TextView textRatingNo) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.textRatingNo = textRatingNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingItemBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // itemCard and the root are the same object; a root that is not a MaterialCardView throws
      // ClassCastException before any id lookup.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.textRatingNo;
      TextView textRatingNo = ViewBindings.findChildViewById(rootView, id);
      if (textRatingNo == null) {
        break missingId;
      }

      return new LayoutRatingItemBinding((MaterialCardView) rootView, itemCard, textRatingNo);
    }
    // textRatingNo is the only id searched, so it is the only name this message can carry, for
    // example com.zenrevio:id/textRatingNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
