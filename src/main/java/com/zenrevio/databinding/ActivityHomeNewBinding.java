/*
 * Binds the activity_home_new layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * named child views. inflate loads the layout and passes its root to bind. bind finds each child
 * id in order, throws on the first missing one, and otherwise builds the instance through the
 * private constructor. The swipeRefreshLayout field is not searched for, because it is the root
 * itself, so it and rootView refer to one object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgOfferIcon;

  @NonNull
  public final LinearLayout layoutTotalUserCoins;

  /**
   * Same object as rootView, but public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutNavigationBar;

  @NonNull
  public final TextView textHomeUserCoins;

  @NonNull
  public final ViewPager2 viewPagerNavigationBar;

  private ActivityHomeNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgOfferIcon,
      @NonNull LinearLayout layoutTotalUserCoins, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayoutNavigationBar, @NonNull TextView textHomeUserCoins,
      @NonNull ViewPager2 viewPagerNavigationBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgOfferIcon = imgOfferIcon;
    this.layoutTotalUserCoins = layoutTotalUserCoins;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutNavigationBar = tabLayoutNavigationBar;
    this.textHomeUserCoins = textHomeUserCoins;
    this.viewPagerNavigationBar = viewPagerNavigationBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgOfferIcon;
      ImageView imgOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = R.id.layoutTotalUserCoins;
      LinearLayout layoutTotalUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalUserCoins == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView and would not find the root itself, so this
      // view is taken from rootView by a cast instead. id is left unchanged here, since this step
      // cannot produce null.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayoutNavigationBar;
      TabLayout tabLayoutNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNavigationBar == null) {
        break missingId;
      }

      id = R.id.textHomeUserCoins;
      TextView textHomeUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (textHomeUserCoins == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id names viewPagerNavigationBar in the message even
      // though every earlier view was found.
      id = R.id.viewPagerNavigationBar;
      ViewPager2 viewPagerNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNavigationBar == null) {
        break missingId;
      }

      return new ActivityHomeNewBinding((SwipeRefreshLayout) rootView, appBarLayout, imgOfferIcon,
          layoutTotalUserCoins, swipeRefreshLayout, tabLayoutNavigationBar, textHomeUserCoins,
          viewPagerNavigationBar);
    }
    // Shared failure path. For example, if tabLayoutNavigationBar is absent, id is
    // R.id.tabLayoutNavigationBar, the textHomeUserCoins and viewPagerNavigationBar lookups never
    // run, and the message ends with id/tabLayoutNavigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
