/*
 * Binds the activity_wallet layout to typed references to its views, so callers reach each widget
 * through a field instead of repeating id lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree already built from that
 * layout. bind looks up each expected view by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. Only when every lookup succeeds does it
 * pass the views to the private constructor, so each field of a returned binding is set and stays
 * fixed for the life of the object.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenrevio.R;

/**
 * Holds one final reference per bound view. Because the constructor is private, instances come
 * only from bind, and the ViewBinding interface is met through getRoot.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The view at the top of the bound tree, returned by getRoot. bind passes the same object for
   * both this and the public root field, so the two always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor with a view that bind has already
   * checked is not null, so callers can use these fields without null checks.
   */
  @NonNull
  public final ProgressBar amountProgressBar;

  @NonNull
  public final Button buttonRechargeNow;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final ImageView imageViewDot1Wallet;

  @NonNull
  public final ImageView imageViewDot2Wallet;

  @NonNull
  public final ImageView imageViewDth;

  @NonNull
  public final ImageView imageViewInstallArrow;

  @NonNull
  public final ImageView imageViewPostpaid;

  @NonNull
  public final ImageView imageViewPrepaid;

  @NonNull
  public final ImageView imageViewWalletDownArrow;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final LinearLayout linearLayoutUnlockedRechargeOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutDth;

  @NonNull
  public final RelativeLayout relativeLayoutLiveTransactions;

  @NonNull
  public final RelativeLayout relativeLayoutMenuWallet;

  @NonNull
  public final RelativeLayout relativeLayoutOfferInstallItem;

  @NonNull
  public final RelativeLayout relativeLayoutOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutOverLayWallet;

  @NonNull
  public final RelativeLayout relativeLayoutOverLayWalletAmount;

  @NonNull
  public final RelativeLayout relativeLayoutPostpaid;

  @NonNull
  public final RelativeLayout relativeLayoutPrepaid;

  @NonNull
  public final RelativeLayout relativeLayoutRedeem;

  @NonNull
  public final RelativeLayout relativeLayoutWalletButtonItem;

  @NonNull
  public final RelativeLayout relativeLayoutWalletRecharge;

  @NonNull
  public final RelativeLayout relativeLayoutwalletHistory;

  /**
   * Same FrameLayout as rootView, exposed as a public field. bind gets it by casting rootView
   * rather than by looking up an id.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found through R.id.status_light, so when tracing this field in the layout, search for the
   * underscored id rather than the field name.
   */
  @NonNull
  public final ImageView statusLight;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountInRupees;

  @NonNull
  public final TextView textViewAmountInRupeesOverLayWallet;

  @NonNull
  public final TextView textViewAmountOverLayWallet;

  @NonNull
  public final TextView textViewBelowOfferInstallArrow;

  @NonNull
  public final TextView textViewBelowWalletDownArrow;

  @NonNull
  public final TextView textViewCircle;

  @NonNull
  public final TextView textViewDth;

  @NonNull
  public final TextView textViewLiveTransactions;

  @NonNull
  public final TextView textViewMiniMumAmount;

  @NonNull
  public final TextView textViewMobileError;

  @NonNull
  public final TextView textViewPostpaid;

  @NonNull
  public final TextView textViewPrepaid;

  @NonNull
  public final TextView textViewRedeem;

  @NonNull
  public final TextView textViewSelectCircleError;

  @NonNull
  public final TextView textViewSelectOperator;

  @NonNull
  public final TextView textViewSelectOperatorError;

  @NonNull
  public final TextView textViewWallet;

  @NonNull
  public final TextView textViewWalletHistory;

  @NonNull
  public final TextView txtViewAvailble;

  /**
   * These fields are typed as plain View, so only View methods are available on them without a
   * cast, and the lookup accepts a view of any class with the matching id.
   */
  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewLineLiveTransactions;

  @NonNull
  public final View viewLineRedeem;

  @NonNull
  public final View viewLineWalletHistory;

  @NonNull
  public final View viewMobileNumber;

  @NonNull
  public final ViewPager viewPagerWallet;

  /**
   * Private, so bind is the only way to create a binding. It takes the views in the same order the
   * fields are declared and only stores them, with no checks of its own.
   */
  private ActivityWalletBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar amountProgressBar, @NonNull Button buttonRechargeNow,
      @NonNull EditText editTextAmount, @NonNull EditText editTextMobileNumber,
      @NonNull ImageView imageViewDot1Wallet, @NonNull ImageView imageViewDot2Wallet,
      @NonNull ImageView imageViewDth, @NonNull ImageView imageViewInstallArrow,
      @NonNull ImageView imageViewPostpaid, @NonNull ImageView imageViewPrepaid,
      @NonNull ImageView imageViewWalletDownArrow, @NonNull LinearLayout linearLayoutDots,
      @NonNull LinearLayout linearLayoutUnlockedRechargeOverLay,
      @NonNull RelativeLayout relativeLayoutDth,
      @NonNull RelativeLayout relativeLayoutLiveTransactions,
      @NonNull RelativeLayout relativeLayoutMenuWallet,
      @NonNull RelativeLayout relativeLayoutOfferInstallItem,
      @NonNull RelativeLayout relativeLayoutOverLay,
      @NonNull RelativeLayout relativeLayoutOverLayWallet,
      @NonNull RelativeLayout relativeLayoutOverLayWalletAmount,
      @NonNull RelativeLayout relativeLayoutPostpaid, @NonNull RelativeLayout relativeLayoutPrepaid,
      @NonNull RelativeLayout relativeLayoutRedeem,
      @NonNull RelativeLayout relativeLayoutWalletButtonItem,
      @NonNull RelativeLayout relativeLayoutWalletRecharge,
      @NonNull RelativeLayout relativeLayoutwalletHistory, @NonNull FrameLayout root,
      @NonNull ImageView statusLight, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountInRupees,
      @NonNull TextView textViewAmountInRupeesOverLayWallet,
      @NonNull TextView textViewAmountOverLayWallet,
      @NonNull TextView textViewBelowOfferInstallArrow,
      @NonNull TextView textViewBelowWalletDownArrow, @NonNull TextView textViewCircle,
      @NonNull TextView textViewDth, @NonNull TextView textViewLiveTransactions,
      @NonNull TextView textViewMiniMumAmount, @NonNull TextView textViewMobileError,
      @NonNull TextView textViewPostpaid, @NonNull TextView textViewPrepaid,
      @NonNull TextView textViewRedeem, @NonNull TextView textViewSelectCircleError,
      @NonNull TextView textViewSelectOperator, @NonNull TextView textViewSelectOperatorError,
      @NonNull TextView textViewWallet, @NonNull TextView textViewWalletHistory,
      @NonNull TextView txtViewAvailble, @NonNull View viewAmount,
      @NonNull View viewLineLiveTransactions, @NonNull View viewLineRedeem,
      @NonNull View viewLineWalletHistory, @NonNull View viewMobileNumber,
      @NonNull ViewPager viewPagerWallet) {
    // rootView and root receive the same object from bind; this one backs getRoot, and the other
    // is the public field.
    this.rootView = rootView;
    this.amountProgressBar = amountProgressBar;
    this.buttonRechargeNow = buttonRechargeNow;
    this.editTextAmount = editTextAmount;
    this.editTextMobileNumber = editTextMobileNumber;
    this.imageViewDot1Wallet = imageViewDot1Wallet;
    this.imageViewDot2Wallet = imageViewDot2Wallet;
    this.imageViewDth = imageViewDth;
    this.imageViewInstallArrow = imageViewInstallArrow;
    this.imageViewPostpaid = imageViewPostpaid;
    this.imageViewPrepaid = imageViewPrepaid;
    this.imageViewWalletDownArrow = imageViewWalletDownArrow;
    this.linearLayoutDots = linearLayoutDots;
    this.linearLayoutUnlockedRechargeOverLay = linearLayoutUnlockedRechargeOverLay;
    this.relativeLayoutDth = relativeLayoutDth;
    this.relativeLayoutLiveTransactions = relativeLayoutLiveTransactions;
    this.relativeLayoutMenuWallet = relativeLayoutMenuWallet;
    this.relativeLayoutOfferInstallItem = relativeLayoutOfferInstallItem;
    this.relativeLayoutOverLay = relativeLayoutOverLay;
    this.relativeLayoutOverLayWallet = relativeLayoutOverLayWallet;
    this.relativeLayoutOverLayWalletAmount = relativeLayoutOverLayWalletAmount;
    this.relativeLayoutPostpaid = relativeLayoutPostpaid;
    this.relativeLayoutPrepaid = relativeLayoutPrepaid;
    this.relativeLayoutRedeem = relativeLayoutRedeem;
    this.relativeLayoutWalletButtonItem = relativeLayoutWalletButtonItem;
    this.relativeLayoutWalletRecharge = relativeLayoutWalletRecharge;
    this.relativeLayoutwalletHistory = relativeLayoutwalletHistory;
    this.root = root;
    this.statusLight = statusLight;
    this.textViewAmount = textViewAmount;
    this.textViewAmountInRupees = textViewAmountInRupees;
    this.textViewAmountInRupeesOverLayWallet = textViewAmountInRupeesOverLayWallet;
    this.textViewAmountOverLayWallet = textViewAmountOverLayWallet;
    this.textViewBelowOfferInstallArrow = textViewBelowOfferInstallArrow;
    this.textViewBelowWalletDownArrow = textViewBelowWalletDownArrow;
    this.textViewCircle = textViewCircle;
    this.textViewDth = textViewDth;
    this.textViewLiveTransactions = textViewLiveTransactions;
    this.textViewMiniMumAmount = textViewMiniMumAmount;
    this.textViewMobileError = textViewMobileError;
    this.textViewPostpaid = textViewPostpaid;
    this.textViewPrepaid = textViewPrepaid;
    this.textViewRedeem = textViewRedeem;
    this.textViewSelectCircleError = textViewSelectCircleError;
    this.textViewSelectOperator = textViewSelectOperator;
    this.textViewSelectOperatorError = textViewSelectOperatorError;
    this.textViewWallet = textViewWallet;
    this.textViewWalletHistory = textViewWalletHistory;
    this.txtViewAvailble = txtViewAvailble;
    this.viewAmount = viewAmount;
    this.viewLineLiveTransactions = viewLineLiveTransactions;
    this.viewLineRedeem = viewLineRedeem;
    this.viewLineWalletHistory = viewLineWalletHistory;
    this.viewMobileNumber = viewMobileNumber;
    this.viewPagerWallet = viewPagerWallet;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, which holds because bind casts
   * rootView to FrameLayout before building the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, the inflater builds no parent
   * LayoutParams for the root, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. Either
   * way the same binding is returned, built from the inflated root.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs as the top of the tree. A non-null parent still supplies LayoutParams for that root,
    // and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated tree lacks any view that bind requires.
    return bind(root);
  }

  /**
   * Returns a binding only if every expected view exists beneath rootView. rootView must be a
   * FrameLayout and the top of a tree with the ids and view classes bind asks for. A wrong root
   * class or a view of the wrong class under a known id fails with ClassCastException, not with
   * the missing-id message.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id that was not found,
    // and the message below reports it. That is why each id is assigned before its lookup rather
    // than passed inline.
    int id;
    // Any null result breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw below. The lookups run in the order written, so a tree missing
    // several views reports only the earliest.
    missingId: {
      id = R.id.amountProgressBar;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // with this id raises ClassCastException here instead of breaking.
      ProgressBar amountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressBar == null) {
        break missingId;
      }

      id = R.id.buttonRechargeNow;
      Button buttonRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeNow == null) {
        break missingId;
      }

      // For example, if the tree has no editTextAmount, the two checks above pass, id becomes
      // R.id.editTextAmount, this lookup returns null, and control leaves the block with id still
      // holding that value.
      id = R.id.editTextAmount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageViewDot1Wallet;
      ImageView imageViewDot1Wallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot1Wallet == null) {
        break missingId;
      }

      id = R.id.imageViewDot2Wallet;
      ImageView imageViewDot2Wallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot2Wallet == null) {
        break missingId;
      }

      id = R.id.imageViewDth;
      ImageView imageViewDth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDth == null) {
        break missingId;
      }

      id = R.id.imageViewInstallArrow;
      ImageView imageViewInstallArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstallArrow == null) {
        break missingId;
      }

      id = R.id.imageViewPostpaid;
      ImageView imageViewPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostpaid == null) {
        break missingId;
      }

      id = R.id.imageViewPrepaid;
      ImageView imageViewPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrepaid == null) {
        break missingId;
      }

      id = R.id.imageViewWalletDownArrow;
      ImageView imageViewWalletDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWalletDownArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      // Each step below repeats the same pattern: set id, look up, and break on null. Adding a
      // required view means adding one such step and a matching constructor argument and field.
      id = R.id.linearLayoutUnlockedRechargeOverLay;
      LinearLayout linearLayoutUnlockedRechargeOverLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnlockedRechargeOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDth;
      RelativeLayout relativeLayoutDth = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDth == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLiveTransactions;
      RelativeLayout relativeLayoutLiveTransactions = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLiveTransactions == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenuWallet;
      RelativeLayout relativeLayoutMenuWallet = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenuWallet == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferInstallItem;
      RelativeLayout relativeLayoutOfferInstallItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferInstallItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLay;
      RelativeLayout relativeLayoutOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLayWallet;
      RelativeLayout relativeLayoutOverLayWallet = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLayWallet == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLayWalletAmount;
      RelativeLayout relativeLayoutOverLayWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLayWalletAmount == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPostpaid;
      RelativeLayout relativeLayoutPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPostpaid == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPrepaid;
      RelativeLayout relativeLayoutPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPrepaid == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRedeem;
      RelativeLayout relativeLayoutRedeem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRedeem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWalletButtonItem;
      RelativeLayout relativeLayoutWalletButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWalletButtonItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWalletRecharge;
      RelativeLayout relativeLayoutWalletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWalletRecharge == null) {
        break missingId;
      }

      // The lowercase w in this id and field must match the layout exactly, because the lookup is
      // by R.id constant.
      id = R.id.relativeLayoutwalletHistory;
      RelativeLayout relativeLayoutwalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutwalletHistory == null) {
        break missingId;
      }

      // Not a lookup: root is rootView itself, cast to FrameLayout. This cast runs only after all
      // earlier lookups have succeeded, so a tree with a different root class and a missing
      // earlier view reports the missing view first.
      FrameLayout root = (FrameLayout) rootView;

      // The only id here spelled with an underscore; the local variable and the field drop it.
      id = R.id.status_light;
      ImageView statusLight = ViewBindings.findChildViewById(rootView, id);
      if (statusLight == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      // This id is written as a number rather than an R.id constant. It goes through the same
      // lookup and null check, and if it is absent, the message names whatever resource that
      // number resolves to at run time.
      id = 2131363511;
      TextView textViewAmountInRupees = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInRupees == null) {
        break missingId;
      }

      id = R.id.textViewAmountInRupeesOverLayWallet;
      TextView textViewAmountInRupeesOverLayWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInRupeesOverLayWallet == null) {
        break missingId;
      }

      id = R.id.textViewAmountOverLayWallet;
      TextView textViewAmountOverLayWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountOverLayWallet == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferInstallArrow;
      TextView textViewBelowOfferInstallArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferInstallArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowWalletDownArrow;
      TextView textViewBelowWalletDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowWalletDownArrow == null) {
        break missingId;
      }

      id = R.id.textViewCircle;
      TextView textViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCircle == null) {
        break missingId;
      }

      id = R.id.textViewDth;
      TextView textViewDth = ViewBindings.findChildViewById(rootView, id);
      if (textViewDth == null) {
        break missingId;
      }

      id = R.id.textViewLiveTransactions;
      TextView textViewLiveTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveTransactions == null) {
        break missingId;
      }

      id = R.id.textViewMiniMumAmount;
      TextView textViewMiniMumAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiniMumAmount == null) {
        break missingId;
      }

      id = R.id.textViewMobileError;
      TextView textViewMobileError = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileError == null) {
        break missingId;
      }

      id = R.id.textViewPostpaid;
      TextView textViewPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostpaid == null) {
        break missingId;
      }

      id = R.id.textViewPrepaid;
      TextView textViewPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepaid == null) {
        break missingId;
      }

      id = R.id.textViewRedeem;
      TextView textViewRedeem = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeem == null) {
        break missingId;
      }

      id = R.id.textViewSelectCircleError;
      TextView textViewSelectCircleError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectCircleError == null) {
        break missingId;
      }

      id = R.id.textViewSelectOperator;
      TextView textViewSelectOperator = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectOperator == null) {
        break missingId;
      }

      id = R.id.textViewSelectOperatorError;
      TextView textViewSelectOperatorError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectOperatorError == null) {
        break missingId;
      }

      // Another id given as a number; it is handled the same way as the R.id lookups around it.
      id = 2131363666;
      TextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      id = R.id.textViewWalletHistory;
      TextView textViewWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletHistory == null) {
        break missingId;
      }

      // The R.id constant and the field share this spelling, so renaming the field alone leaves
      // the lookup unchanged, and renaming the layout id means changing this constant too.
      id = R.id.txtViewAvailble;
      TextView txtViewAvailble = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAvailble == null) {
        break missingId;
      }

      // From here the lookups assign to plain View, so no class check applies beyond the id match.
      id = R.id.viewAmount;
      View viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewLineLiveTransactions;
      View viewLineLiveTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLiveTransactions == null) {
        break missingId;
      }

      id = R.id.viewLineRedeem;
      View viewLineRedeem = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRedeem == null) {
        break missingId;
      }

      id = R.id.viewLineWalletHistory;
      View viewLineWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWalletHistory == null) {
        break missingId;
      }

      id = R.id.viewMobileNumber;
      View viewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumber == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means all 53 lookups in this block found
      // a view.
      id = R.id.viewPagerWallet;
      ViewPager viewPagerWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWallet == null) {
        break missingId;
      }

      // Both FrameLayout parameters receive rootView. Every other argument has passed its null
      // check above, which is what lets the constructor and fields carry NonNull.
      return new ActivityWalletBinding((FrameLayout) rootView, amountProgressBar,
          buttonRechargeNow, editTextAmount, editTextMobileNumber, imageViewDot1Wallet,
          imageViewDot2Wallet, imageViewDth, imageViewInstallArrow, imageViewPostpaid,
          imageViewPrepaid, imageViewWalletDownArrow, linearLayoutDots,
          linearLayoutUnlockedRechargeOverLay, relativeLayoutDth, relativeLayoutLiveTransactions,
          relativeLayoutMenuWallet, relativeLayoutOfferInstallItem, relativeLayoutOverLay,
          relativeLayoutOverLayWallet, relativeLayoutOverLayWalletAmount, relativeLayoutPostpaid,
          relativeLayoutPrepaid, relativeLayoutRedeem, relativeLayoutWalletButtonItem,
          relativeLayoutWalletRecharge, relativeLayoutwalletHistory, root, statusLight,
          textViewAmount, textViewAmountInRupees, textViewAmountInRupeesOverLayWallet,
          textViewAmountOverLayWallet, textViewBelowOfferInstallArrow, textViewBelowWalletDownArrow,
          textViewCircle, textViewDth, textViewLiveTransactions, textViewMiniMumAmount,
          textViewMobileError, textViewPostpaid, textViewPrepaid, textViewRedeem,
          textViewSelectCircleError, textViewSelectOperator, textViewSelectOperatorError,
          textViewWallet, textViewWalletHistory, txtViewAvailble, viewAmount,
          viewLineLiveTransactions, viewLineRedeem, viewLineWalletHistory, viewMobileNumber,
          viewPagerWallet);
    }
    // Reached only through a break. The label and this String share the name missingId, which Java
    // allows because labels and variables live in separate namespaces. getResourceName turns the
    // failing id into a package:type/entry string, such as one ending in id/editTextAmount in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name in its message. No binding is
    // returned, so a partly matched tree never yields an object with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
