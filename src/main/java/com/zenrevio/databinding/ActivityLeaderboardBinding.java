/*
 * Holds typed references to the views of the leaderboard layout, so callers can use final fields
 * instead of repeated id searches. Both inflate methods turn the layout resource into a view tree
 * and pass its root to bind, which can also be called on its own for a tree inflated elsewhere.
 * bind looks up 49 ids in a fixed order and stops at the first one it cannot find, reporting that
 * id by resource name in a NullPointerException. Only when every lookup succeeds does it call the
 * private constructor, so an instance never holds a null view field and never changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrevio.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root view. Every
 * instance comes from bind, either directly or through one of the inflate methods.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with the CoordinatorLayout type from the cast in bind; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor and is never
   * null, because bind builds an instance only after every lookup has returned a view.
   */
  @NonNull
  public final LinearLayout LayoutLeaderRank;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout applovinadLeaderboard1;

  @NonNull
  public final ImageView imageCoinFaq;

  @NonNull
  public final ImageView imageViewNoActivateLeaderboardRank;

  @NonNull
  public final LinearLayout layoutEmptyLeaderboardRanks;

  @NonNull
  public final LinearLayout layoutImageRankView;

  @NonNull
  public final ConstraintLayout layoutLeaderBoard;

  @NonNull
  public final LinearLayout layoutLeaderboardFirstRankCoin;

  @NonNull
  public final LinearLayout layoutLeaderboardRank1;

  @NonNull
  public final LinearLayout layoutLeaderboardRank2;

  @NonNull
  public final LinearLayout layoutLeaderboardRank3;

  @NonNull
  public final LinearLayout layoutLeaderboardRanks;

  @NonNull
  public final LinearLayout layoutLeaderboardSecondRankCoin;

  @NonNull
  public final LinearLayout layoutLeaderboardThirdRankCoin;

  @NonNull
  public final LinearLayout layoutSelfLeaderRank;

  @NonNull
  public final LinearLayout linearLayoutLeaderboardList;

  @NonNull
  public final LinearLayout linearLayoutSelfFooter;

  @NonNull
  public final LinearLayout linearLayoutSelfHeader;

  @NonNull
  public final LinearLayout linearLayoutSelfScore;

  @NonNull
  public final ImageView menuButtonImageviewLeaderboard;

  /**
   * Only the RecyclerView instance is bound here; nothing in this class sets an adapter or layout
   * manager, so the caller must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewLeaderboardRanks;

  @NonNull
  public final TextView textDescriptionNoActivateLeaderboardRank;

  @NonNull
  public final TextView textLeaderPlayerNameTitle;

  @NonNull
  public final TextView textLeaderPlayerPriceAmountTitle;

  @NonNull
  public final TextView textLeaderPlayerScoreTitle;

  @NonNull
  public final TextView textLeaderRankTitle;

  @NonNull
  public final TextView textLeaderSelfFooter;

  @NonNull
  public final TextView textLeaderSelfHeader;

  @NonNull
  public final TextView textLeaderboardFirstRankCoin;

  @NonNull
  public final TextView textLeaderboardFirstRankName;

  @NonNull
  public final TextView textLeaderboardFirstRankReward;

  @NonNull
  public final TextView textLeaderboardSecondRankCoin;

  @NonNull
  public final TextView textLeaderboardSecondRankName;

  @NonNull
  public final TextView textLeaderboardSecondRankReward;

  @NonNull
  public final TextView textLeaderboardSelfPoints;

  @NonNull
  public final TextView textLeaderboardSelfRank;

  @NonNull
  public final TextView textLeaderboardSelfRewards;

  @NonNull
  public final TextView textLeaderboardThirdRankCoin;

  @NonNull
  public final TextView textLeaderboardThirdRankName;

  @NonNull
  public final TextView textLeaderboardThirdRankReward;

  @NonNull
  public final TextView textLeaderboardTimer;

  @NonNull
  public final TextView textSelfPlayerName;

  @NonNull
  public final TextView textSelfPlayerPriceAmount;

  @NonNull
  public final TextView textSelfPlayerScore;

  @NonNull
  public final TextView textSelfRank;

  @NonNull
  public final TextView textTitleNoActivateLeaderboardRank;

  @NonNull
  public final TextView textViewWallet;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id, while the other
   * fields need a view of their declared class or a subclass.
   */
  @NonNull
  public final View viewExtraPadding;

  private ActivityLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LayoutLeaderRank, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout applovinadLeaderboard1, @NonNull ImageView imageCoinFaq,
      @NonNull ImageView imageViewNoActivateLeaderboardRank,
      @NonNull LinearLayout layoutEmptyLeaderboardRanks,
      @NonNull LinearLayout layoutImageRankView,
      @NonNull ConstraintLayout layoutLeaderBoard,
      @NonNull LinearLayout layoutLeaderboardFirstRankCoin,
      @NonNull LinearLayout layoutLeaderboardRank1, @NonNull LinearLayout layoutLeaderboardRank2,
      @NonNull LinearLayout layoutLeaderboardRank3, @NonNull LinearLayout layoutLeaderboardRanks,
      @NonNull LinearLayout layoutLeaderboardSecondRankCoin,
      @NonNull LinearLayout layoutLeaderboardThirdRankCoin,
      @NonNull LinearLayout layoutSelfLeaderRank,
      @NonNull LinearLayout linearLayoutLeaderboardList,
      @NonNull LinearLayout linearLayoutSelfFooter,
      @NonNull LinearLayout linearLayoutSelfHeader,
      @NonNull LinearLayout linearLayoutSelfScore, @NonNull ImageView menuButtonImageviewLeaderboard,
      @NonNull RecyclerView recyclerViewLeaderboardRanks,
      @NonNull TextView textDescriptionNoActivateLeaderboardRank,
      @NonNull TextView textLeaderPlayerNameTitle,
      @NonNull TextView textLeaderPlayerPriceAmountTitle,
      @NonNull TextView textLeaderPlayerScoreTitle, @NonNull TextView textLeaderRankTitle,
      @NonNull TextView textLeaderSelfFooter, @NonNull TextView textLeaderSelfHeader,
      @NonNull TextView textLeaderboardFirstRankCoin,
      @NonNull TextView textLeaderboardFirstRankName,
      @NonNull TextView textLeaderboardFirstRankReward,
      @NonNull TextView textLeaderboardSecondRankCoin,
      @NonNull TextView textLeaderboardSecondRankName,
      @NonNull TextView textLeaderboardSecondRankReward,
      @NonNull TextView textLeaderboardSelfPoints, @NonNull TextView textLeaderboardSelfRank,
      @NonNull TextView textLeaderboardSelfRewards,
      @NonNull TextView textLeaderboardThirdRankCoin,
      @NonNull TextView textLeaderboardThirdRankName,
      @NonNull TextView textLeaderboardThirdRankReward, @NonNull TextView textLeaderboardTimer,
      @NonNull TextView textSelfPlayerName, @NonNull TextView textSelfPlayerPriceAmount,
      @NonNull TextView textSelfPlayerScore, @NonNull TextView textSelfRank,
      @NonNull TextView textTitleNoActivateLeaderboardRank,
      @NonNull TextView textViewWallet,
      @NonNull View viewExtraPadding) {
    // Parameters are matched by position. Many neighbours share a type, so swapping two TextView
    // arguments in bind would still compile but would bind each field to the other's view.
    this.rootView = rootView;
    this.LayoutLeaderRank = LayoutLeaderRank;
    this.appBarLayout = appBarLayout;
    this.applovinadLeaderboard1 = applovinadLeaderboard1;
    this.imageCoinFaq = imageCoinFaq;
    this.imageViewNoActivateLeaderboardRank = imageViewNoActivateLeaderboardRank;
    this.layoutEmptyLeaderboardRanks = layoutEmptyLeaderboardRanks;
    this.layoutImageRankView = layoutImageRankView;
    this.layoutLeaderBoard = layoutLeaderBoard;
    this.layoutLeaderboardFirstRankCoin = layoutLeaderboardFirstRankCoin;
    this.layoutLeaderboardRank1 = layoutLeaderboardRank1;
    this.layoutLeaderboardRank2 = layoutLeaderboardRank2;
    this.layoutLeaderboardRank3 = layoutLeaderboardRank3;
    this.layoutLeaderboardRanks = layoutLeaderboardRanks;
    this.layoutLeaderboardSecondRankCoin = layoutLeaderboardSecondRankCoin;
    this.layoutLeaderboardThirdRankCoin = layoutLeaderboardThirdRankCoin;
    this.layoutSelfLeaderRank = layoutSelfLeaderRank;
    this.linearLayoutLeaderboardList = linearLayoutLeaderboardList;
    this.linearLayoutSelfFooter = linearLayoutSelfFooter;
    this.linearLayoutSelfHeader = linearLayoutSelfHeader;
    this.linearLayoutSelfScore = linearLayoutSelfScore;
    this.menuButtonImageviewLeaderboard = menuButtonImageviewLeaderboard;
    this.recyclerViewLeaderboardRanks = recyclerViewLeaderboardRanks;
    this.textDescriptionNoActivateLeaderboardRank = textDescriptionNoActivateLeaderboardRank;
    this.textLeaderPlayerNameTitle = textLeaderPlayerNameTitle;
    this.textLeaderPlayerPriceAmountTitle = textLeaderPlayerPriceAmountTitle;
    this.textLeaderPlayerScoreTitle = textLeaderPlayerScoreTitle;
    this.textLeaderRankTitle = textLeaderRankTitle;
    this.textLeaderSelfFooter = textLeaderSelfFooter;
    this.textLeaderSelfHeader = textLeaderSelfHeader;
    this.textLeaderboardFirstRankCoin = textLeaderboardFirstRankCoin;
    this.textLeaderboardFirstRankName = textLeaderboardFirstRankName;
    this.textLeaderboardFirstRankReward = textLeaderboardFirstRankReward;
    this.textLeaderboardSecondRankCoin = textLeaderboardSecondRankCoin;
    this.textLeaderboardSecondRankName = textLeaderboardSecondRankName;
    this.textLeaderboardSecondRankReward = textLeaderboardSecondRankReward;
    this.textLeaderboardSelfPoints = textLeaderboardSelfPoints;
    this.textLeaderboardSelfRank = textLeaderboardSelfRank;
    this.textLeaderboardSelfRewards = textLeaderboardSelfRewards;
    this.textLeaderboardThirdRankCoin = textLeaderboardThirdRankCoin;
    this.textLeaderboardThirdRankName = textLeaderboardThirdRankName;
    this.textLeaderboardThirdRankReward = textLeaderboardThirdRankReward;
    this.textLeaderboardTimer = textLeaderboardTimer;
    this.textSelfPlayerName = textSelfPlayerName;
    this.textSelfPlayerPriceAmount = textSelfPlayerPriceAmount;
    this.textSelfPlayerScore = textSelfPlayerScore;
    this.textSelfRank = textSelfRank;
    this.textTitleNoActivateLeaderboardRank = textTitleNoActivateLeaderboardRank;
    this.textViewWallet = textViewWallet;
    this.viewExtraPadding = viewExtraPadding;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout through a covariant override, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, not a copy or a new view.
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent; use the three-argument form to get layout params
   * from a container.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes of the layout's
    // root element, because there is no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds it. Set attachToParent only when parent is non-null,
   * because the attach step calls a method on parent.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Inflating with attachToRoot true
    // would return parent instead of the layout's root, and bind needs the layout's root. Passing
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // Attaching is done by hand after inflation, so the inflated root and its params stay as
    // created above.
    if (attachToParent) {
      // Adds the root as the last child of parent. If parent is null while attachToParent is true,
      // this call throws before any binding happens.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure in bind can leave the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the same order as the fields. It returns a
   * fully populated binding, or throws a NullPointerException naming the first id with no view.
   * rootView must be a CoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a name in the error message.
    int id;
    // Labeled block used as a single exit for all 49 checks: any break jumps past the constructor
    // call to the throw at the end.
    missingId: {
      // The first id checked; if the layout lacks it, the error names this id and no other lookup
      // runs.
      id = R.id.LayoutLeaderRank;
      // findChildViewById returns null when it finds no view with the id. Its generic result is
      // cast on assignment, so a view of the wrong class throws ClassCastException here instead of
      // taking the missing-id path.
      LinearLayout LayoutLeaderRank = ViewBindings.findChildViewById(rootView, id);
      // Leaves the block with id still equal to R.id.LayoutLeaderRank, which the code after the
      // block reports.
      if (LayoutLeaderRank == null) {
        break missingId;
      }

      // Each later step follows the same order: set id, look up, then break on null. id therefore
      // always names the view that was not found; setting id after the lookup would report the
      // previous view, which was present.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applovinadLeaderboard1;
      FrameLayout applovinadLeaderboard1 = ViewBindings.findChildViewById(rootView, id);
      if (applovinadLeaderboard1 == null) {
        break missingId;
      }

      id = R.id.imageCoinFaq;
      ImageView imageCoinFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinFaq == null) {
        break missingId;
      }

      id = R.id.imageViewNoActivateLeaderboardRank;
      ImageView imageViewNoActivateLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoActivateLeaderboardRank == null) {
        break missingId;
      }

      // Example: if both ImageViews above are found but this view is not, the break below leaves
      // id equal to R.id.layoutEmptyLeaderboardRanks, the message ends with that entry's resource
      // name, and none of the remaining 42 lookups run.
      id = R.id.layoutEmptyLeaderboardRanks;
      LinearLayout layoutEmptyLeaderboardRanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyLeaderboardRanks == null) {
        break missingId;
      }

      id = R.id.layoutImageRankView;
      LinearLayout layoutImageRankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageRankView == null) {
        break missingId;
      }

      // The view found must be a ConstraintLayout or a subclass; another layout class under this
      // id fails with ClassCastException, not with the missing-id error.
      id = R.id.layoutLeaderBoard;
      ConstraintLayout layoutLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderBoard == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardFirstRankCoin;
      LinearLayout layoutLeaderboardFirstRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardFirstRankCoin == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardRank1;
      LinearLayout layoutLeaderboardRank1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardRank1 == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardRank2;
      LinearLayout layoutLeaderboardRank2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardRank2 == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardRank3;
      LinearLayout layoutLeaderboardRank3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardRank3 == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardRanks;
      LinearLayout layoutLeaderboardRanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardRanks == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardSecondRankCoin;
      LinearLayout layoutLeaderboardSecondRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardSecondRankCoin == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardThirdRankCoin;
      LinearLayout layoutLeaderboardThirdRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardThirdRankCoin == null) {
        break missingId;
      }

      id = R.id.layoutSelfLeaderRank;
      LinearLayout layoutSelfLeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfLeaderRank == null) {
        break missingId;
      }

      id = R.id.linearLayoutLeaderboardList;
      LinearLayout linearLayoutLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLeaderboardList == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelfFooter;
      LinearLayout linearLayoutSelfFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelfFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelfHeader;
      LinearLayout linearLayoutSelfHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelfHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelfScore;
      LinearLayout linearLayoutSelfScore = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelfScore == null) {
        break missingId;
      }

      id = R.id.menuButtonImageviewLeaderboard;
      ImageView menuButtonImageviewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonImageviewLeaderboard == null) {
        break missingId;
      }

      // If a RecyclerView is missing, only its id is reported, even when views checked later are
      // also missing; fixing one missing id can bring the next one to light on the following run.
      id = R.id.recyclerViewLeaderboardRanks;
      RecyclerView recyclerViewLeaderboardRanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeaderboardRanks == null) {
        break missingId;
      }

      id = R.id.textDescriptionNoActivateLeaderboardRank;
      TextView textDescriptionNoActivateLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNoActivateLeaderboardRank == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerNameTitle;
      TextView textLeaderPlayerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerNameTitle == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerPriceAmountTitle;
      TextView textLeaderPlayerPriceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerPriceAmountTitle == null) {
        break missingId;
      }

      id = R.id.textLeaderPlayerScoreTitle;
      TextView textLeaderPlayerScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderPlayerScoreTitle == null) {
        break missingId;
      }

      id = R.id.textLeaderRankTitle;
      TextView textLeaderRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderRankTitle == null) {
        break missingId;
      }

      id = R.id.textLeaderSelfFooter;
      TextView textLeaderSelfFooter = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderSelfFooter == null) {
        break missingId;
      }

      id = R.id.textLeaderSelfHeader;
      TextView textLeaderSelfHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderSelfHeader == null) {
        break missingId;
      }

      id = R.id.textLeaderboardFirstRankCoin;
      TextView textLeaderboardFirstRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardFirstRankCoin == null) {
        break missingId;
      }

      id = R.id.textLeaderboardFirstRankName;
      TextView textLeaderboardFirstRankName = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardFirstRankName == null) {
        break missingId;
      }

      id = R.id.textLeaderboardFirstRankReward;
      TextView textLeaderboardFirstRankReward = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardFirstRankReward == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSecondRankCoin;
      TextView textLeaderboardSecondRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSecondRankCoin == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSecondRankName;
      TextView textLeaderboardSecondRankName = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSecondRankName == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSecondRankReward;
      TextView textLeaderboardSecondRankReward = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSecondRankReward == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSelfPoints;
      TextView textLeaderboardSelfPoints = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSelfPoints == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSelfRank;
      TextView textLeaderboardSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSelfRank == null) {
        break missingId;
      }

      id = R.id.textLeaderboardSelfRewards;
      TextView textLeaderboardSelfRewards = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardSelfRewards == null) {
        break missingId;
      }

      id = R.id.textLeaderboardThirdRankCoin;
      TextView textLeaderboardThirdRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardThirdRankCoin == null) {
        break missingId;
      }

      id = R.id.textLeaderboardThirdRankName;
      TextView textLeaderboardThirdRankName = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardThirdRankName == null) {
        break missingId;
      }

      id = R.id.textLeaderboardThirdRankReward;
      TextView textLeaderboardThirdRankReward = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardThirdRankReward == null) {
        break missingId;
      }

      id = R.id.textLeaderboardTimer;
      TextView textLeaderboardTimer = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardTimer == null) {
        break missingId;
      }

      id = R.id.textSelfPlayerName;
      TextView textSelfPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textSelfPlayerName == null) {
        break missingId;
      }

      id = R.id.textSelfPlayerPriceAmount;
      TextView textSelfPlayerPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textSelfPlayerPriceAmount == null) {
        break missingId;
      }

      id = R.id.textSelfPlayerScore;
      TextView textSelfPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (textSelfPlayerScore == null) {
        break missingId;
      }

      id = R.id.textSelfRank;
      TextView textSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (textSelfRank == null) {
        break missingId;
      }

      id = R.id.textTitleNoActivateLeaderboardRank;
      TextView textTitleNoActivateLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNoActivateLeaderboardRank == null) {
        break missingId;
      }

      id = R.id.textViewWallet;
      TextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means all 49 ids returned a view.
      id = R.id.viewExtraPadding;
      View viewExtraPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraPadding == null) {
        break missingId;
      }

      // Runs only when no check broke out of the block. The cast throws ClassCastException if
      // rootView is any other class, even though every child was found.
      return new ActivityLeaderboardBinding((CoordinatorLayout) rootView, LayoutLeaderRank,
          appBarLayout, applovinadLeaderboard1, imageCoinFaq, imageViewNoActivateLeaderboardRank,
          layoutEmptyLeaderboardRanks, layoutImageRankView, layoutLeaderBoard,
          layoutLeaderboardFirstRankCoin, layoutLeaderboardRank1, layoutLeaderboardRank2,
          layoutLeaderboardRank3, layoutLeaderboardRanks, layoutLeaderboardSecondRankCoin,
          layoutLeaderboardThirdRankCoin, layoutSelfLeaderRank, linearLayoutLeaderboardList,
          linearLayoutSelfFooter, linearLayoutSelfHeader, linearLayoutSelfScore,
          menuButtonImageviewLeaderboard, recyclerViewLeaderboardRanks,
          textDescriptionNoActivateLeaderboardRank, textLeaderPlayerNameTitle,
          textLeaderPlayerPriceAmountTitle, textLeaderPlayerScoreTitle, textLeaderRankTitle,
          textLeaderSelfFooter, textLeaderSelfHeader, textLeaderboardFirstRankCoin,
          textLeaderboardFirstRankName, textLeaderboardFirstRankReward,
          textLeaderboardSecondRankCoin, textLeaderboardSecondRankName,
          textLeaderboardSecondRankReward, textLeaderboardSelfPoints, textLeaderboardSelfRank,
          textLeaderboardSelfRewards, textLeaderboardThirdRankCoin, textLeaderboardThirdRankName,
          textLeaderboardThirdRankReward, textLeaderboardTimer, textSelfPlayerName,
          textSelfPlayerPriceAmount, textSelfPlayerScore, textSelfRank,
          textTitleNoActivateLeaderboardRank, textViewWallet, viewExtraPadding);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example ending in id/textViewWallet when that last TextView was
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
