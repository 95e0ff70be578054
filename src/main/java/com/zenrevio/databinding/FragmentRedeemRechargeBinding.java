/*
 * Binds the views of the fragment_redeem_recharge layout to typed fields so callers can reach them
 * without their own id lookups. A binding comes from inflate, which inflates the layout and hands
 * its root to bind, or from bind alone on a view tree that already exists. bind looks up 26 child
 * views by id in a fixed order, casts the root to ScrollView, and passes everything to the private
 * constructor, which only stores them. If any required view is absent, no binding is made, and a
 * NullPointerException names the first missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Every field is final and assigned once in the constructor, so a binding refers to exactly one
 * inflated view tree for its whole life; views of another tree need a new inflate or bind call.
 */
public final class FragmentRedeemRechargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRechargeNow;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final ImageView imageViewDth;

  @NonNull
  public final ImageView imageViewPostpaid;

  @NonNull
  public final ImageView imageViewPrepaid;

  @NonNull
  public final ImageView ivBackMK;

  @NonNull
  public final LinearLayout linearLayoutLockedRecharge;

  @NonNull
  public final LinearLayout linearLayoutUnlockedRechargeMK;

  @NonNull
  public final RelativeLayout relativeLayoutDth;

  @NonNull
  public final RelativeLayout relativeLayoutPostpaid;

  @NonNull
  public final RelativeLayout relativeLayoutPrepaid;

  /**
   * Holds the same object as rootView: bind casts its rootView argument and passes it for both
   * constructor parameters, so root and getRoot() are identical for every instance.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView textViewCircle;

  @NonNull
  public final TextView textViewDth;

  @NonNull
  public final TextView textViewEnterDetails;

  @NonNull
  public final TextView textViewLockedTextRecharge;

  @NonNull
  public final TextView textViewMiniMumAmount;

  @NonNull
  public final TextView textViewMobileError;

  @NonNull
  public final TextView textViewPostpaid;

  @NonNull
  public final TextView textViewPrepaid;

  @NonNull
  public final TextView textViewSelectCircleError;

  @NonNull
  public final TextView textViewSelectOperator;

  @NonNull
  public final TextView textViewSelectOperatorError;

  @NonNull
  public final TextView textViewUnlockRechargeBtn;

  /**
   * Declared as plain View, so bind accepts any view class under this id; viewMobileNumber below
   * is typed the same way.
   */
  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewMobileNumber;

  /**
   * Private, so bind is the only way to create an instance; bind passes only lookups it has
   * checked for null, so every public field is non-null as annotated.
   */
  private FragmentRedeemRechargeBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonRechargeNow, @NonNull EditText editTextAmount,
      @NonNull EditText editTextMobileNumber, @NonNull ImageView imageViewDth,
      @NonNull ImageView imageViewPostpaid, @NonNull ImageView imageViewPrepaid,
      @NonNull ImageView ivBackMK, @NonNull LinearLayout linearLayoutLockedRecharge,
      @NonNull LinearLayout linearLayoutUnlockedRechargeMK,
      @NonNull RelativeLayout relativeLayoutDth, @NonNull RelativeLayout relativeLayoutPostpaid,
      @NonNull RelativeLayout relativeLayoutPrepaid, @NonNull ScrollView root,
      @NonNull TextView textViewCircle, @NonNull TextView textViewDth,
      @NonNull TextView textViewEnterDetails, @NonNull TextView textViewLockedTextRecharge,
      @NonNull TextView textViewMiniMumAmount, @NonNull TextView textViewMobileError,
      @NonNull TextView textViewPostpaid, @NonNull TextView textViewPrepaid,
      @NonNull TextView textViewSelectCircleError, @NonNull TextView textViewSelectOperator,
      @NonNull TextView textViewSelectOperatorError, @NonNull TextView textViewUnlockRechargeBtn,
      @NonNull View viewAmount, @NonNull View viewMobileNumber) {
    this.rootView = rootView;
    this.buttonRechargeNow = buttonRechargeNow;
    this.editTextAmount = editTextAmount;
    this.editTextMobileNumber = editTextMobileNumber;
    this.imageViewDth = imageViewDth;
    this.imageViewPostpaid = imageViewPostpaid;
    this.imageViewPrepaid = imageViewPrepaid;
    this.ivBackMK = ivBackMK;
    this.linearLayoutLockedRecharge = linearLayoutLockedRecharge;
    this.linearLayoutUnlockedRechargeMK = linearLayoutUnlockedRechargeMK;
    this.relativeLayoutDth = relativeLayoutDth;
    this.relativeLayoutPostpaid = relativeLayoutPostpaid;
    this.relativeLayoutPrepaid = relativeLayoutPrepaid;
    this.root = root;
    this.textViewCircle = textViewCircle;
    this.textViewDth = textViewDth;
    this.textViewEnterDetails = textViewEnterDetails;
    this.textViewLockedTextRecharge = textViewLockedTextRecharge;
    this.textViewMiniMumAmount = textViewMiniMumAmount;
    this.textViewMobileError = textViewMobileError;
    this.textViewPostpaid = textViewPostpaid;
    this.textViewPrepaid = textViewPrepaid;
    this.textViewSelectCircleError = textViewSelectCircleError;
    this.textViewSelectOperator = textViewSelectOperator;
    this.textViewSelectOperatorError = textViewSelectOperatorError;
    this.textViewUnlockRechargeBtn = textViewUnlockRechargeBtn;
    this.viewAmount = viewAmount;
    this.viewMobileNumber = viewMobileNumber;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater gives the root no
   * layout params from a parent, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentRedeemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout params; attachToParent only decides
   * whether the root is also added to it. getRoot() of the result is the layout's own ScrollView
   * in both cases.
   */
  @NonNull
  public static FragmentRedeemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent instead of
    // the layout root, and bind would then search beneath and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_redeem_recharge, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException before
    // bind runs, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of this layout, or a tree of the same shape. Each
   * required id is looked up beneath it, and the first one not found ends the call with an
   * exception instead of a partial binding.
   */
  @NonNull
  public static FragmentRedeemRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only on a break, with id still holding
    // the id whose lookup failed.
    missingId: {
      id = R.id.buttonRechargeNow;
      // findChildViewById returns null when no view with this id exists below rootView. Its
      // generic result is cast to Button at this assignment, so a view of another class under the
      // same id throws ClassCastException rather than breaking out as missing.
      Button buttonRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeNow == null) {
        break missingId;
      }

      // id is set before each lookup so that, on a break, it names the view just searched for;
      // setting it after the lookup would report the previous view instead.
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

      id = R.id.imageViewDth;
      ImageView imageViewDth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDth == null) {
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

      id = R.id.ivBackMK;
      ImageView ivBackMK = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMK == null) {
        break missingId;
      }

      id = R.id.linearLayoutLockedRecharge;
      LinearLayout linearLayoutLockedRecharge = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLockedRecharge == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnlockedRechargeMK;
      LinearLayout linearLayoutUnlockedRechargeMK = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnlockedRechargeMK == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDth;
      RelativeLayout relativeLayoutDth = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDth == null) {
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

      // The root is cast, not looked up. A rootView that is not a ScrollView throws
      // ClassCastException here, but only after the twelve lookups above succeed, so a missing
      // earlier view is reported first.
      ScrollView root = (ScrollView) rootView;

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

      id = R.id.textViewEnterDetails;
      TextView textViewEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterDetails == null) {
        break missingId;
      }

      id = R.id.textViewLockedTextRecharge;
      TextView textViewLockedTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockedTextRecharge == null) {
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

      id = R.id.textViewUnlockRechargeBtn;
      TextView textViewUnlockRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlockRechargeBtn == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      View viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewMobileNumber;
      View viewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumber == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. rootView is cast again for the private field,
      // and the earlier cast fills root, giving both fields the same object.
      return new FragmentRedeemRechargeBinding((ScrollView) rootView, buttonRechargeNow,
          editTextAmount, editTextMobileNumber, imageViewDth, imageViewPostpaid, imageViewPrepaid,
          ivBackMK, linearLayoutLockedRecharge, linearLayoutUnlockedRechargeMK, relativeLayoutDth,
          relativeLayoutPostpaid, relativeLayoutPrepaid, root, textViewCircle, textViewDth,
          textViewEnterDetails, textViewLockedTextRecharge, textViewMiniMumAmount, textViewMobileError,
          textViewPostpaid, textViewPrepaid, textViewSelectCircleError, textViewSelectOperator,
          textViewSelectOperatorError, textViewUnlockRechargeBtn, viewAmount, viewMobileNumber);
    }
    // Example: if editTextAmount and viewAmount are both missing, the block breaks at the second
    // lookup, so id holds R.id.editTextAmount, and viewAmount is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message for the example above
    // ends in id/editTextAmount. The exception propagates out of bind and through either inflate
    // overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
