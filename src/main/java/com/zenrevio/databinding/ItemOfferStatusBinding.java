/*
 * Gives typed access to the item_offer_status layout: a LinearLayout root holding two
 * MaterialCardViews and many nested LinearLayouts, TextViews and ImageViews. The inflate overloads
 * build the tree and pass its root to bind. bind looks up twenty-one child views by id in a fixed
 * order, takes one more field directly from the root, and passes all twenty-two fields with the
 * root to the private constructor. The first failed lookup ends binding with a
 * NullPointerException naming that id. Otherwise the binding keeps final references to the one
 * view tree it was built from.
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

public final class ItemOfferStatusBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, since bind fills both from the
   * one rootView it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBrowseUserOffersHome;

  @NonNull
  public final MaterialCardView cardOfferStatusState;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout layoutCardAmountOfferWall;

  @NonNull
  public final LinearLayout layoutCardCashbackAmount;

  @NonNull
  public final LinearLayout layoutOfferStatusCoins;

  @NonNull
  public final LinearLayout layoutOfferStatusState;

  @NonNull
  public final LinearLayout layoutOfferWallOfferStatusItem;

  @NonNull
  public final LinearLayout layoutSnackbarUserOffers;

  @NonNull
  public final LinearLayout layoutTaskUnlockedBrowse;

  @NonNull
  public final TextView offerWallDesc;

  @NonNull
  public final ImageView offerWallIcon;

  @NonNull
  public final TextView offerWallStatusPoints;

  @NonNull
  public final TextView offerWallTitle;

  /**
   * This is a public alias of rootView, and bind fills it by casting the root, not by lookup.
   * ViewBindings.findChildViewById searches only the root's descendants and would not return the
   * root itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textAmountOfferWall;

  @NonNull
  public final TextView textBrowse;

  @NonNull
  public final TextView textBrowseUserOffersHome;

  @NonNull
  public final TextView textOfferStatusState;

  @NonNull
  public final TextView textUserOfferHomeCashbackAmount;

  @NonNull
  public final TextView textUserOfferTitleHome;

  @NonNull
  public final ImageView userOfferHomeIcon;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null. The arguments are stored in the same order as the field declarations.
   */
  private ItemOfferStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBrowseUserOffersHome,
      @NonNull MaterialCardView cardOfferStatusState, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout layoutCardAmountOfferWall,
      @NonNull LinearLayout layoutCardCashbackAmount,
      @NonNull LinearLayout layoutOfferStatusCoins, @NonNull LinearLayout layoutOfferStatusState,
      @NonNull LinearLayout layoutOfferWallOfferStatusItem,
      @NonNull LinearLayout layoutSnackbarUserOffers,
      @NonNull LinearLayout layoutTaskUnlockedBrowse, @NonNull TextView offerWallDesc,
      @NonNull ImageView offerWallIcon, @NonNull TextView offerWallStatusPoints,
      @NonNull TextView offerWallTitle, @NonNull LinearLayout root,
      @NonNull TextView textAmountOfferWall, @NonNull TextView textBrowse,
      @NonNull TextView textBrowseUserOffersHome, @NonNull TextView textOfferStatusState,
      @NonNull TextView textUserOfferHomeCashbackAmount,
      @NonNull TextView textUserOfferTitleHome, @NonNull ImageView userOfferHomeIcon) {
    this.rootView = rootView;
    this.cardBrowseUserOffersHome = cardBrowseUserOffersHome;
    this.cardOfferStatusState = cardOfferStatusState;
    this.imgRightArrow = imgRightArrow;
    this.layoutCardAmountOfferWall = layoutCardAmountOfferWall;
    this.layoutCardCashbackAmount = layoutCardCashbackAmount;
    this.layoutOfferStatusCoins = layoutOfferStatusCoins;
    this.layoutOfferStatusState = layoutOfferStatusState;
    this.layoutOfferWallOfferStatusItem = layoutOfferWallOfferStatusItem;
    this.layoutSnackbarUserOffers = layoutSnackbarUserOffers;
    this.layoutTaskUnlockedBrowse = layoutTaskUnlockedBrowse;
    this.offerWallDesc = offerWallDesc;
    this.offerWallIcon = offerWallIcon;
    this.offerWallStatusPoints = offerWallStatusPoints;
    this.offerWallTitle = offerWallTitle;
    this.root = root;
    this.textAmountOfferWall = textAmountOfferWall;
    this.textBrowse = textBrowse;
    this.textBrowseUserOffersHome = textBrowseUserOffersHome;
    this.textOfferStatusState = textOfferStatusState;
    this.textUserOfferHomeCashbackAmount = textUserOfferHomeCashbackAmount;
    this.textUserOfferTitleHome = textUserOfferTitleHome;
    this.userOfferHomeIcon = userOfferHomeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by addView instead. The parent still lets the
    // inflater build layout params for the root, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferStatusBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can report which view is missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return and lands on the throw.
    // Only the first missing view in the order below is reported, even if several are absent.
    missingId: {
      id = R.id.cardBrowseUserOffersHome;
      // findChildViewById returns its match as the declared type through a generic cast. A view
      // with this id but a different class therefore fails with ClassCastException, not the
      // missing-view exception.
      MaterialCardView cardBrowseUserOffersHome = ViewBindings.findChildViewById(rootView, id);
      if (cardBrowseUserOffersHome == null) {
        break missingId;
      }

      id = R.id.cardOfferStatusState;
      MaterialCardView cardOfferStatusState = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferStatusState == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutCardAmountOfferWall;
      LinearLayout layoutCardAmountOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardAmountOfferWall == null) {
        break missingId;
      }

      id = R.id.layoutCardCashbackAmount;
      LinearLayout layoutCardCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCashbackAmount == null) {
        break missingId;
      }

      id = R.id.layoutOfferStatusCoins;
      LinearLayout layoutOfferStatusCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferStatusCoins == null) {
        break missingId;
      }

      id = R.id.layoutOfferStatusState;
      LinearLayout layoutOfferStatusState = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferStatusState == null) {
        break missingId;
      }

      id = R.id.layoutOfferWallOfferStatusItem;
      LinearLayout layoutOfferWallOfferStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferWallOfferStatusItem == null) {
        break missingId;
      }

      id = R.id.layoutSnackbarUserOffers;
      LinearLayout layoutSnackbarUserOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbarUserOffers == null) {
        break missingId;
      }

      id = R.id.layoutTaskUnlockedBrowse;
      LinearLayout layoutTaskUnlockedBrowse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskUnlockedBrowse == null) {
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

      id = R.id.offerWallStatusPoints;
      TextView offerWallStatusPoints = ViewBindings.findChildViewById(rootView, id);
      if (offerWallStatusPoints == null) {
        break missingId;
      }

      id = R.id.offerWallTitle;
      TextView offerWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerWallTitle == null) {
        break missingId;
      }

      // Taken from the root itself, between lookups, so it never fails and leaves id at
      // R.id.offerWallTitle until the next assignment. A root of another ViewGroup type throws
      // ClassCastException here, after fourteen lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textAmountOfferWall;
      TextView textAmountOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (textAmountOfferWall == null) {
        break missingId;
      }

      id = R.id.textBrowse;
      TextView textBrowse = ViewBindings.findChildViewById(rootView, id);
      if (textBrowse == null) {
        break missingId;
      }

      id = R.id.textBrowseUserOffersHome;
      TextView textBrowseUserOffersHome = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseUserOffersHome == null) {
        break missingId;
      }

      id = R.id.textOfferStatusState;
      TextView textOfferStatusState = ViewBindings.findChildViewById(rootView, id);
      if (textOfferStatusState == null) {
        break missingId;
      }

      id = R.id.textUserOfferHomeCashbackAmount;
      TextView textUserOfferHomeCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (textUserOfferHomeCashbackAmount == null) {
        break missingId;
      }

      id = R.id.textUserOfferTitleHome;
      TextView textUserOfferTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (textUserOfferTitleHome == null) {
        break missingId;
      }

      id = R.id.userOfferHomeIcon;
      ImageView userOfferHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userOfferHomeIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found their views. rootView is cast again here
      // for the private rootView field, matching the cast used for root.
      return new ItemOfferStatusBinding((LinearLayout) rootView, cardBrowseUserOffersHome,
          cardOfferStatusState, imgRightArrow, layoutCardAmountOfferWall, layoutCardCashbackAmount,
          layoutOfferStatusCoins, layoutOfferStatusState, layoutOfferWallOfferStatusItem,
          layoutSnackbarUserOffers, layoutTaskUnlockedBrowse, offerWallDesc, offerWallIcon,
          offerWallStatusPoints, offerWallTitle, root, textAmountOfferWall, textBrowse,
          textBrowseUserOffersHome, textOfferStatusState, textUserOfferHomeCashbackAmount,
          textUserOfferTitleHome, userOfferHomeIcon);
    }
    // Example: if textBrowse is missing, the fifteen lookups before it succeed and id was last set
    // to R.id.textBrowse. getResourceName turns that id into the full resource name appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the missing-view signal. Callers also see it from either inflate
    // overload, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
