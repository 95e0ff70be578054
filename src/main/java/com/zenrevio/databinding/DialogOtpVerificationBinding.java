/*
 * Binds the dialog_otp_verification layout, whose root is a CardView, to fields for two EditText
 * inputs, a RelativeLayout box and five text views. Both inflate methods inflate that layout and
 * pass the result to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * checks the eight child views in a fixed order and stops at the first one it cannot find, so the
 * error names only that one even if several are absent. Instances are built only through bind,
 * which passes the looked-up views to the private constructor.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final RelativeLayout relativeLayoutOtpBox;

  /**
   * Same CardView object as rootView, set by a cast in bind rather than found by id.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textViewCallMe;

  @NonNull
  public final TextView textViewMobileVerification;

  @NonNull
  public final TextView textViewOTPDesc;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Holds an EditText, looked up by R.id.textViewaOTP.
   */
  @NonNull
  public final EditText textViewaOTP;

  private DialogOtpVerificationBinding(@NonNull CardView rootView,
      @NonNull EditText editTextMobileNumber, @NonNull RelativeLayout relativeLayoutOtpBox,
      @NonNull CardView root, @NonNull TextView textViewCallMe,
      @NonNull TextView textViewMobileVerification, @NonNull TextView textViewOTPDesc,
      @NonNull TextView textViewResend, @NonNull TextView textViewTimer,
      @NonNull EditText textViewaOTP) {
    this.rootView = rootView;
    this.editTextMobileNumber = editTextMobileNumber;
    this.relativeLayoutOtpBox = relativeLayoutOtpBox;
    this.root = root;
    this.textViewCallMe = textViewCallMe;
    this.textViewMobileVerification = textViewMobileVerification;
    this.textViewOTPDesc = textViewOTPDesc;
    this.textViewResend = textViewResend;
    this.textViewTimer = textViewTimer;
    this.textViewaOTP = textViewaOTP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, while parent still supplies layout
    // params. The flag below decides whether addView attaches the root, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOtpBox;
      RelativeLayout relativeLayoutOtpBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOtpBox == null) {
        break missingId;
      }

      // The cast happens after two lookups, so a root that is not a CardView fails with
      // ClassCastException only once editTextMobileNumber and relativeLayoutOtpBox were found.
      CardView root = (CardView) rootView;

      id = R.id.textViewCallMe;
      TextView textViewCallMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallMe == null) {
        break missingId;
      }

      id = R.id.textViewMobileVerification;
      TextView textViewMobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileVerification == null) {
        break missingId;
      }

      id = R.id.textViewOTPDesc;
      TextView textViewOTPDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewOTPDesc == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      TextView textViewResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.textViewaOTP;
      EditText textViewaOTP = ViewBindings.findChildViewById(rootView, id);
      if (textViewaOTP == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView is cast again for the constructor's first argument,
      // so rootView and root hold the same object.
      return new DialogOtpVerificationBinding((CardView) rootView, editTextMobileNumber,
          relativeLayoutOtpBox, root, textViewCallMe, textViewMobileVerification, textViewOTPDesc,
          textViewResend, textViewTimer, textViewaOTP);
    }
    // Example: if only textViewTimer and textViewaOTP are absent, the break at textViewTimer
    // leaves id on R.id.textViewTimer and textViewaOTP is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
