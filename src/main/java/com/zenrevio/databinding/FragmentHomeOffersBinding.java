/*
 * Holds typed references to the views of the fragment_home_offers layout so callers can reach them
 * without repeated lookups. The two inflate methods inflate that layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required child by id in a fixed order, and
 * only when every lookup succeeds does it pass them all to the private constructor. Every field is
 * final and set once, and the root is exposed through getRoot. A layout missing any of these ids
 * makes bind throw a NullPointerException naming the first id it could not find, instead of
 * returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

import dk.fjinc.flipperclocklibrary.CountDownClock;

/**
 * Implements ViewBinding, whose contract is getRoot; instances can only be built through bind,
 * either directly or via inflate, because the constructor is private.
 */
public final class FragmentHomeOffersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned by getRoot; every other field was
   * found beneath it, so the layout's top-level element must be a FrameLayout or a subclass of
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * applovinad6, applovinad7 and applovinad8 are found under the root like every other field; each
   * declared type here must be the class of the layout element or a superclass of it, because bind
   * assigns the looked-up view straight to this type.
   */
  @NonNull
  public final FrameLayout applovinad6;

  @NonNull
  public final FrameLayout applovinad7;

  @NonNull
  public final FrameLayout applovinad8;

  /**
   * Declared as CardView, so a MaterialCardView element with this id would still bind because it
   * extends CardView, while an unrelated view class would fail the cast in bind.
   */
  @NonNull
  public final CardView cardViewDailyCheckIn;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final CardView cardViewWatchAndEarn;

  /**
   * The type comes from the flipper clock library imported above, so the layout element with this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CountDownClock countdownClockFirst;

  @NonNull
  public final ImageView iconUnlockV2;

  @NonNull
  public final ImageView imageReferBanner;

  @NonNull
  public final ImageView imgDailyOfferRightArrowV2;

  @NonNull
  public final ImageView imgHighPayingOfferRightArrowV2;

  @NonNull
  public final ImageView imgRightArrowV2;

  @NonNull
  public final LinearLayout layoutBannerOffersDots;

  @NonNull
  public final LinearLayout layoutDailyLockedSectionV2;

  @NonNull
  public final LinearLayout layoutDailyOfferDotsV2;

  @NonNull
  public final LinearLayout layoutDailyOfferLockedDescriptionV2;

  @NonNull
  public final LinearLayout layoutDailyOfferSectionV2;

  @NonNull
  public final LinearLayout layoutDailyOfferSeeAllV2;

  @NonNull
  public final LinearLayout layoutHighPayingOfferDotsV2;

  @NonNull
  public final LinearLayout layoutHighPayingOfferSectionV2;

  @NonNull
  public final LinearLayout layoutHighPayingOfferSeeAllV2;

  @NonNull
  public final LinearLayout layoutOfferBanner;

  @NonNull
  public final LinearLayout layoutOfferDotsV2;

  @NonNull
  public final LinearLayout layoutOfferSectionV2;

  @NonNull
  public final LinearLayout layoutOfferSeeAllV2;

  @NonNull
  public final LinearLayout layoutOfferV2;

  @NonNull
  public final LinearLayout layoutReferBannerSectionV2;

  @NonNull
  public final LinearLayout layoutSnackbarOffersUserV2;

  /**
   * Unlike its layout-prefixed neighbours this field is a MaterialCardView, not a LinearLayout;
   * changing the element's class in the layout means changing this type, the constructor parameter
   * and the local variable in bind together.
   */
  @NonNull
  public final MaterialCardView layoutUnlockOfferV2;

  @NonNull
  public final LinearLayout linearLayoutDailyCheckInCoins;

  @NonNull
  public final LinearLayout linearLayoutSnackbarOffersUserV2;

  @NonNull
  public final LinearLayout linearLayoutVideoWorksCoins;

  @NonNull
  public final LinearLayout linearLayoutWatchAndEarnCoins;

  /**
   * The RecyclerView fields hold only the views; no adapter or layout manager is set anywhere in
   * this class, so whoever uses the binding must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerDailyOffersV2;

  @NonNull
  public final RecyclerView recyclerHighPayingOffersV2;

  @NonNull
  public final RecyclerView recyclerOffersV2;

  @NonNull
  public final RecyclerView recyclerUserOffersSnackbarV2;

  @NonNull
  public final RecyclerView recyclerViewOfferBanners;

  /**
   * Only the reference is kept here; nothing in this class starts or stops the shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerV2;

  @NonNull
  public final TextView textDailyOfferLockedDescriptionV2;

  @NonNull
  public final TextView textDailyOfferLockedTimerDescriptionV2;

  @NonNull
  public final TextView textDailyOfferSeeAllV2;

  @NonNull
  public final TextView textDailyOffersTitleV2;

  @NonNull
  public final TextView textHighPayingOfferSeeAllV2;

  @NonNull
  public final TextView textHighPayingOffersTitleV2;

  @NonNull
  public final TextView textOfferDescV2;

  @NonNull
  public final TextView textOffersTitleV2;

  @NonNull
  public final TextView textSeeAllV2;

  @NonNull
  public final TextView textUnlockOffersDescV2;

  @NonNull
  public final TextView textUnlockOffersHeadingV2;

  @NonNull
  public final TextView textViewDailyCheckInCoins;

  @NonNull
  public final TextView textViewHowAppWorks;

  @NonNull
  public final TextView textViewVideoWorksCoins;

  @NonNull
  public final TextView textViewWatchAndEarnCoins;

  /**
   * Takes the root first, then every child in the same order as the fields; this order must stay
   * aligned with the argument list in bind, because many neighbouring parameters share a type and
   * a swap would still compile yet wire the wrong view to a field.
   */
  private FragmentHomeOffersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout applovinad6, @NonNull FrameLayout applovinad7,
      @NonNull FrameLayout applovinad8, @NonNull CardView cardViewDailyCheckIn,
      @NonNull CardView cardViewVideo, @NonNull CardView cardViewWatchAndEarn,
      @NonNull CountDownClock countdownClockFirst, @NonNull ImageView iconUnlockV2,
      @NonNull ImageView imageReferBanner, @NonNull ImageView imgDailyOfferRightArrowV2,
      @NonNull ImageView imgHighPayingOfferRightArrowV2, @NonNull ImageView imgRightArrowV2,
      @NonNull LinearLayout layoutBannerOffersDots, @NonNull LinearLayout layoutDailyLockedSectionV2,
      @NonNull LinearLayout layoutDailyOfferDotsV2,
      @NonNull LinearLayout layoutDailyOfferLockedDescriptionV2,
      @NonNull LinearLayout layoutDailyOfferSectionV2, @NonNull LinearLayout layoutDailyOfferSeeAllV2,
      @NonNull LinearLayout layoutHighPayingOfferDotsV2,
      @NonNull LinearLayout layoutHighPayingOfferSectionV2,
      @NonNull LinearLayout layoutHighPayingOfferSeeAllV2, @NonNull LinearLayout layoutOfferBanner,
      @NonNull LinearLayout layoutOfferDotsV2, @NonNull LinearLayout layoutOfferSectionV2,
      @NonNull LinearLayout layoutOfferSeeAllV2, @NonNull LinearLayout layoutOfferV2,
      @NonNull LinearLayout layoutReferBannerSectionV2,
      @NonNull LinearLayout layoutSnackbarOffersUserV2,
      @NonNull MaterialCardView layoutUnlockOfferV2,
      @NonNull LinearLayout linearLayoutDailyCheckInCoins,
      @NonNull LinearLayout linearLayoutSnackbarOffersUserV2,
      @NonNull LinearLayout linearLayoutVideoWorksCoins,
      @NonNull LinearLayout linearLayoutWatchAndEarnCoins,
      @NonNull RecyclerView recyclerDailyOffersV2, @NonNull RecyclerView recyclerHighPayingOffersV2,
      @NonNull RecyclerView recyclerOffersV2, @NonNull RecyclerView recyclerUserOffersSnackbarV2,
      @NonNull RecyclerView recyclerViewOfferBanners, @NonNull ShimmerFrameLayout shimmerViewContainerV2,
      @NonNull TextView textDailyOfferLockedDescriptionV2,
      @NonNull TextView textDailyOfferLockedTimerDescriptionV2,
      @NonNull TextView textDailyOfferSeeAllV2, @NonNull TextView textDailyOffersTitleV2,
      @NonNull TextView textHighPayingOfferSeeAllV2,
      @NonNull TextView textHighPayingOffersTitleV2, @NonNull TextView textOfferDescV2,
      @NonNull TextView textOffersTitleV2, @NonNull TextView textSeeAllV2,
      @NonNull TextView textUnlockOffersDescV2, @NonNull TextView textUnlockOffersHeadingV2,
      @NonNull TextView textViewDailyCheckInCoins, @NonNull TextView textViewHowAppWorks,
      @NonNull TextView textViewVideoWorksCoins, @NonNull TextView textViewWatchAndEarnCoins) {
    // Plain reference copies with no checks of their own; the values are non-null only because
    // bind checked each view before calling here.
    this.rootView = rootView;
    this.applovinad6 = applovinad6;
    this.applovinad7 = applovinad7;
    this.applovinad8 = applovinad8;
    this.cardViewDailyCheckIn = cardViewDailyCheckIn;
    this.cardViewVideo = cardViewVideo;
    this.cardViewWatchAndEarn = cardViewWatchAndEarn;
    this.countdownClockFirst = countdownClockFirst;
    this.iconUnlockV2 = iconUnlockV2;
    this.imageReferBanner = imageReferBanner;
    this.imgDailyOfferRightArrowV2 = imgDailyOfferRightArrowV2;
    this.imgHighPayingOfferRightArrowV2 = imgHighPayingOfferRightArrowV2;
    this.imgRightArrowV2 = imgRightArrowV2;
    this.layoutBannerOffersDots = layoutBannerOffersDots;
    this.layoutDailyLockedSectionV2 = layoutDailyLockedSectionV2;
    this.layoutDailyOfferDotsV2 = layoutDailyOfferDotsV2;
    this.layoutDailyOfferLockedDescriptionV2 = layoutDailyOfferLockedDescriptionV2;
    this.layoutDailyOfferSectionV2 = layoutDailyOfferSectionV2;
    this.layoutDailyOfferSeeAllV2 = layoutDailyOfferSeeAllV2;
    this.layoutHighPayingOfferDotsV2 = layoutHighPayingOfferDotsV2;
    this.layoutHighPayingOfferSectionV2 = layoutHighPayingOfferSectionV2;
    this.layoutHighPayingOfferSeeAllV2 = layoutHighPayingOfferSeeAllV2;
    this.layoutOfferBanner = layoutOfferBanner;
    this.layoutOfferDotsV2 = layoutOfferDotsV2;
    this.layoutOfferSectionV2 = layoutOfferSectionV2;
    this.layoutOfferSeeAllV2 = layoutOfferSeeAllV2;
    this.layoutOfferV2 = layoutOfferV2;
    this.layoutReferBannerSectionV2 = layoutReferBannerSectionV2;
    this.layoutSnackbarOffersUserV2 = layoutSnackbarOffersUserV2;
    this.layoutUnlockOfferV2 = layoutUnlockOfferV2;
    this.linearLayoutDailyCheckInCoins = linearLayoutDailyCheckInCoins;
    this.linearLayoutSnackbarOffersUserV2 = linearLayoutSnackbarOffersUserV2;
    this.linearLayoutVideoWorksCoins = linearLayoutVideoWorksCoins;
    this.linearLayoutWatchAndEarnCoins = linearLayoutWatchAndEarnCoins;
    this.recyclerDailyOffersV2 = recyclerDailyOffersV2;
    this.recyclerHighPayingOffersV2 = recyclerHighPayingOffersV2;
    this.recyclerOffersV2 = recyclerOffersV2;
    this.recyclerUserOffersSnackbarV2 = recyclerUserOffersSnackbarV2;
    this.recyclerViewOfferBanners = recyclerViewOfferBanners;
    this.shimmerViewContainerV2 = shimmerViewContainerV2;
    this.textDailyOfferLockedDescriptionV2 = textDailyOfferLockedDescriptionV2;
    this.textDailyOfferLockedTimerDescriptionV2 = textDailyOfferLockedTimerDescriptionV2;
    this.textDailyOfferSeeAllV2 = textDailyOfferSeeAllV2;
    this.textDailyOffersTitleV2 = textDailyOffersTitleV2;
    this.textHighPayingOfferSeeAllV2 = textHighPayingOfferSeeAllV2;
    this.textHighPayingOffersTitleV2 = textHighPayingOffersTitleV2;
    this.textOfferDescV2 = textOfferDescV2;
    this.textOffersTitleV2 = textOffersTitleV2;
    this.textSeeAllV2 = textSeeAllV2;
    this.textUnlockOffersDescV2 = textUnlockOffersDescV2;
    this.textUnlockOffersHeadingV2 = textUnlockOffersHeadingV2;
    this.textViewDailyCheckInCoins = textViewDailyCheckInCoins;
    this.textViewHowAppWorks = textViewHowAppWorks;
    this.textViewVideoWorksCoins = textViewVideoWorksCoins;
    this.textViewWatchAndEarnCoins = textViewWatchAndEarnCoins;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was handed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentHomeOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // built from a parent; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentHomeOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because with true the
    // inflater returns the parent instead of the layout's own top view, and bind needs that top
    // view; passing parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home_offers, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout's top view while
      // still honouring attachToParent.
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search only beneath root, never the parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the lookups search the children of rootView and their descendants, not
   * rootView itself; a view that is not a ViewGroup, or one from a different layout, fails on the
   * first id it lacks.
   */
  @NonNull
  public static FragmentHomeOffersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it,
    // skipping the constructor call; success leaves the block only through the return.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which id the
      // exception reports when several are missing: if both cardViewVideo and textSeeAllV2 are
      // absent, only cardViewVideo is named, because the break happens there first.
      id = R.id.applovinad6;
      // findChildViewById returns null when no descendant has this id; if a view is found but its
      // class is not FrameLayout, the implicit cast at this assignment throws ClassCastException
      // instead of taking the missing-id path.
      FrameLayout applovinad6 = ViewBindings.findChildViewById(rootView, id);
      if (applovinad6 == null) {
        break missingId;
      }

      id = R.id.applovinad7;
      FrameLayout applovinad7 = ViewBindings.findChildViewById(rootView, id);
      if (applovinad7 == null) {
        break missingId;
      }

      id = R.id.applovinad8;
      FrameLayout applovinad8 = ViewBindings.findChildViewById(rootView, id);
      if (applovinad8 == null) {
        break missingId;
      }

      id = R.id.cardViewDailyCheckIn;
      CardView cardViewDailyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDailyCheckIn == null) {
        break missingId;
      }

      id = R.id.cardViewVideo;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.cardViewWatchAndEarn;
      CardView cardViewWatchAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWatchAndEarn == null) {
        break missingId;
      }

      id = R.id.countdownClockFirst;
      CountDownClock countdownClockFirst = ViewBindings.findChildViewById(rootView, id);
      if (countdownClockFirst == null) {
        break missingId;
      }

      id = R.id.iconUnlockV2;
      ImageView iconUnlockV2 = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlockV2 == null) {
        break missingId;
      }

      id = R.id.imageReferBanner;
      ImageView imageReferBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageReferBanner == null) {
        break missingId;
      }

      id = R.id.imgDailyOfferRightArrowV2;
      ImageView imgDailyOfferRightArrowV2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyOfferRightArrowV2 == null) {
        break missingId;
      }

      id = R.id.imgHighPayingOfferRightArrowV2;
      ImageView imgHighPayingOfferRightArrowV2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighPayingOfferRightArrowV2 == null) {
        break missingId;
      }

      id = R.id.imgRightArrowV2;
      ImageView imgRightArrowV2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowV2 == null) {
        break missingId;
      }

      id = R.id.layoutBannerOffersDots;
      LinearLayout layoutBannerOffersDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerOffersDots == null) {
        break missingId;
      }

      id = R.id.layoutDailyLockedSectionV2;
      LinearLayout layoutDailyLockedSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyLockedSectionV2 == null) {
        break missingId;
      }

      id = R.id.layoutDailyOfferDotsV2;
      LinearLayout layoutDailyOfferDotsV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyOfferDotsV2 == null) {
        break missingId;
      }

      id = R.id.layoutDailyOfferLockedDescriptionV2;
      LinearLayout layoutDailyOfferLockedDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyOfferLockedDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.layoutDailyOfferSectionV2;
      LinearLayout layoutDailyOfferSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyOfferSectionV2 == null) {
        break missingId;
      }

      id = R.id.layoutDailyOfferSeeAllV2;
      LinearLayout layoutDailyOfferSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyOfferSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.layoutHighPayingOfferDotsV2;
      LinearLayout layoutHighPayingOfferDotsV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPayingOfferDotsV2 == null) {
        break missingId;
      }

      id = R.id.layoutHighPayingOfferSectionV2;
      LinearLayout layoutHighPayingOfferSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPayingOfferSectionV2 == null) {
        break missingId;
      }

      id = R.id.layoutHighPayingOfferSeeAllV2;
      LinearLayout layoutHighPayingOfferSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPayingOfferSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.layoutOfferBanner;
      LinearLayout layoutOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferBanner == null) {
        break missingId;
      }

      id = R.id.layoutOfferDotsV2;
      LinearLayout layoutOfferDotsV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDotsV2 == null) {
        break missingId;
      }

      id = R.id.layoutOfferSectionV2;
      LinearLayout layoutOfferSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferSectionV2 == null) {
        break missingId;
      }

      id = R.id.layoutOfferSeeAllV2;
      LinearLayout layoutOfferSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.layoutOfferV2;
      LinearLayout layoutOfferV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferV2 == null) {
        break missingId;
      }

      id = R.id.layoutReferBannerSectionV2;
      LinearLayout layoutReferBannerSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferBannerSectionV2 == null) {
        break missingId;
      }

      id = R.id.layoutSnackbarOffersUserV2;
      LinearLayout layoutSnackbarOffersUserV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbarOffersUserV2 == null) {
        break missingId;
      }

      id = R.id.layoutUnlockOfferV2;
      // The found view must be a MaterialCardView; a plain CardView with this id would pass the
      // lookup but fail the cast at this assignment.
      MaterialCardView layoutUnlockOfferV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlockOfferV2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDailyCheckInCoins;
      LinearLayout linearLayoutDailyCheckInCoins = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDailyCheckInCoins == null) {
        break missingId;
      }

      id = R.id.linearLayoutSnackbarOffersUserV2;
      LinearLayout linearLayoutSnackbarOffersUserV2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSnackbarOffersUserV2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideoWorksCoins;
      LinearLayout linearLayoutVideoWorksCoins = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoWorksCoins == null) {
        break missingId;
      }

      id = R.id.linearLayoutWatchAndEarnCoins;
      LinearLayout linearLayoutWatchAndEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWatchAndEarnCoins == null) {
        break missingId;
      }

      id = R.id.recyclerDailyOffersV2;
      RecyclerView recyclerDailyOffersV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDailyOffersV2 == null) {
        break missingId;
      }

      id = R.id.recyclerHighPayingOffersV2;
      RecyclerView recyclerHighPayingOffersV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHighPayingOffersV2 == null) {
        break missingId;
      }

      id = R.id.recyclerOffersV2;
      RecyclerView recyclerOffersV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOffersV2 == null) {
        break missingId;
      }

      id = R.id.recyclerUserOffersSnackbarV2;
      RecyclerView recyclerUserOffersSnackbarV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserOffersSnackbarV2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfferBanners;
      RecyclerView recyclerViewOfferBanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfferBanners == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerV2;
      ShimmerFrameLayout shimmerViewContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerV2 == null) {
        break missingId;
      }

      id = R.id.textDailyOfferLockedDescriptionV2;
      TextView textDailyOfferLockedDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (textDailyOfferLockedDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.textDailyOfferLockedTimerDescriptionV2;
      TextView textDailyOfferLockedTimerDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (textDailyOfferLockedTimerDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.textDailyOfferSeeAllV2;
      TextView textDailyOfferSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (textDailyOfferSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.textDailyOffersTitleV2;
      TextView textDailyOffersTitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (textDailyOffersTitleV2 == null) {
        break missingId;
      }

      id = R.id.textHighPayingOfferSeeAllV2;
      TextView textHighPayingOfferSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (textHighPayingOfferSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.textHighPayingOffersTitleV2;
      TextView textHighPayingOffersTitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (textHighPayingOffersTitleV2 == null) {
        break missingId;
      }

      id = R.id.textOfferDescV2;
      TextView textOfferDescV2 = ViewBindings.findChildViewById(rootView, id);
      if (textOfferDescV2 == null) {
        break missingId;
      }

      id = R.id.textOffersTitleV2;
      TextView textOffersTitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (textOffersTitleV2 == null) {
        break missingId;
      }

      id = R.id.textSeeAllV2;
      TextView textSeeAllV2 = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAllV2 == null) {
        break missingId;
      }

      id = R.id.textUnlockOffersDescV2;
      TextView textUnlockOffersDescV2 = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockOffersDescV2 == null) {
        break missingId;
      }

      id = R.id.textUnlockOffersHeadingV2;
      TextView textUnlockOffersHeadingV2 = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockOffersHeadingV2 == null) {
        break missingId;
      }

      id = R.id.textViewDailyCheckInCoins;
      TextView textViewDailyCheckInCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewDailyCheckInCoins == null) {
        break missingId;
      }

      id = R.id.textViewHowAppWorks;
      TextView textViewHowAppWorks = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowAppWorks == null) {
        break missingId;
      }

      id = R.id.textViewVideoWorksCoins;
      TextView textViewVideoWorksCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoWorksCoins == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every earlier lookup produced a non-null
      // view of the declared type.
      id = R.id.textViewWatchAndEarnCoins;
      TextView textViewWatchAndEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewWatchAndEarnCoins == null) {
        break missingId;
      }

      // rootView is cast only here, after all child lookups, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new FragmentHomeOffersBinding((FrameLayout) rootView, applovinad6, applovinad7,
          applovinad8, cardViewDailyCheckIn, cardViewVideo, cardViewWatchAndEarn,
          countdownClockFirst, iconUnlockV2, imageReferBanner, imgDailyOfferRightArrowV2,
          imgHighPayingOfferRightArrowV2, imgRightArrowV2, layoutBannerOffersDots,
          layoutDailyLockedSectionV2, layoutDailyOfferDotsV2, layoutDailyOfferLockedDescriptionV2,
          layoutDailyOfferSectionV2, layoutDailyOfferSeeAllV2, layoutHighPayingOfferDotsV2,
          layoutHighPayingOfferSectionV2, layoutHighPayingOfferSeeAllV2, layoutOfferBanner,
          layoutOfferDotsV2, layoutOfferSectionV2, layoutOfferSeeAllV2, layoutOfferV2,
          layoutReferBannerSectionV2, layoutSnackbarOffersUserV2, layoutUnlockOfferV2,
          linearLayoutDailyCheckInCoins, linearLayoutSnackbarOffersUserV2, linearLayoutVideoWorksCoins,
          linearLayoutWatchAndEarnCoins, recyclerDailyOffersV2, recyclerHighPayingOffersV2,
          recyclerOffersV2, recyclerUserOffersSnackbarV2, recyclerViewOfferBanners,
          shimmerViewContainerV2, textDailyOfferLockedDescriptionV2, textDailyOfferLockedTimerDescriptionV2,
          textDailyOfferSeeAllV2, textDailyOffersTitleV2, textHighPayingOfferSeeAllV2,
          textHighPayingOffersTitleV2, textOfferDescV2, textOffersTitleV2, textSeeAllV2,
          textUnlockOffersDescV2, textUnlockOffersHeadingV2, textViewDailyCheckInCoins,
          textViewHowAppWorks, textViewVideoWorksCoins, textViewWatchAndEarnCoins);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null. For
    // example, when cardViewVideo is absent, applovinad6, applovinad7, applovinad8 and
    // cardViewDailyCheckIn are found, id becomes R.id.cardViewVideo, that lookup yields null, and
    // control lands here; getResourceName then gives a readable package:id/cardViewVideo form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers receive either a complete binding or an
    // exception whose message ends with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
