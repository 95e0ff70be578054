/*
 * Holds typed references to the views of the bottom_sheet_payment_nps_layout resource, so callers
 * can reach them without repeated findViewById calls. A caller either inflates the layout through
 * one of the inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order, casts the root to
 * CoordinatorLayout, and hands everything to the private constructor, which stores it all in final
 * fields. If any child is absent, bind throws before an instance exists, so a returned binding has
 * no null field. The binding keeps no other state and sets no property on the views it references.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete type. Every field is final and set once by the private constructor, so one instance
 * always refers to a single inflated tree. To bind a different tree, call bind or inflate again
 * and use the new instance.
 */
public final class BottomSheetPaymentNpsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind passes the same
   * object both here and as rootLayoutOfBottomSheet, so the two always refer to one
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names mirror the layout ids one to one, including the capital first letter of this one.
   * bind reads R.id.LayoutTExemptedFee for it, so renaming the id in the layout also means
   * changing that lookup, the constructor parameter and this field together.
   */
  @NonNull
  public final LinearLayout LayoutTExemptedFee;

  @NonNull
  public final LinearLayout addUpiIdLinearLayout;

  @NonNull
  public final TextView addUpiIdTextView;

  @NonNull
  public final ImageView addUpiImageView;

  @NonNull
  public final TextView amountTransferHeadingTextView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ImageView crackerImageView;

  @NonNull
  public final TextView deleteUpiIdTextView;

  @NonNull
  public final LinearLayout editUpiLinearLayout;

  @NonNull
  public final ImageView imageViewTransferBanner;

  @NonNull
  public final LinearLayout layoutFailureReason;

  @NonNull
  public final LinearLayout layoutTransferFee;

  @NonNull
  public final LinearLayout layoutTransferFeeBanner;

  @NonNull
  public final LinearLayout npsBlockLinearLayout;

  @NonNull
  public final TextView npsDescriptionTextView;

  /**
   * One of six RecyclerView fields. The binding only stores the reference; no adapter or layout
   * manager is set anywhere in this class, so a caller must attach them before the list can show
   * any items.
   */
  @NonNull
  public final RecyclerView npsFeedbackRecyclerView;

  @NonNull
  public final RecyclerView npsRatingRecyclerView;

  @NonNull
  public final LinearLayout npsSubmitCtaLinearLayout;

  @NonNull
  public final TextView npsTitleTextView;

  @NonNull
  public final LinearLayout paytmBlockLinearLayout;

  @NonNull
  public final TextView paytmHeadingTextView;

  @NonNull
  public final TextView paytmNumberTextView;

  /**
   * Unlike the other public fields, this one is not searched for among the children. bind assigns
   * the root itself, cast to CoordinatorLayout, so this is the same instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayoutOfBottomSheet;

  @NonNull
  public final TextView saveDetailTextView;

  @NonNull
  public final TextView selectPaymentModeTextView;

  @NonNull
  public final TextView textDescFailure;

  @NonNull
  public final TextView textExemptedFee;

  @NonNull
  public final TextView textTitleFailure;

  @NonNull
  public final TextView textTransferBanner;

  @NonNull
  public final TextView textTransferFee;

  @NonNull
  public final TextView textTransferredAmount;

  @NonNull
  public final TextView transactionInitiatingTextview;

  @NonNull
  public final LinearLayout transactionResultCtaLinearLayout;

  @NonNull
  public final TextView transactionResultCtaTextView;

  @NonNull
  public final TextView transactionResultDescriptionTextView;

  @NonNull
  public final TextView transactionResultHeadingTextView;

  @NonNull
  public final ImageView transactionResultImageView;

  @NonNull
  public final LinearLayout transactionResultLinearLayout;

  @NonNull
  public final TextView transactionTimerHeadingTextView;

  @NonNull
  public final LinearLayout transactionTimerLinearLayout;

  /**
   * Held as a plain ProgressBar. Its range and progress stay as the layout declares them until a
   * caller changes them, because nothing in this class sets them.
   */
  @NonNull
  public final ProgressBar transactionTimerProgressBarView;

  @NonNull
  public final TextView transactionTimerValueTextView;

  @NonNull
  public final RecyclerView transferModeRecyclerView;

  @NonNull
  public final LinearLayout upiBlockLinearLayout;

  @NonNull
  public final RecyclerView upiIDRecyclerView;

  /**
   * The only EditText in the binding. The lookup in bind assigns the found view to an EditText
   * local, so the view with this id must be an EditText or a subclass; a plain TextView there
   * throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final EditText upiIdEditText;

  @NonNull
  public final TextView upiTitleTextView;

  @NonNull
  public final ImageView upiVerificationStatusImageView;

  @NonNull
  public final LinearLayout upiVerificationStatusLinearLayout;

  @NonNull
  public final TextView upiVerificationStatusTextView;

  /**
   * Lottie views are only referenced here. bind neither loads a composition nor starts playback,
   * so an animation runs only if the layout attributes or a caller set it up.
   */
  @NonNull
  public final LottieAnimationView verifyUpiIdLottieAnimation;

  /**
   * Declared as plain View, so the lookup for this id accepts any view class in the layout, while
   * every other child field needs its matching widget type.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final RecyclerView walletAmountRecyclerView;

  @NonNull
  public final LinearLayout walletBlockLinearLayout;

  @NonNull
  public final TextView walletInActiveDescriptionTextView;

  @NonNull
  public final TextView walletInActiveHeadingTextView;

  @NonNull
  public final ImageView walletInActiveImageView;

  @NonNull
  public final LinearLayout walletInActiveLinearLayout;

  @NonNull
  public final RecyclerView walletLockConditionRecyclerView;

  @NonNull
  public final TextView walletLockTitleTextView;

  /**
   * Declared and looked up as LinearLayout, so the element with this id must be a LinearLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout walletSheetFrameLayout;

  @NonNull
  public final ImageView walletStatusImageView;

  @NonNull
  public final TextView walletStatusTextView;

  @NonNull
  public final LinearLayout walletTransactionAnimationLinearLayout;

  @NonNull
  public final LottieAnimationView walletTransferLottieAnimation;

  @NonNull
  public final LinearLayout walletUnblockLinearLayout;

  @NonNull
  public final ImageView windowTransactionTimerImageView;

  @NonNull
  public final LinearLayout windowTransactionTimerLinearLayout;

  @NonNull
  public final TextView windowTransactionTimerTextView;

  @NonNull
  public final ImageView windowTransactionTimerTickImageView;

  @NonNull
  public final LinearLayout withdrawAmountCtaLinearLayout;

  @NonNull
  public final TextView withdrawAmountTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share the type TextView, LinearLayout or ImageView, so swapping two
   * arguments of the same type in the call at the end of bind still compiles but wires a field to
   * the wrong view. The parameter order must match that call exactly.
   */
  private BottomSheetPaymentNpsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LayoutTExemptedFee, @NonNull LinearLayout addUpiIdLinearLayout,
      @NonNull TextView addUpiIdTextView, @NonNull ImageView addUpiImageView,
      @NonNull TextView amountTransferHeadingTextView, @NonNull ImageView cancelImageView,
      @NonNull ImageView crackerImageView, @NonNull TextView deleteUpiIdTextView,
      @NonNull LinearLayout editUpiLinearLayout, @NonNull ImageView imageViewTransferBanner,
      @NonNull LinearLayout layoutFailureReason, @NonNull LinearLayout layoutTransferFee,
      @NonNull LinearLayout layoutTransferFeeBanner, @NonNull LinearLayout npsBlockLinearLayout,
      @NonNull TextView npsDescriptionTextView, @NonNull RecyclerView npsFeedbackRecyclerView,
      @NonNull RecyclerView npsRatingRecyclerView,
      @NonNull LinearLayout npsSubmitCtaLinearLayout, @NonNull TextView npsTitleTextView,
      @NonNull LinearLayout paytmBlockLinearLayout, @NonNull TextView paytmHeadingTextView,
      @NonNull TextView paytmNumberTextView, @NonNull CoordinatorLayout rootLayoutOfBottomSheet,
      @NonNull TextView saveDetailTextView, @NonNull TextView selectPaymentModeTextView,
      @NonNull TextView textDescFailure, @NonNull TextView textExemptedFee,
      @NonNull TextView textTitleFailure, @NonNull TextView textTransferBanner,
      @NonNull TextView textTransferFee, @NonNull TextView textTransferredAmount,
      @NonNull TextView transactionInitiatingTextview,
      @NonNull LinearLayout transactionResultCtaLinearLayout,
      @NonNull TextView transactionResultCtaTextView,
      @NonNull TextView transactionResultDescriptionTextView,
      @NonNull TextView transactionResultHeadingTextView,
      @NonNull ImageView transactionResultImageView,
      @NonNull LinearLayout transactionResultLinearLayout,
      @NonNull TextView transactionTimerHeadingTextView,
      @NonNull LinearLayout transactionTimerLinearLayout,
      @NonNull ProgressBar transactionTimerProgressBarView,
      @NonNull TextView transactionTimerValueTextView, @NonNull RecyclerView transferModeRecyclerView,
      @NonNull LinearLayout upiBlockLinearLayout, @NonNull RecyclerView upiIDRecyclerView,
      @NonNull EditText upiIdEditText, @NonNull TextView upiTitleTextView,
      @NonNull ImageView upiVerificationStatusImageView,
      @NonNull LinearLayout upiVerificationStatusLinearLayout,
      @NonNull TextView upiVerificationStatusTextView,
      @NonNull LottieAnimationView verifyUpiIdLottieAnimation, @NonNull View viewSpace,
      @NonNull RecyclerView walletAmountRecyclerView,
      @NonNull LinearLayout walletBlockLinearLayout,
      @NonNull TextView walletInActiveDescriptionTextView,
      @NonNull TextView walletInActiveHeadingTextView,
      @NonNull ImageView walletInActiveImageView,
      @NonNull LinearLayout walletInActiveLinearLayout,
      @NonNull RecyclerView walletLockConditionRecyclerView,
      @NonNull TextView walletLockTitleTextView,
      @NonNull LinearLayout walletSheetFrameLayout, @NonNull ImageView walletStatusImageView,
      @NonNull TextView walletStatusTextView,
      @NonNull LinearLayout walletTransactionAnimationLinearLayout,
      @NonNull LottieAnimationView walletTransferLottieAnimation,
      @NonNull LinearLayout walletUnblockLinearLayout,
      @NonNull ImageView windowTransactionTimerImageView,
      @NonNull LinearLayout windowTransactionTimerLinearLayout,
      @NonNull TextView windowTransactionTimerTextView,
      @NonNull ImageView windowTransactionTimerTickImageView,
      @NonNull LinearLayout withdrawAmountCtaLinearLayout,
      @NonNull TextView withdrawAmountTextview) {
    // Each field receives the argument of the same name. Nothing is validated or copied here,
    // because bind has already found and checked every view before calling.
    this.rootView = rootView;
    this.LayoutTExemptedFee = LayoutTExemptedFee;
    this.addUpiIdLinearLayout = addUpiIdLinearLayout;
    this.addUpiIdTextView = addUpiIdTextView;
    this.addUpiImageView = addUpiImageView;
    this.amountTransferHeadingTextView = amountTransferHeadingTextView;
    this.cancelImageView = cancelImageView;
    this.crackerImageView = crackerImageView;
    this.deleteUpiIdTextView = deleteUpiIdTextView;
    this.editUpiLinearLayout = editUpiLinearLayout;
    this.imageViewTransferBanner = imageViewTransferBanner;
    this.layoutFailureReason = layoutFailureReason;
    this.layoutTransferFee = layoutTransferFee;
    this.layoutTransferFeeBanner = layoutTransferFeeBanner;
    this.npsBlockLinearLayout = npsBlockLinearLayout;
    this.npsDescriptionTextView = npsDescriptionTextView;
    this.npsFeedbackRecyclerView = npsFeedbackRecyclerView;
    this.npsRatingRecyclerView = npsRatingRecyclerView;
    this.npsSubmitCtaLinearLayout = npsSubmitCtaLinearLayout;
    this.npsTitleTextView = npsTitleTextView;
    this.paytmBlockLinearLayout = paytmBlockLinearLayout;
    this.paytmHeadingTextView = paytmHeadingTextView;
    this.paytmNumberTextView = paytmNumberTextView;
    this.rootLayoutOfBottomSheet = rootLayoutOfBottomSheet;
    this.saveDetailTextView = saveDetailTextView;
    this.selectPaymentModeTextView = selectPaymentModeTextView;
    this.textDescFailure = textDescFailure;
    this.textExemptedFee = textExemptedFee;
    this.textTitleFailure = textTitleFailure;
    this.textTransferBanner = textTransferBanner;
    this.textTransferFee = textTransferFee;
    this.textTransferredAmount = textTransferredAmount;
    this.transactionInitiatingTextview = transactionInitiatingTextview;
    this.transactionResultCtaLinearLayout = transactionResultCtaLinearLayout;
    this.transactionResultCtaTextView = transactionResultCtaTextView;
    this.transactionResultDescriptionTextView = transactionResultDescriptionTextView;
    this.transactionResultHeadingTextView = transactionResultHeadingTextView;
    this.transactionResultImageView = transactionResultImageView;
    this.transactionResultLinearLayout = transactionResultLinearLayout;
    this.transactionTimerHeadingTextView = transactionTimerHeadingTextView;
    this.transactionTimerLinearLayout = transactionTimerLinearLayout;
    this.transactionTimerProgressBarView = transactionTimerProgressBarView;
    this.transactionTimerValueTextView = transactionTimerValueTextView;
    this.transferModeRecyclerView = transferModeRecyclerView;
    this.upiBlockLinearLayout = upiBlockLinearLayout;
    this.upiIDRecyclerView = upiIDRecyclerView;
    this.upiIdEditText = upiIdEditText;
    this.upiTitleTextView = upiTitleTextView;
    this.upiVerificationStatusImageView = upiVerificationStatusImageView;
    this.upiVerificationStatusLinearLayout = upiVerificationStatusLinearLayout;
    this.upiVerificationStatusTextView = upiVerificationStatusTextView;
    this.verifyUpiIdLottieAnimation = verifyUpiIdLottieAnimation;
    this.viewSpace = viewSpace;
    this.walletAmountRecyclerView = walletAmountRecyclerView;
    this.walletBlockLinearLayout = walletBlockLinearLayout;
    this.walletInActiveDescriptionTextView = walletInActiveDescriptionTextView;
    this.walletInActiveHeadingTextView = walletInActiveHeadingTextView;
    this.walletInActiveImageView = walletInActiveImageView;
    this.walletInActiveLinearLayout = walletInActiveLinearLayout;
    this.walletLockConditionRecyclerView = walletLockConditionRecyclerView;
    this.walletLockTitleTextView = walletLockTitleTextView;
    this.walletSheetFrameLayout = walletSheetFrameLayout;
    this.walletStatusImageView = walletStatusImageView;
    this.walletStatusTextView = walletStatusTextView;
    this.walletTransactionAnimationLinearLayout = walletTransactionAnimationLinearLayout;
    this.walletTransferLottieAnimation = walletTransferLottieAnimation;
    this.walletUnblockLinearLayout = walletUnblockLinearLayout;
    this.windowTransactionTimerImageView = windowTransactionTimerImageView;
    this.windowTransactionTimerLinearLayout = windowTransactionTimerLinearLayout;
    this.windowTransactionTimerTextView = windowTransactionTimerTextView;
    this.windowTransactionTimerTickImageView = windowTransactionTimerTickImageView;
    this.withdrawAmountCtaLinearLayout = withdrawAmountCtaLinearLayout;
    this.withdrawAmountTextview = withdrawAmountTextview;
  }

  /**
   * Returns the root that was passed to bind, typed as CoordinatorLayout through the covariant
   * override of the ViewBinding method. It is the same object as rootLayoutOfBottomSheet.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root element are not resolved
   * against any container, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetPaymentNpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters here: with a true flag the null parent would be dereferenced by
    // addView in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When it is false, parent may be null and is used only by the inflater. Either way
   * the result comes from bind on the newly inflated root.
   */
  @NonNull
  public static BottomSheetPaymentNpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without attaching. Inflating with true would make the inflater return parent
    // instead of the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_nps_layout, parent, false);
    // The root is attached before bind runs. If a required child is missing, bind throws, but the
    // root has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view checks apply to freshly inflated
    // layouts exactly as they do to roots bound directly.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as a root inflated elsewhere. rootView must be a
   * CoordinatorLayout with every looked-up id among its descendants. On success it returns a new
   * binding and never returns null; otherwise it throws.
   */
  @NonNull
  public static BottomSheetPaymentNpsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, which is reported below.
    int id;
    // id is declared outside the labeled block, so it can still be read after a break. The block's
    // first statement assigns id before any break can occur, so id is definitely assigned on the
    // error path below, as the compiler requires.
    missingId: {
      id = R.id.LayoutTExemptedFee;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case this first lookup already
      // fails and the error names this id even though the real cause is the root. The generic
      // result is cast to the local's declared type on assignment, so a view of the wrong class
      // throws ClassCastException here.
      LinearLayout LayoutTExemptedFee = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTExemptedFee == null) {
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

      id = R.id.amountTransferHeadingTextView;
      TextView amountTransferHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTransferHeadingTextView == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.crackerImageView;
      ImageView crackerImageView = ViewBindings.findChildViewById(rootView, id);
      if (crackerImageView == null) {
        break missingId;
      }

      id = R.id.deleteUpiIdTextView;
      TextView deleteUpiIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpiIdTextView == null) {
        break missingId;
      }

      id = R.id.editUpiLinearLayout;
      LinearLayout editUpiLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editUpiLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageViewTransferBanner;
      ImageView imageViewTransferBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransferBanner == null) {
        break missingId;
      }

      id = R.id.layoutFailureReason;
      LinearLayout layoutFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReason == null) {
        break missingId;
      }

      id = R.id.layoutTransferFee;
      LinearLayout layoutTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferFee == null) {
        break missingId;
      }

      id = R.id.layoutTransferFeeBanner;
      LinearLayout layoutTransferFeeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferFeeBanner == null) {
        break missingId;
      }

      id = R.id.npsBlockLinearLayout;
      LinearLayout npsBlockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (npsBlockLinearLayout == null) {
        break missingId;
      }

      id = R.id.npsDescriptionTextView;
      TextView npsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (npsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.npsFeedbackRecyclerView;
      RecyclerView npsFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.npsRatingRecyclerView;
      RecyclerView npsRatingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (npsRatingRecyclerView == null) {
        break missingId;
      }

      id = R.id.npsSubmitCtaLinearLayout;
      LinearLayout npsSubmitCtaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (npsSubmitCtaLinearLayout == null) {
        break missingId;
      }

      id = R.id.npsTitleTextView;
      TextView npsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (npsTitleTextView == null) {
        break missingId;
      }

      id = R.id.paytmBlockLinearLayout;
      LinearLayout paytmBlockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmBlockLinearLayout == null) {
        break missingId;
      }

      id = R.id.paytmHeadingTextView;
      TextView paytmHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (paytmHeadingTextView == null) {
        break missingId;
      }

      id = R.id.paytmNumberTextView;
      TextView paytmNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (paytmNumberTextView == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, with no null check. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point, but only after the 22 lookups
      // above have all succeeded, because a missing child among them leaves the block first.
      CoordinatorLayout rootLayoutOfBottomSheet = (CoordinatorLayout) rootView;

      // Lookups resume after the root cast. id is reassigned at each step, so an error from any
      // later step reports that step's id and not an earlier one.
      id = R.id.saveDetailTextView;
      TextView saveDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailTextView == null) {
        break missingId;
      }

      id = R.id.selectPaymentModeTextView;
      TextView selectPaymentModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentModeTextView == null) {
        break missingId;
      }

      id = R.id.textDescFailure;
      TextView textDescFailure = ViewBindings.findChildViewById(rootView, id);
      if (textDescFailure == null) {
        break missingId;
      }

      id = R.id.textExemptedFee;
      TextView textExemptedFee = ViewBindings.findChildViewById(rootView, id);
      if (textExemptedFee == null) {
        break missingId;
      }

      id = R.id.textTitleFailure;
      TextView textTitleFailure = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFailure == null) {
        break missingId;
      }

      id = R.id.textTransferBanner;
      TextView textTransferBanner = ViewBindings.findChildViewById(rootView, id);
      if (textTransferBanner == null) {
        break missingId;
      }

      // Example: if the layout lacks only textTransferFee, the 28 lookups before this one succeed,
      // id holds R.id.textTransferFee when the block is left, and the exception names that id.
      // Views later in the sequence are never checked, so a second missing id shows up only after
      // this one is restored.
      id = R.id.textTransferFee;
      TextView textTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (textTransferFee == null) {
        break missingId;
      }

      id = R.id.textTransferredAmount;
      TextView textTransferredAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTransferredAmount == null) {
        break missingId;
      }

      id = R.id.transactionInitiatingTextview;
      TextView transactionInitiatingTextview = ViewBindings.findChildViewById(rootView, id);
      if (transactionInitiatingTextview == null) {
        break missingId;
      }

      id = R.id.transactionResultCtaLinearLayout;
      LinearLayout transactionResultCtaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultCtaLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionResultCtaTextView;
      TextView transactionResultCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultCtaTextView == null) {
        break missingId;
      }

      id = R.id.transactionResultDescriptionTextView;
      TextView transactionResultDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.transactionResultHeadingTextView;
      TextView transactionResultHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultHeadingTextView == null) {
        break missingId;
      }

      id = R.id.transactionResultImageView;
      ImageView transactionResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultImageView == null) {
        break missingId;
      }

      id = R.id.transactionResultLinearLayout;
      LinearLayout transactionResultLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionTimerHeadingTextView;
      TextView transactionTimerHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerHeadingTextView == null) {
        break missingId;
      }

      id = R.id.transactionTimerLinearLayout;
      LinearLayout transactionTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionTimerProgressBarView;
      ProgressBar transactionTimerProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerProgressBarView == null) {
        break missingId;
      }

      id = R.id.transactionTimerValueTextView;
      TextView transactionTimerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerValueTextView == null) {
        break missingId;
      }

      id = R.id.transferModeRecyclerView;
      RecyclerView transferModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferModeRecyclerView == null) {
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

      id = R.id.upiIdEditText;
      EditText upiIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (upiIdEditText == null) {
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

      id = R.id.verifyUpiIdLottieAnimation;
      LottieAnimationView verifyUpiIdLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (verifyUpiIdLottieAnimation == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.walletAmountRecyclerView;
      RecyclerView walletAmountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountRecyclerView == null) {
        break missingId;
      }

      id = R.id.walletBlockLinearLayout;
      LinearLayout walletBlockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletBlockLinearLayout == null) {
        break missingId;
      }

      id = R.id.walletInActiveDescriptionTextView;
      TextView walletInActiveDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletInActiveDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walletInActiveHeadingTextView;
      TextView walletInActiveHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletInActiveHeadingTextView == null) {
        break missingId;
      }

      id = R.id.walletInActiveImageView;
      ImageView walletInActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletInActiveImageView == null) {
        break missingId;
      }

      id = R.id.walletInActiveLinearLayout;
      LinearLayout walletInActiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletInActiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.walletLockConditionRecyclerView;
      RecyclerView walletLockConditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletLockConditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.walletLockTitleTextView;
      TextView walletLockTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletLockTitleTextView == null) {
        break missingId;
      }

      id = R.id.walletSheetFrameLayout;
      LinearLayout walletSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletSheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.walletStatusImageView;
      ImageView walletStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusImageView == null) {
        break missingId;
      }

      id = R.id.walletStatusTextView;
      TextView walletStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusTextView == null) {
        break missingId;
      }

      id = R.id.walletTransactionAnimationLinearLayout;
      LinearLayout walletTransactionAnimationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionAnimationLinearLayout == null) {
        break missingId;
      }

      id = R.id.walletTransferLottieAnimation;
      LottieAnimationView walletTransferLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (walletTransferLottieAnimation == null) {
        break missingId;
      }

      id = R.id.walletUnblockLinearLayout;
      LinearLayout walletUnblockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletUnblockLinearLayout == null) {
        break missingId;
      }

      id = R.id.windowTransactionTimerImageView;
      ImageView windowTransactionTimerImageView = ViewBindings.findChildViewById(rootView, id);
      if (windowTransactionTimerImageView == null) {
        break missingId;
      }

      id = R.id.windowTransactionTimerLinearLayout;
      LinearLayout windowTransactionTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowTransactionTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.windowTransactionTimerTextView;
      TextView windowTransactionTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (windowTransactionTimerTextView == null) {
        break missingId;
      }

      id = R.id.windowTransactionTimerTickImageView;
      ImageView windowTransactionTimerTickImageView = ViewBindings.findChildViewById(rootView, id);
      if (windowTransactionTimerTickImageView == null) {
        break missingId;
      }

      id = R.id.withdrawAmountCtaLinearLayout;
      LinearLayout withdrawAmountCtaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountCtaLinearLayout == null) {
        break missingId;
      }

      // This is the last lookup. Passing it is the only way to reach the constructor call below;
      // every earlier failure has already left the block.
      id = R.id.withdrawAmountTextview;
      TextView withdrawAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountTextview == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter and also passed as rootLayoutOfBottomSheet, so both fields hold the same
      // instance. The arguments are positional and many share a type, so their order must stay
      // aligned with the constructor's parameter list.
      return new BottomSheetPaymentNpsLayoutBinding((CoordinatorLayout) rootView,
          LayoutTExemptedFee, addUpiIdLinearLayout, addUpiIdTextView, addUpiImageView,
          amountTransferHeadingTextView, cancelImageView, crackerImageView, deleteUpiIdTextView,
          editUpiLinearLayout, imageViewTransferBanner, layoutFailureReason, layoutTransferFee,
          layoutTransferFeeBanner, npsBlockLinearLayout, npsDescriptionTextView,
          npsFeedbackRecyclerView, npsRatingRecyclerView, npsSubmitCtaLinearLayout,
          npsTitleTextView, paytmBlockLinearLayout, paytmHeadingTextView, paytmNumberTextView,
          rootLayoutOfBottomSheet, saveDetailTextView, selectPaymentModeTextView, textDescFailure,
          textExemptedFee, textTitleFailure, textTransferBanner, textTransferFee,
          textTransferredAmount, transactionInitiatingTextview, transactionResultCtaLinearLayout,
          transactionResultCtaTextView, transactionResultDescriptionTextView,
          transactionResultHeadingTextView, transactionResultImageView, transactionResultLinearLayout,
          transactionTimerHeadingTextView, transactionTimerLinearLayout,
          transactionTimerProgressBarView, transactionTimerValueTextView, transferModeRecyclerView,
          upiBlockLinearLayout, upiIDRecyclerView, upiIdEditText, upiTitleTextView,
          upiVerificationStatusImageView, upiVerificationStatusLinearLayout,
          upiVerificationStatusTextView, verifyUpiIdLottieAnimation, viewSpace,
          walletAmountRecyclerView, walletBlockLinearLayout, walletInActiveDescriptionTextView,
          walletInActiveHeadingTextView, walletInActiveImageView, walletInActiveLinearLayout,
          walletLockConditionRecyclerView, walletLockTitleTextView, walletSheetFrameLayout,
          walletStatusImageView, walletStatusTextView, walletTransactionAnimationLinearLayout,
          walletTransferLottieAnimation, walletUnblockLinearLayout, windowTransactionTimerImageView,
          windowTransactionTimerLinearLayout, windowTransactionTimerTextView,
          windowTransactionTimerTickImageView, withdrawAmountCtaLinearLayout, withdrawAmountTextview);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // it into a package:type/entry name such as <package>:id/textTransferFee, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces when the binding is created
    // rather than as a later null dereference on one of the fields. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
