/*
 * Holds typed references to the views of the bottom_sheet_persistent_new layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and then hand its root to bind; a
 * caller that already has the root can call bind directly. bind looks up each required child by
 * resource ID in a fixed order and builds the object only after every lookup has succeeded. The
 * first lookup that returns null stops the process with an exception that names that ID. Every
 * field is final and is set once in the private constructor, so a finished binding never changes
 * which views it points to.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Instances come only from bind, because the constructor is private; callers read the public final
 * fields directly instead of calling findViewById.
 */
public final class BottomSheetPersistentNewBinding implements ViewBinding {
  /**
   * Refers to the same CoordinatorLayout as rootLayoutOfBottomSheet, because bind passes the one
   * root view cast twice into both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Layout IDs with underscores become camelCase fields here, so bottom_sheet_nps becomes
   * bottomSheetNps and img_cracker becomes imgCracker; this ID has no underscore, so the field
   * keeps its leading capital exactly as written.
   */
  @NonNull
  public final FrameLayout EditUpiFrameLayout;

  @NonNull
  public final LinearLayout addUpiIdLinearLayout;

  @NonNull
  public final TextView addUpiIdTextView;

  @NonNull
  public final ImageView addUpiImageView;

  @NonNull
  public final TextView amountTransferHeading;

  @NonNull
  public final LinearLayout bottomSheetNps;

  @NonNull
  public final TextView buttonPaytmNow;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final TextView deleteUpiIdTextView;

  @NonNull
  public final ImageView imgCracker;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout layoutSubmitCta;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout lockWalletBlock;

  @NonNull
  public final TextView lockWalletTitle;

  @NonNull
  public final LinearLayout paytmBlockLinearLayout;

  @NonNull
  public final TextView paytmHeading;

  @NonNull
  public final TextView paytmNumber;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final RecyclerView recyclerRating;

  /**
   * Unlike every other field, this one comes from no ID lookup; bind casts the root view itself
   * into it.
   */
  @NonNull
  public final CoordinatorLayout rootLayoutOfBottomSheet;

  @NonNull
  public final RecyclerView rvLockDetails;

  @NonNull
  public final RecyclerView rvWalletAmount;

  @NonNull
  public final TextView selectPaymentModeTextView;

  @NonNull
  public final TextView textLastRequestSuccess;

  @NonNull
  public final TextView textLoveus;

  @NonNull
  public final ImageView tickTimer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView timerValue;

  @NonNull
  public final ProgressBar transactionTimerProgressBarView;

  @NonNull
  public final RecyclerView transferModeRecyclerView;

  @NonNull
  public final TextView txtSaveDetails;

  @NonNull
  public final LinearLayout upiBlockLinearLayout;

  @NonNull
  public final RecyclerView upiIDRecyclerView;

  @NonNull
  public final EditText upiIdEditTextView;

  @NonNull
  public final TextView upiTitleTextView;

  @NonNull
  public final ImageView upiVerificationStatusImageView;

  @NonNull
  public final LinearLayout upiVerificationStatusLinearLayout;

  @NonNull
  public final TextView upiVerificationStatusTextView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final LinearLayout walletBlock;

  @NonNull
  public final FrameLayout walletSheetFrameLayout;

  @NonNull
  public final TextView walletStatusTextView;

