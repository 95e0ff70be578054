/*
 * Turns the home screen layout into one object that holds typed references to its views, so
 * callers reach each view through a field instead of a lookup. Inflation goes through inflate,
 * which hands the new view tree to bind. bind finds every required child by id and throws at the
 * first one that is absent; otherwise it passes all of them to the private constructor. The root
 * SwipeRefreshLayout is held twice: as rootView behind getRoot and as the public
 * swipeRefreshHomeScreen field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelletor.news_v2.view.NewsPanel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;
import com.zenrevio.utils.DailyClaimTxtHighlight;

public final class ActivityHomeScreenV2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the same object into
   * swipeRefreshHomeScreen, so both references always point to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView dailyClaimImg;

  @NonNull
  public final DailyClaimTxtHighlight dailyClaimtxtHighlight;

  @NonNull
  public final TextView descNewsLocked;

  @NonNull
  public final ImageView imgNewsLock;

  @NonNull
  public final FrameLayout layoutNewsLock;

  @NonNull
  public final ImageView menuButtonImageview;

  @NonNull
  public final NewsPanel newsPanel;

  /**
   * Holds the root itself rather than a child found by id, so it needs no missing-view check.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomeScreen;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final TextView textViewPhocketCharge;

  @NonNull
  public final TextView textViewWalletAmountOffer;

  @NonNull
  public final TextView titleNewsLocked;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Each field is assigned once and never changes.
   */
  private ActivityHomeScreenV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewPager2 bannerPager, @NonNull TextView bannerTitle,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout, @NonNull FrameLayout container,
      @NonNull ImageView dailyClaimImg,
      @NonNull DailyClaimTxtHighlight dailyClaimtxtHighlight, @NonNull TextView descNewsLocked,
      @NonNull ImageView imgNewsLock, @NonNull FrameLayout layoutNewsLock,
      @NonNull ImageView menuButtonImageview, @NonNull NewsPanel newsPanel,
      @NonNull SwipeRefreshLayout swipeRefreshHomeScreen, @NonNull TabLayout tabLayoutHome,
      @NonNull TextView textViewPhocketCharge, @NonNull TextView textViewWalletAmountOffer,
      @NonNull TextView titleNewsLocked, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.appBarLayout = appBarLayout;
    this.bannerPager = bannerPager;
    this.bannerTitle = bannerTitle;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.container = container;
    this.dailyClaimImg = dailyClaimImg;
    this.dailyClaimtxtHighlight = dailyClaimtxtHighlight;
    this.descNewsLocked = descNewsLocked;
    this.imgNewsLock = imgNewsLock;
    this.layoutNewsLock = layoutNewsLock;
    this.menuButtonImageview = menuButtonImageview;
    this.newsPanel = newsPanel;
    this.swipeRefreshHomeScreen = swipeRefreshHomeScreen;
    this.tabLayoutHome = tabLayoutHome;
    this.textViewPhocketCharge = textViewPhocketCharge;
    this.textViewWalletAmountOffer = textViewWalletAmountOffer;
    this.titleNewsLocked = titleNewsLocked;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityHomeScreenV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityHomeScreenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always left to the step below. The view is therefore attached at most once, and bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_screen_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. rootView must itself be a SwipeRefreshLayout;
   * otherwise the casts fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityHomeScreenV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that just failed, so the error
    // below names the first absent view in the order listed. The return at the end is reached only
    // when all lookups succeed.
    missingId: {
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

      id = R.id.bannerPager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolBarLayout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dailyClaimImg;
      ImageView dailyClaimImg = ViewBindings.findChildViewById(rootView, id);
      if (dailyClaimImg == null) {
        break missingId;
      }

      id = R.id.dailyClaimtxtHighlight;
      DailyClaimTxtHighlight dailyClaimtxtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (dailyClaimtxtHighlight == null) {
        break missingId;
      }

      id = R.id.descNewsLocked;
      TextView descNewsLocked = ViewBindings.findChildViewById(rootView, id);
      if (descNewsLocked == null) {
        break missingId;
      }

      id = R.id.imgNewsLock;
      ImageView imgNewsLock = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsLock == null) {
        break missingId;
      }

      id = R.id.layoutNewsLock;
      FrameLayout layoutNewsLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsLock == null) {
        break missingId;
      }

      id = R.id.menu_button_imageview;
      ImageView menuButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonImageview == null) {
        break missingId;
      }

      id = R.id.newsPanel;
      NewsPanel newsPanel = ViewBindings.findChildViewById(rootView, id);
      if (newsPanel == null) {
        break missingId;
      }

      // id is not updated here because no lookup can fail; if a later lookup fails, that lookup
      // overwrites id anyway.
      SwipeRefreshLayout swipeRefreshHomeScreen = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayoutHome;
      TabLayout tabLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.textViewPhocketCharge;
      TextView textViewPhocketCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhocketCharge == null) {
        break missingId;
      }

      id = R.id.textViewWalletAmountOffer;
      TextView textViewWalletAmountOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletAmountOffer == null) {
        break missingId;
      }

      id = R.id.titleNewsLocked;
      TextView titleNewsLocked = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsLocked == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityHomeScreenV2Binding((SwipeRefreshLayout) rootView, actionToolbar,
          appBarLayout, bannerPager, bannerTitle, collapsingToolBarLayout, container, dailyClaimImg,
          dailyClaimtxtHighlight, descNewsLocked, imgNewsLock, layoutNewsLock, menuButtonImageview,
          newsPanel, swipeRefreshHomeScreen, tabLayoutHome, textViewPhocketCharge,
          textViewWalletAmountOffer, titleNewsLocked, vpHome);
    }
    // Turns the numeric id back into its full resource name for the message below, such as
    // com.zenrevio:id/vpHome when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
