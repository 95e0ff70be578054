/*
 * Wraps a layout whose root is itself a RecyclerView, so the root and its one exposed field refer
 * to the same view. inflate creates the layout, and bind wraps it with no child lookups.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrevio.R;

public final class FragmentOffersWallBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewOfferWall;

  private FragmentOffersWallBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewOfferWall) {
    this.rootView = rootView;
    this.recyclerViewOfferWall = recyclerViewOfferWall;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView root is returned. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersWallBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast below, since there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerViewOfferWall = (RecyclerView) rootView;

    // Both constructor arguments are the same RecyclerView instance.
    return new FragmentOffersWallBinding((RecyclerView) rootView, recyclerViewOfferWall);
  }
}
