/*
 * Gives typed access to the fragment_game_listing layout: a NestedScrollView root with a
 * FrameLayout and a RecyclerView below it. Both inflate methods pass the new tree to bind, which
 * checks the two ids in order and either builds the holder or throws naming the first one missing.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentGameListingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only requires a FrameLayout under R.id.applovin_ad_games to exist; this class puts
   * nothing into it.
   */
  @NonNull
  public final FrameLayout applovinAdGames;

  @NonNull
  public final RecyclerView recyclerViewGames;

  private FragmentGameListingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout applovinAdGames, @NonNull RecyclerView recyclerViewGames) {
    this.rootView = rootView;
    this.applovinAdGames = applovinAdGames;
    this.recyclerViewGames = recyclerViewGames;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves parent-dependent root attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_game_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both ids are missing the message names applovin_ad_games.
      id = R.id.applovin_ad_games;
      FrameLayout applovinAdGames = ViewBindings.findChildViewById(rootView, id);
      if (applovinAdGames == null) {
        break missingId;
      }

      id = R.id.recyclerViewGames;
      RecyclerView recyclerViewGames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGames == null) {
        break missingId;
      }

      // The view given to bind must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentGameListingBinding((NestedScrollView) rootView, applovinAdGames,
          recyclerViewGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
