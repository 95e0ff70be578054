/*
 * Binds a leaderboard row: a rank container and rank text, player name, score and prize amount
 * text, a ConstraintLayout body, and a FrameLayout slot for an ad tile. bind resolves seven
 * children, the most of these bindings, and returns the holder only if all of them exist. The
 * outer LinearLayout root is separate from every public field, so getRoot is the only way to reach
 * it.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalized name matches the view id R.id.LayoutLeaderRank that bind looks up.
   */
  @NonNull
  public final LinearLayout LayoutLeaderRank;

  /**
   * A container inside the row. The binding only locates it and leaves its contents to callers.
   */
  @NonNull
  public final FrameLayout adsTileInLeaderboard;

  @NonNull
  public final ConstraintLayout layoutLeaderBoard;

  @NonNull
  public final TextView textLeaderPlayerName;

  @NonNull
  public final TextView textLeaderPlayerPriceAmount;

  @NonNull
  public final TextView textLeaderPlayerScore;

  @NonNull
  public final TextView textLeaderRank;

  /**
   * Only bind calls this, after all seven children have been found, so each field is non-null.
   */
  private ItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutLeaderRank, @NonNull FrameLayout adsTileInLeaderboard,
      @NonNull ConstraintLayout layoutLeaderBoard, @NonNull TextView textLeaderPlayerName,
      @NonNull TextView textLeaderPlayerPriceAmount, @NonNull TextView textLeaderPlayerScore,
      @NonNull TextView textLeaderRank) {
    this.rootView = rootView;
    this.LayoutLeaderRank = LayoutLeaderRank;
    this.adsTileInLeaderboard = adsTileInLeaderboard;
    this.layoutLeaderBoard = layoutLeaderBoard;
    this.textLeaderPlayerName = textLeaderPlayerName;
    this.textLeaderPlayerPriceAmount = textLeaderPlayerPriceAmount;
    this.textLeaderPlayerScore = textLeaderPlayerScore;
    this.textLeaderRank = textLeaderRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached, with layout params not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checks begin with LayoutLeaderRank and end with textLeaderRank. The ad slot is required as
      // well, so a layout without it cannot be bound.
      id = R.id.LayoutLeaderRank;
      LinearLayout LayoutLeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLeaderRank == null) {
        break missingId;
      }

      id = R.id.adsTileInLeaderboard;
      FrameLayout adsTileInLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (adsTileInLeaderboard == null) {
        break missingId;
      }

      id = R.id.layoutLeaderBoard;
      ConstraintLayout layoutLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderBoard == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerName;
      TextView textLeaderPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerName == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerPriceAmount;
      TextView textLeaderPlayerPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerPriceAmount == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerScore;
      TextView textLeaderPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerScore == null) {
        break missingId;
      }

      id = R.id.textLeaderRank;
      TextView textLeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderRank == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, once every child is known. A wrong
      // root type fails with ClassCastException at this point.
      return new ItemLeaderboardBinding((LinearLayout) rootView, LayoutLeaderRank,
          adsTileInLeaderboard, layoutLeaderBoard, textLeaderPlayerName,
          textLeaderPlayerPriceAmount, textLeaderPlayerScore, textLeaderRank);
    }
    // Example: if textLeaderPlayerScore is absent, the first five checks pass, id stays
    // R.id.textLeaderPlayerScore, and that resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
