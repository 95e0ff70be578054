/*
 * Binds the activity_wallet2 layout to typed references for fourteen of its descendant views,
 * rooted at a CoordinatorLayout. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required id in a fixed order and constructs the holder only once every
 * lookup has succeeded. The object keeps no state beyond these final references, so callers read
 * its public fields or getRoot directly. An existing tree can be rebound by calling bind on it. A
 * layout lacking any listed id makes bind throw instead of returning a partial binding.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;

public final class ActivityWallet2Binding implements ViewBinding {
  /**
   * The layout's top view, private and exposed only through getRoot; bind obtains it by casting
   * whatever root it is handed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonPaytmNow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final ImageView menuButtonImageview;

  @NonNull
  public final TabLayout tabLayoutWallet;

  @NonNull
  public final TextView textViewAmountInRupees;

  @NonNull
  public final TextView textViewWallet;

  @NonNull
  public final TextView txtViewAvailable;

  @NonNull
  public final LinearLayout viewWithoutBar;

  @NonNull
  public final ViewPager2 vpWallet;

  @NonNull
  public final TextView walletAmountCtaTextview;

  @NonNull
  public final FrameLayout walletContainer;

  @NonNull
  public final ImageView walletStatusImageView;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null before this runs.
   */
  private ActivityWallet2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout buttonPaytmNow, @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull ImageView menuButtonImageview, @NonNull TabLayout tabLayoutWallet,
      @NonNull TextView textViewAmountInRupees, @NonNull TextView textViewWallet,
      @NonNull TextView txtViewAvailable, @NonNull LinearLayout viewWithoutBar,
      @NonNull ViewPager2 vpWallet, @NonNull TextView walletAmountCtaTextview,
      @NonNull FrameLayout walletContainer, @NonNull ImageView walletStatusImageView) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.appBarLayout = appBarLayout;
    this.buttonPaytmNow = buttonPaytmNow;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.menuButtonImageview = menuButtonImageview;
    this.tabLayoutWallet = tabLayoutWallet;
    this.textViewAmountInRupees = textViewAmountInRupees;
    this.textViewWallet = textViewWallet;
    this.txtViewAvailable = txtViewAvailable;
    this.viewWithoutBar = viewWithoutBar;
    this.vpWallet = vpWallet;
    this.walletAmountCtaTextview = walletAmountCtaTextview;
    this.walletContainer = walletContainer;
    this.walletStatusImageView = walletStatusImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater never attaches; a non-null parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_wallet2, parent, false);
    // Attaching by hand after inflation keeps bind receiving the layout's own root, since
    // inflating with attach true would return the parent instead; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallet2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // skips the constructor call and falls through to the throw below.
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first is
      // reported; e.g. if the toolbar is found but appBarLayout is not, id ends as
      // R.id.appBarLayout.
      id = R.id.actionToolbar;
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_paytm_now;
      LinearLayout buttonPaytmNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaytmNow == null) {
        break missingId;
      }

      id = R.id.collapsingToolBarLayout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.menu_button_imageview;
      ImageView menuButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonImageview == null) {
        break missingId;
      }

      id = R.id.tabLayoutWallet;
      TabLayout tabLayoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWallet == null) {
        break missingId;
      }

      id = R.id.textViewAmountInRupees;
      TextView textViewAmountInRupees = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInRupees == null) {
        break missingId;
      }

      id = R.id.textViewWallet;
      TextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      id = R.id.txtViewAvailable;
      TextView txtViewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAvailable == null) {
        break missingId;
      }

      id = R.id.viewWithoutBar;
      LinearLayout viewWithoutBar = ViewBindings.findChildViewById(rootView, id);
      if (viewWithoutBar == null) {
        break missingId;
      }

      id = R.id.vpWallet;
      ViewPager2 vpWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpWallet == null) {
        break missingId;
      }

      id = R.id.walletAmountCtaTextview;
      TextView walletAmountCtaTextview = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountCtaTextview == null) {
        break missingId;
      }

      id = R.id.walletContainer;
      FrameLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.walletStatusImageView;
      ImageView walletStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusImageView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the supplied root is not a CoordinatorLayout, even with every child present.
      return new ActivityWallet2Binding((CoordinatorLayout) rootView, actionToolbar, appBarLayout,
          buttonPaytmNow, collapsingToolBarLayout, menuButtonImageview, tabLayoutWallet,
          textViewAmountInRupees, textViewWallet, txtViewAvailable, viewWithoutBar, vpWallet,
          walletAmountCtaTextview, walletContainer, walletStatusImageView);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch between layout and binding as a NullPointerException carrying that
    // name, rather than returning an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
