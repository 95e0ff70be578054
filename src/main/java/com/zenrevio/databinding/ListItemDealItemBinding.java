/*
 * Binds a deal list row: a LinearLayout root holding two images, seven texts and seven container
 * layouts. inflate builds the tree from the row layout, optionally attaches it, and hands the root
 * to bind. bind searches sixteen children by id in a fixed order and casts the root for the one
 * remaining field. It builds the binding only after every search succeeds, so every public field
 * is non-null, and the first absent id is named in a NullPointerException.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ListItemDealItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView ivExclusive;

  /**
   * This field uses the same id name that LayoutRefreshOffersBinding uses, but here it is a
   * descendant found by search, while there it is the root.
   */
  @NonNull
  public final LinearLayout layoutRefreshOffers;

  @NonNull
  public final LinearLayout layoutWatchVideo;

  @NonNull
  public final TextView refreshOffers;

  @NonNull
  public final RelativeLayout relativeLayoutInstall;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Same object as rootView, reachable both here and through getRoot; bind makes no search for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewAppAmount;

  @NonNull
  public final TextView textViewAppDescription;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewAppType;

  @NonNull
  public final TextView textViewInstall;

  @NonNull
  public final TextView textWatchandEarn;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout videoLayoutRelative;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type, so
   * a swapped pair would still compile and bind the wrong views.
   */
  private ListItemDealItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView ivExclusive,
      @NonNull LinearLayout layoutRefreshOffers, @NonNull LinearLayout layoutWatchVideo,
      @NonNull TextView refreshOffers, @NonNull RelativeLayout relativeLayoutInstall,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout root,
      @NonNull TextView textViewAppAmount, @NonNull TextView textViewAppDescription,
      @NonNull TextView textViewAppName, @NonNull TextView textViewAppType,
      @NonNull TextView textViewInstall, @NonNull TextView textWatchandEarn,
      @NonNull LinearLayout videoLayout, @NonNull RelativeLayout videoLayoutRelative) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageViewAppIcon = imageViewAppIcon;
    this.ivExclusive = ivExclusive;
    this.layoutRefreshOffers = layoutRefreshOffers;
    this.layoutWatchVideo = layoutWatchVideo;
    this.refreshOffers = refreshOffers;
    this.relativeLayoutInstall = relativeLayoutInstall;
    this.rlMain = rlMain;
    this.root = root;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppDescription = textViewAppDescription;
    this.textViewAppName = textViewAppName;
    this.textViewAppType = textViewAppType;
    this.textViewInstall = textViewInstall;
    this.textWatchandEarn = textWatchandEarn;
    this.videoLayout = videoLayout;
    this.videoLayoutRelative = videoLayoutRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealItemBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    // Searches run from flContainer through videoLayoutRelative and stop at the first absent id.
    // For example, if rlMain and textViewInstall are both absent, id holds R.id.rlMain at the
    // break, and the text lookups never run.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.ivExclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.layoutRefreshOffers;
      LinearLayout layoutRefreshOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshOffers == null) {
        break missingId;
      }

      id = R.id.layoutWatchVideo;
      LinearLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      id = R.id.refreshOffers;
      TextView refreshOffers = ViewBindings.findChildViewById(rootView, id);
      if (refreshOffers == null) {
        break missingId;
      }

      id = R.id.relativeLayoutInstall;
      RelativeLayout relativeLayoutInstall = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInstall == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // This cast comes after eight successful searches, so a root that is not a LinearLayout
      // throws ClassCastException only when every earlier id was found; otherwise the missing-view
      // error is raised first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppAmount;
      TextView textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppDescription;
      TextView textViewAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescription == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppType;
      TextView textViewAppType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppType == null) {
        break missingId;
      }

      id = R.id.textViewInstall;
      TextView textViewInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstall == null) {
        break missingId;
      }

      id = R.id.textWatchandEarn;
      TextView textWatchandEarn = ViewBindings.findChildViewById(rootView, id);
      if (textWatchandEarn == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayoutRelative;
      RelativeLayout videoLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutRelative == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object already stored in
      // root.
      return new ListItemDealItemBinding((LinearLayout) rootView, flContainer, imageViewAppIcon,
          ivExclusive, layoutRefreshOffers, layoutWatchVideo, refreshOffers, relativeLayoutInstall,
          rlMain, root, textViewAppAmount, textViewAppDescription, textViewAppName, textViewAppType,
          textViewInstall, textWatchandEarn, videoLayout, videoLayoutRelative);
    }
    // getResourceName turns the saved id into package:type/entry form, so a missing videoLayout
    // yields a message ending in com.zenrevio:id/videoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
