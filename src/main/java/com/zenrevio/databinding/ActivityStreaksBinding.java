/*
 * Binds the activity_streaks layout so callers reach its nine required child views, a RecyclerView
 * among them, through typed final fields. Either inflate method builds the tree and passes its
 * root to bind, which looks up each child by id and calls the private constructor only when all
 * are found. A missing child ends binding with a NullPointerException naming the first missing id.
 * A root that is not a LinearLayout throws ClassCastException after the lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityStreaksBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; no public field aliases it in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinsHistoryAppBar;

  @NonNull
  public final ImageView imageViewStreakActivityBack;

  @NonNull
  public final ImageView imgOfferIcon2;

  @NonNull
  public final LinearLayout layoutStreakTotalUserCoins;

  @NonNull
  public final RecyclerView recyclerViewStreakPoints;

  @NonNull
  public final TextView textCurrentStreakDays;

  @NonNull
  public final TextView textCurrentStreakTitle;

  @NonNull
  public final TextView textStreakUserCoins;

  @NonNull
  public final TextView textViewCoinsHistory;

  /**
   * Private so that only bind, after every lookup has succeeded, can create instances; each
   * argument is stored unchanged.
   */
  private ActivityStreaksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinsHistoryAppBar, @NonNull ImageView imageViewStreakActivityBack,
      @NonNull ImageView imgOfferIcon2, @NonNull LinearLayout layoutStreakTotalUserCoins,
      @NonNull RecyclerView recyclerViewStreakPoints, @NonNull TextView textCurrentStreakDays,
      @NonNull TextView textCurrentStreakTitle, @NonNull TextView textStreakUserCoins,
      @NonNull TextView textViewCoinsHistory) {
    this.rootView = rootView;
    this.coinsHistoryAppBar = coinsHistoryAppBar;
    this.imageViewStreakActivityBack = imageViewStreakActivityBack;
    this.imgOfferIcon2 = imgOfferIcon2;
    this.layoutStreakTotalUserCoins = layoutStreakTotalUserCoins;
    this.recyclerViewStreakPoints = recyclerViewStreakPoints;
    this.textCurrentStreakDays = textCurrentStreakDays;
    this.textCurrentStreakTitle = textCurrentStreakTitle;
    this.textStreakUserCoins = textStreakUserCoins;
    this.textViewCoinsHistory = textViewCoinsHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * inflating with attachToRoot false keeps the returned view the layout root, which bind expects.
   */
  @NonNull
  public static ActivityStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it holds all nine ids under a LinearLayout
   * root.
   */
  @NonNull
  public static ActivityStreaksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out leaves id at the failed lookup: if the first three views are found but
    // layoutStreakTotalUserCoins is not, id is R.id.layoutStreakTotalUserCoins, and that name
    // appears in the message.
    missingId: {
      id = R.id.coinsHistoryAppBar;
      LinearLayout coinsHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (coinsHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.imageViewStreakActivityBack;
      ImageView imageViewStreakActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStreakActivityBack == null) {
        break missingId;
      }

      id = R.id.imgOfferIcon2;
      ImageView imgOfferIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferIcon2 == null) {
        break missingId;
      }

      id = R.id.layoutStreakTotalUserCoins;
      LinearLayout layoutStreakTotalUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreakTotalUserCoins == null) {
        break missingId;
      }

      id = R.id.recyclerViewStreakPoints;
      // The generic lookup is assigned straight to RecyclerView, so a view of another type under
      // this id would throw ClassCastException rather than take the missing-view path.
      RecyclerView recyclerViewStreakPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStreakPoints == null) {
        break missingId;
      }

      id = R.id.textCurrentStreakDays;
      TextView textCurrentStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentStreakDays == null) {
        break missingId;
      }

      id = R.id.textCurrentStreakTitle;
      TextView textCurrentStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentStreakTitle == null) {
        break missingId;
      }

      id = R.id.textStreakUserCoins;
      TextView textStreakUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (textStreakUserCoins == null) {
        break missingId;
      }

      id = R.id.textViewCoinsHistory;
      TextView textViewCoinsHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsHistory == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityStreaksBinding((LinearLayout) rootView, coinsHistoryAppBar,
          imageViewStreakActivityBack, imgOfferIcon2, layoutStreakTotalUserCoins,
          recyclerViewStreakPoints, textCurrentStreakDays, textCurrentStreakTitle,
          textStreakUserCoins, textViewCoinsHistory);
    }
    // getResourceName turns the numeric id into its resource name for the message; later missing
    // views go unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