  /**
   * Stores its arguments without checking them and relies on bind having already rejected nulls.
   * Many parameters share a type, such as the TextViews, so swapping two arguments in bind's call
   * would still compile but would attach the wrong views to the fields.
   */
  private BottomSheetPersistentNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout EditUpiFrameLayout, @NonNull LinearLayout addUpiIdLinearLayout,
      @NonNull TextView addUpiIdTextView, @NonNull ImageView addUpiImageView,
      @NonNull TextView amountTransferHeading, @NonNull LinearLayout bottomSheetNps,
      @NonNull TextView buttonPaytmNow, @NonNull ImageView crossImageView,
      @NonNull TextView deleteUpiIdTextView, @NonNull ImageView imgCracker,
      @NonNull ImageView imgCross, @NonNull LinearLayout layoutSubmitCta,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout lockWalletBlock,
      @NonNull TextView lockWalletTitle, @NonNull LinearLayout paytmBlockLinearLayout,
      @NonNull TextView paytmHeading, @NonNull TextView paytmNumber,
      @NonNull RecyclerView recyclerFeedback, @NonNull RecyclerView recyclerRating,
      @NonNull CoordinatorLayout rootLayoutOfBottomSheet, @NonNull RecyclerView rvLockDetails,
      @NonNull RecyclerView rvWalletAmount, @NonNull TextView selectPaymentModeTextView,
      @NonNull TextView textLastRequestSuccess, @NonNull TextView textLoveus,
      @NonNull ImageView tickTimer, @NonNull TextView timerText, @NonNull TextView timerValue,
      @NonNull ProgressBar transactionTimerProgressBarView,
      @NonNull RecyclerView transferModeRecyclerView, @NonNull TextView txtSaveDetails,
      @NonNull LinearLayout upiBlockLinearLayout, @NonNull RecyclerView upiIDRecyclerView,
      @NonNull EditText upiIdEditTextView, @NonNull TextView upiTitleTextView,
      @NonNull ImageView upiVerificationStatusImageView,
      @NonNull LinearLayout upiVerificationStatusLinearLayout,
      @NonNull TextView upiVerificationStatusTextView, @NonNull View viewSpace,
      @NonNull LinearLayout walletBlock, @NonNull FrameLayout walletSheetFrameLayout,
      @NonNull TextView walletStatusTextView) {
    this.rootView = rootView;
    this.EditUpiFrameLayout = EditUpiFrameLayout;
    this.addUpiIdLinearLayout = addUpiIdLinearLayout;
    this.addUpiIdTextView = addUpiIdTextView;
    this.addUpiImageView = addUpiImageView;
    this.amountTransferHeading = amountTransferHeading;
    this.bottomSheetNps = bottomSheetNps;
    this.buttonPaytmNow = buttonPaytmNow;
    this.crossImageView = crossImageView;
    this.deleteUpiIdTextView = deleteUpiIdTextView;
    this.imgCracker = imgCracker;
    this.imgCross = imgCross;
    this.layoutSubmitCta = layoutSubmitCta;
    this.layoutTitle = layoutTitle;
    this.lockWalletBlock = lockWalletBlock;
    this.lockWalletTitle = lockWalletTitle;
    this.paytmBlockLinearLayout = paytmBlockLinearLayout;
    this.paytmHeading = paytmHeading;
    this.paytmNumber = paytmNumber;
    this.recyclerFeedback = recyclerFeedback;
    this.recyclerRating = recyclerRating;
    // Holds the same object as rootView, which makes getRoot() and this field interchangeable.
    this.rootLayoutOfBottomSheet = rootLayoutOfBottomSheet;
    this.rvLockDetails = rvLockDetails;
    this.rvWalletAmount = rvWalletAmount;
    this.selectPaymentModeTextView = selectPaymentModeTextView;
    this.textLastRequestSuccess = textLastRequestSuccess;
    this.textLoveus = textLoveus;
    this.tickTimer = tickTimer;
    this.timerText = timerText;
    this.timerValue = timerValue;
    this.transactionTimerProgressBarView = transactionTimerProgressBarView;
    this.transferModeRecyclerView = transferModeRecyclerView;
    this.txtSaveDetails = txtSaveDetails;
    this.upiBlockLinearLayout = upiBlockLinearLayout;
    this.upiIDRecyclerView = upiIDRecyclerView;
    this.upiIdEditTextView = upiIdEditTextView;
    this.upiTitleTextView = upiTitleTextView;
    this.upiVerificationStatusImageView = upiVerificationStatusImageView;
    this.upiVerificationStatusLinearLayout = upiVerificationStatusLinearLayout;
    this.upiVerificationStatusTextView = upiVerificationStatusTextView;
    this.viewSpace = viewSpace;
    this.walletBlock = walletBlock;
    this.walletSheetFrameLayout = walletSheetFrameLayout;
    this.walletStatusTextView = walletStatusTextView;
  }

  /**
   * Returns the inflated or bound layout root, which is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build the root's layout
   * parameters, so the layout_* attributes on the root of the layout are not applied; the view is
   * also left detached.
   */
  @NonNull
  public static BottomSheetPersistentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams even if attachToParent is
   * false.
   */
  @NonNull
  public static BottomSheetPersistentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches the view manually below. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_persistent_new, parent, false);
    // If attachToParent is true and parent is null, parent.addView fails with a
    // NullPointerException, so true must always come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required ID fails with bind's
    // exception even after a successful inflate.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout. Lookups run in declaration
   * order and stop at the first missing ID. The cast to CoordinatorLayout runs only after the
   * first twenty IDs have been found, so a missing early ID is reported before a wrong root type.
   */
  @NonNull
  public static BottomSheetPersistentNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message then names.
    int id;
    // The success path returns from inside this block. Any break jumps past it straight to the
    // throw, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.EditUpiFrameLayout;
      // The result's type comes from the assignment target, so a view of another class under this
      // ID causes a ClassCastException at this line rather than returning null.
      FrameLayout EditUpiFrameLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under rootView. This can happen when a
      // layout variant omits the ID or when the wrong root is passed in.
      if (EditUpiFrameLayout == null) {
        break missingId;
      }

      id = R.id.addUpiIdLinearLayout;
      LinearLayout addUpiIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUpiIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.addUpiIdTextView;
      TextView addUpiIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (addUpiIdTextView == null) {
        break missingId;
      }

      id = R.id.addUpiImageView;
      ImageView addUpiImageView = ViewBindings.findChildViewById(rootView, id);
      if (addUpiImageView == null) {
        break missingId;
      }

      id = R.id.amountTransferHeading;
      TextView amountTransferHeading = ViewBindings.findChildViewById(rootView, id);
      if (amountTransferHeading == null) {
        break missingId;
      }

      // The lookup uses the underscored layout name bottom_sheet_nps, while the local variable and
      // field use bottomSheetNps.
      id = R.id.bottom_sheet_nps;
      LinearLayout bottomSheetNps = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNps == null) {
        break missingId;
      }

      id = R.id.buttonPaytmNow;
      TextView buttonPaytmNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaytmNow == null) {
        break missingId;
      }

      id = R.id.crossImageView;
      ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossImageView == null) {
        break missingId;
      }

      id = R.id.deleteUpiIdTextView;
      TextView deleteUpiIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpiIdTextView == null) {
        break missingId;
      }

      // The layout ID img_cracker becomes the field imgCracker, following the same
      // underscore-to-camelCase mapping.
      id = R.id.img_cracker;
      ImageView imgCracker = ViewBindings.findChildViewById(rootView, id);
      if (imgCracker == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.layoutSubmitCta;
      LinearLayout layoutSubmitCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitCta == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lockWalletBlock;
      LinearLayout lockWalletBlock = ViewBindings.findChildViewById(rootView, id);
      if (lockWalletBlock == null) {
        break missingId;
      }

      id = R.id.lockWalletTitle;
      TextView lockWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockWalletTitle == null) {
        break missingId;
      }

      id = R.id.paytmBlockLinearLayout;
      LinearLayout paytmBlockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmBlockLinearLayout == null) {
        break missingId;
      }

      id = R.id.paytmHeading;
      TextView paytmHeading = ViewBindings.findChildViewById(rootView, id);
      if (paytmHeading == null) {
        break missingId;
      }

      id = R.id.paytmNumber;
      TextView paytmNumber = ViewBindings.findChildViewById(rootView, id);
      if (paytmNumber == null) {
        break missingId;
      }

      id = R.id.recyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerRating;
      RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRating == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. If a root of another type is passed in, this
      // line throws ClassCastException instead of reaching the missing-ID path.
      CoordinatorLayout rootLayoutOfBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.rvLockDetails;
      RecyclerView rvLockDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLockDetails == null) {
        break missingId;
      }

      // The underscored ID rv_walletAmount maps to the field rvWalletAmount.
      id = R.id.rv_walletAmount;
      RecyclerView rvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletAmount == null) {
        break missingId;
      }

      id = R.id.selectPaymentModeTextView;
      TextView selectPaymentModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentModeTextView == null) {
        break missingId;
      }

      id = R.id.textLastRequestSuccess;
      TextView textLastRequestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textLastRequestSuccess == null) {
        break missingId;
      }

      // The ID text_Loveus maps to textLoveus, so the capital L survives while the underscore is
      // dropped.
      id = R.id.text_Loveus;
      TextView textLoveus = ViewBindings.findChildViewById(rootView, id);
      if (textLoveus == null) {
        break missingId;
      }

      id = R.id.tickTimer;
      ImageView tickTimer = ViewBindings.findChildViewById(rootView, id);
      if (tickTimer == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.timerValue;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      // Typed as ProgressBar, so a view of another type under this ID fails with a cast error
      // rather than a missing-ID error.
      id = R.id.transactionTimerProgressBarView;
      ProgressBar transactionTimerProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerProgressBarView == null) {
        break missingId;
      }

      id = R.id.transferModeRecyclerView;
      RecyclerView transferModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferModeRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSaveDetails;
      TextView txtSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDetails == null) {
        break missingId;
      }

      id = R.id.upiBlockLinearLayout;
      LinearLayout upiBlockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiBlockLinearLayout == null) {
        break missingId;
      }

      id = R.id.upiIDRecyclerView;
      RecyclerView upiIDRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upiIDRecyclerView == null) {
        break missingId;
      }

      // Typed as EditText, so the view under this ID must be an EditText or a subclass of it.
      id = R.id.upiIdEditTextView;
      EditText upiIdEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiIdEditTextView == null) {
        break missingId;
      }

      id = R.id.upiTitleTextView;
      TextView upiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiTitleTextView == null) {
        break missingId;
      }

      id = R.id.upiVerificationStatusImageView;
      ImageView upiVerificationStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (upiVerificationStatusImageView == null) {
        break missingId;
      }

      id = R.id.upiVerificationStatusLinearLayout;
      LinearLayout upiVerificationStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiVerificationStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.upiVerificationStatusTextView;
      TextView upiVerificationStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiVerificationStatusTextView == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // Because the target type is plain View, only a missing ID can make this lookup fail.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.walletBlock;
      LinearLayout walletBlock = ViewBindings.findChildViewById(rootView, id);
      if (walletBlock == null) {
        break missingId;
      }

      id = R.id.walletSheetFrameLayout;
      FrameLayout walletSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletSheetFrameLayout == null) {
        break missingId;
      }

      // This is the last of the lookups; reaching the return below means every one of the required
      // views was found.
      id = R.id.walletStatusTextView;
      TextView walletStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusTextView == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as rootLayoutOfBottomSheet, so the
      // rootView field and that field always refer to one view.
      return new BottomSheetPersistentNewBinding((CoordinatorLayout) rootView, EditUpiFrameLayout,
          addUpiIdLinearLayout, addUpiIdTextView, addUpiImageView, amountTransferHeading,
          bottomSheetNps, buttonPaytmNow, crossImageView, deleteUpiIdTextView, imgCracker, imgCross,
          layoutSubmitCta, layoutTitle, lockWalletBlock, lockWalletTitle, paytmBlockLinearLayout,
          paytmHeading, paytmNumber, recyclerFeedback, recyclerRating, rootLayoutOfBottomSheet,
          rvLockDetails, rvWalletAmount, selectPaymentModeTextView, textLastRequestSuccess,
          textLoveus, tickTimer, timerText, timerValue, transactionTimerProgressBarView,
          transferModeRecyclerView, txtSaveDetails, upiBlockLinearLayout, upiIDRecyclerView,
          upiIdEditTextView, upiTitleTextView, upiVerificationStatusImageView,
          upiVerificationStatusLinearLayout, upiVerificationStatusTextView, viewSpace,
          walletBlock, walletSheetFrameLayout, walletStatusTextView);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. getResourceName
    // gives the full resource name in package:type/entry form, so a missing timerValue gives a
    // name ending in id/timerValue.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, which tells a maintainer
    // exactly which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
