/*
 * Binds the activity_wallet_new layout to twenty-one public view fields, one of which is the root
 * SwipeRefreshLayout itself. inflate builds the tree and passes its root to bind. bind resolves
 * twenty ids in a fixed order and, unlike the other fields, fills walletScreenRefresh straight
 * from the root rather than searching for it. All fields are final, so walletScreenRefresh and
 * getRoot refer to the same object for the binding's lifetime. Any missing id aborts binding with
 * an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

import dk.fjinc.flipperclocklibrary.CountDownClock;

public final class ActivityWalletNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout applovinAdWallet;

  @NonNull
  public final TextView buttonCoinsHistory;

  @NonNull
  public final LinearLayout buttonPaytmNow;

  @NonNull
  public final TextView buttonWalletHistory;

  /**
   * Typed as CountDownClock, so the view with this id in the layout must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownClock countdownClockWallet;

  @NonNull
  public final ImageView imageLockedTimerImage;

  @NonNull
  public final LinearLayout layoutWalletLockedTimer;

  @NonNull
  public final TextView lockWalletHead;

  @NonNull
  public final TextView lockWalletTitle;

  @NonNull
  public final ImageView menuButtonImageview;

  @NonNull
  public final RecyclerView rvLockDetails;

  @NonNull
  public final TextView textLockedTimerDescription;

  @NonNull
  public final TextView textLockedTimerTitle;

  @NonNull
  public final TextView textViewAmountInRupees;

  @NonNull
  public final TextView textViewWallet;

  @NonNull
  public final TextView txtViewAvailable;

  @NonNull
  public final TextView walletAmountCtaTextview;

  @NonNull
  public final LinearLayout walletLockedTitleContainer;

  /**
   * Not looked up by id: bind fills it with the root view, making it an alias of getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout walletScreenRefresh;

  @NonNull
  public final ImageView walletStatusImageView;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View walletTimerDivider;

  /**
   * Private; only bind calls it, after all twenty lookups succeed, and it passes the root twice,
   * as rootView and as walletScreenRefresh.
   */
  private ActivityWalletNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout applovinAdWallet, @NonNull TextView buttonCoinsHistory,
      @NonNull LinearLayout buttonPaytmNow, @NonNull TextView buttonWalletHistory,
      @NonNull CountDownClock countdownClockWallet, @NonNull ImageView imageLockedTimerImage,
      @NonNull LinearLayout layoutWalletLockedTimer, @NonNull TextView lockWalletHead,
      @NonNull TextView lockWalletTitle, @NonNull ImageView menuButtonImageview,
      @NonNull RecyclerView rvLockDetails, @NonNull TextView textLockedTimerDescription,
      @NonNull TextView textLockedTimerTitle, @NonNull TextView textViewAmountInRupees,
      @NonNull TextView textViewWallet, @NonNull TextView txtViewAvailable,
      @NonNull TextView walletAmountCtaTextview, @NonNull LinearLayout walletLockedTitleContainer,
      @NonNull SwipeRefreshLayout walletScreenRefresh, @NonNull ImageView walletStatusImageView,
      @NonNull View walletTimerDivider) {
    this.rootView = rootView;
    this.applovinAdWallet = applovinAdWallet;
    this.buttonCoinsHistory = buttonCoinsHistory;
    this.buttonPaytmNow = buttonPaytmNow;
    this.buttonWalletHistory = buttonWalletHistory;
    this.countdownClockWallet = countdownClockWallet;
    this.imageLockedTimerImage = imageLockedTimerImage;
    this.layoutWalletLockedTimer = layoutWalletLockedTimer;
    this.lockWalletHead = lockWalletHead;
    this.lockWalletTitle = lockWalletTitle;
    this.menuButtonImageview = menuButtonImageview;
    this.rvLockDetails = rvLockDetails;
    this.textLockedTimerDescription = textLockedTimerDescription;
    this.textLockedTimerTitle = textLockedTimerTitle;
    this.textViewAmountInRupees = textViewAmountInRupees;
    this.textViewWallet = textViewWallet;
    this.txtViewAvailable = txtViewAvailable;
    this.walletAmountCtaTextview = walletAmountCtaTextview;
    this.walletLockedTitleContainer = walletLockedTitleContainer;
    this.walletScreenRefresh = walletScreenRefresh;
    this.walletStatusImageView = walletStatusImageView;
    this.walletTimerDivider = walletTimerDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container-derived layout params and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Any null lookup breaks here with id left at that lookup's id and skips straight to the
    // exception. For example, if every view up to rv_lock_details exists but
    // text_locked_timer_description does not, the message names text_locked_timer_description.
    missingId: {
      id = R.id.applovin_ad_wallet;
      FrameLayout applovinAdWallet = ViewBindings.findChildViewById(rootView, id);
      if (applovinAdWallet == null) {
        break missingId;
      }

      id = R.id.button_coins_history;
      TextView buttonCoinsHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoinsHistory == null) {
        break missingId;
      }

      id = R.id.button_paytm_now;
      LinearLayout buttonPaytmNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaytmNow == null) {
        break missingId;
      }

      id = R.id.button_wallet_history;
      TextView buttonWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonWalletHistory == null) {
        break missingId;
      }

      id = R.id.countdown_clock_wallet;
      CountDownClock countdownClockWallet = ViewBindings.findChildViewById(rootView, id);
      if (countdownClockWallet == null) {
        break missingId;
      }

      id = R.id.image_locked_timer_image;
      ImageView imageLockedTimerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageLockedTimerImage == null) {
        break missingId;
      }

      id = R.id.layout_wallet_locked_timer;
      LinearLayout layoutWalletLockedTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletLockedTimer == null) {
        break missingId;
      }

      id = R.id.lock_wallet_head;
      TextView lockWalletHead = ViewBindings.findChildViewById(rootView, id);
      if (lockWalletHead == null) {
        break missingId;
      }

      id = R.id.lock_wallet_title;
      TextView lockWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockWalletTitle == null) {
        break missingId;
      }

      id = R.id.menu_button_imageview;
      ImageView menuButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonImageview == null) {
        break missingId;
      }

      id = R.id.rv_lock_details;
      RecyclerView rvLockDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLockDetails == null) {
        break missingId;
      }

      id = R.id.text_locked_timer_description;
      TextView textLockedTimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLockedTimerDescription == null) {
        break missingId;
      }

      id = R.id.text_locked_timer_title;
      TextView textLockedTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLockedTimerTitle == null) {
        break missingId;
      }

      id = R.id.textViewAmountInRupees;
      TextView textViewAmountInRupees = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInRupees == null) {
        break missingId;
      }

      id = R.id.textViewWallet;
      TextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      id = R.id.txtViewAvailable;
      TextView txtViewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAvailable == null) {
        break missingId;
      }

      id = R.id.walletAmountCtaTextview;
      TextView walletAmountCtaTextview = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountCtaTextview == null) {
        break missingId;
      }

      id = R.id.wallet_locked_title_container;
      LinearLayout walletLockedTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletLockedTitleContainer == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a SwipeRefreshLayout therefore
      // throws ClassCastException here, but only after the first eighteen ids are found, and
      // before walletStatusImageView and wallet_timer_divider are checked.
      SwipeRefreshLayout walletScreenRefresh = (SwipeRefreshLayout) rootView;

      // Each lookup assigns id before searching; keeping that order is what makes the error
      // message name the view that actually failed.
      id = R.id.walletStatusImageView;
      ImageView walletStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusImageView == null) {
        break missingId;
      }

      id = R.id.wallet_timer_divider;
      View walletTimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (walletTimerDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null; this cast repeats the one above on the
      // same object, so it cannot fail here.
      return new ActivityWalletNewBinding((SwipeRefreshLayout) rootView, applovinAdWallet,
          buttonCoinsHistory, buttonPaytmNow, buttonWalletHistory, countdownClockWallet,
          imageLockedTimerImage, layoutWalletLockedTimer, lockWalletHead, lockWalletTitle,
          menuButtonImageview, rvLockDetails, textLockedTimerDescription, textLockedTimerTitle,
          textViewAmountInRupees, textViewWallet, txtViewAvailable, walletAmountCtaTextview,
          walletLockedTitleContainer, walletScreenRefresh, walletStatusImageView, walletTimerDivider);
    }
    // Resolves the failing id to its full resource name, using the resources of the root view's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout and binding mismatch as a NullPointerException with the resource name
    // appended, rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
