/*
 * Binds a game tile whose root is a FrameLayout, giving typed access to its image, title, button
 * text and coin row with its count. Both inflate overloads end in bind. bind looks up the five
 * children in declaration order and fails on the first gap. Unlike the daily offer, timeline and
 * invite bindings, this root has no public field of its own, so only getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewGame;

  @NonNull
  public final LinearLayout linearLayoutGamesCoins;

  @NonNull
  public final TextView textViewGameTitle;

  @NonNull
  public final TextView textViewGamesButton;

  @NonNull
  public final TextView textViewGamesCoins;

  private ItemGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewGame,
      @NonNull LinearLayout linearLayoutGamesCoins, @NonNull TextView textViewGameTitle,
      @NonNull TextView textViewGamesButton, @NonNull TextView textViewGamesCoins) {
    this.rootView = rootView;
    this.imageViewGame = imageViewGame;
    this.linearLayoutGamesCoins = linearLayoutGamesCoins;
    this.textViewGameTitle = textViewGameTitle;
    this.textViewGamesButton = textViewGamesButton;
    this.textViewGamesCoins = textViewGamesCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tile is detached and its root layout params
    // are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the parent must be
    // non-null because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported, even if several are absent, because each null check
   * leaves the block at once.
   */
  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewGame;
      ImageView imageViewGame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGame == null) {
        break missingId;
      }

      id = R.id.linearLayoutGamesCoins;
      LinearLayout linearLayoutGamesCoins = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGamesCoins == null) {
        break missingId;
      }

      id = R.id.textViewGameTitle;
      TextView textViewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameTitle == null) {
        break missingId;
      }

      id = R.id.textViewGamesButton;
      TextView textViewGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamesButton == null) {
        break missingId;
      }

      id = R.id.textViewGamesCoins;
      TextView textViewGamesCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamesCoins == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup. A missing child is therefore
      // reported before a wrong root type, which fails here with ClassCastException.
      return new ItemGameBinding((FrameLayout) rootView, imageViewGame, linearLayoutGamesCoins,
          textViewGameTitle, textViewGamesButton, textViewGamesCoins);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
