/*
 * Binds an inflated offer_wall_item layout, rooted at a CardView, to eleven child views of
 * TextView, ImageView, LinearLayout and RelativeLayout types. Both inflate overloads create the
 * tree and route it through bind, which looks up each child by ID in a fixed order and builds the
 * binding only when every one is found. A missing child aborts with a NullPointerException naming
 * that child's resource. The cast of the root to CardView happens only after all lookups succeed.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class OfferWallItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountOfferWall;

  @NonNull
  public final LinearLayout layoutWatchVideoOffer;

  @NonNull
  public final TextView offerWallBtn;

  @NonNull
  public final TextView offerWallDesc;

  @NonNull
  public final ImageView offerWallIcon;

  @NonNull
  public final TextView offerWallTitle;

  @NonNull
  public final LinearLayout rootOffer;

  @NonNull
  public final TextView statusOfferWall;

  @NonNull
  public final TextView textWatchandEarnOffer;

  @NonNull
  public final LinearLayout videoLayoutOffer;

  @NonNull
  public final RelativeLayout videoLayoutRelativeOffer;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so all fields are
   * non-null as annotated.
   */
  private OfferWallItemBinding(@NonNull CardView rootView, @NonNull TextView amountOfferWall,
      @NonNull LinearLayout layoutWatchVideoOffer, @NonNull TextView offerWallBtn,
      @NonNull TextView offerWallDesc, @NonNull ImageView offerWallIcon,
      @NonNull TextView offerWallTitle, @NonNull LinearLayout rootOffer,
      @NonNull TextView statusOfferWall, @NonNull TextView textWatchandEarnOffer,
      @NonNull LinearLayout videoLayoutOffer, @NonNull RelativeLayout videoLayoutRelativeOffer) {
    this.rootView = rootView;
    this.amountOfferWall = amountOfferWall;
    this.layoutWatchVideoOffer = layoutWatchVideoOffer;
    this.offerWallBtn = offerWallBtn;
    this.offerWallDesc = offerWallDesc;
    this.offerWallIcon = offerWallIcon;
    this.offerWallTitle = offerWallTitle;
    this.rootOffer = rootOffer;
    this.statusOfferWall = statusOfferWall;
    this.textWatchandEarnOffer = textWatchandEarnOffer;
    this.videoLayoutOffer = videoLayoutOffer;
    this.videoLayoutRelativeOffer = videoLayoutRelativeOffer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static OfferWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; attaching through addView afterwards
    // keeps inflate returning the layout root rather than the parent. With attachToParent true and
    // parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.offer_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferWallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before searching, so a break leaves id
    // naming the first absent child; lookups stop at that point and later children are not
    // checked.
    missingId: {
      id = R.id.amountOfferWall;
      TextView amountOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (amountOfferWall == null) {
        break missingId;
      }

      id = R.id.layoutWatchVideoOffer;
      LinearLayout layoutWatchVideoOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideoOffer == null) {
        break missingId;
      }

      id = R.id.offerWallBtn;
      TextView offerWallBtn = ViewBindings.findChildViewById(rootView, id);
      if (offerWallBtn == null) {
        break missingId;
      }

      id = R.id.offerWallDesc;
      TextView offerWallDesc = ViewBindings.findChildViewById(rootView, id);
      if (offerWallDesc == null) {
        break missingId;
      }

      id = R.id.offerWallIcon;
      ImageView offerWallIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerWallIcon == null) {
        break missingId;
      }

      id = R.id.offerWallTitle;
      TextView offerWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerWallTitle == null) {
        break missingId;
      }

      id = R.id.rootOffer;
      LinearLayout rootOffer = ViewBindings.findChildViewById(rootView, id);
      if (rootOffer == null) {
        break missingId;
      }

      id = R.id.statusOfferWall;
      TextView statusOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (statusOfferWall == null) {
        break missingId;
      }

      id = R.id.textWatchandEarnOffer;
      TextView textWatchandEarnOffer = ViewBindings.findChildViewById(rootView, id);
      if (textWatchandEarnOffer == null) {
        break missingId;
      }

      id = R.id.videoLayoutOffer;
      LinearLayout videoLayoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutOffer == null) {
        break missingId;
      }

      id = R.id.videoLayoutRelativeOffer;
      RelativeLayout videoLayoutRelativeOffer = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutRelativeOffer == null) {
        break missingId;
      }

      // The CardView cast runs last, so a tree with every child present but a different root type
      // fails with ClassCastException rather than the missing-view error.
      return new OfferWallItemBinding((CardView) rootView, amountOfferWall, layoutWatchVideoOffer,
          offerWallBtn, offerWallDesc, offerWallIcon, offerWallTitle, rootOffer, statusOfferWall,
          textWatchandEarnOffer, videoLayoutOffer, videoLayoutRelativeOffer);
    }
    // getResourceName gives the package:type/entry form, so a missing statusOfferWall produces a
    // message ending in id/statusOfferWall after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
