/*
 * Binds the fragment_special_offers layout to two required views, a TabLayout and a ViewPager2,
 * plus its LinearLayout root. inflate creates the tree and passes its root to bind. bind finds
 * both views by id, throws with the first missing id's name, and builds the binding through the
 * private constructor.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;

/**
 * The final class and private constructor leave inflate and bind as the only entry points.
 */
public final class FragmentSpecialOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutSpecialOffers;

  @NonNull
  public final ViewPager2 viewPagerSpecialOffers;

  private FragmentSpecialOffersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutSpecialOffers, @NonNull ViewPager2 viewPagerSpecialOffers) {
    this.rootView = rootView;
    this.tabLayoutSpecialOffers = tabLayoutSpecialOffers;
    this.viewPagerSpecialOffers = viewPagerSpecialOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_special_offers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The tab layout is looked up before the pager, so it is the one named when both are absent.
      id = R.id.tabLayoutSpecialOffers;
      TabLayout tabLayoutSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSpecialOffers == null) {
        break missingId;
      }

      id = R.id.viewPagerSpecialOffers;
      ViewPager2 viewPagerSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSpecialOffers == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new FragmentSpecialOffersBinding((LinearLayout) rootView, tabLayoutSpecialOffers,
          viewPagerSpecialOffers);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
