/*
 * Binds the views of the activity_otp_screen layout to typed final fields, so callers can reach
 * each view without looking it up again. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up each child by id
 * and wraps the layoutCall child in its own LayoutCallVerificationBinding. It builds the instance
 * only if every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * view it could not find.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityOtpScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView editIcon;

  /**
   * Holds a nested binding rather than a view, so views inside that included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutCallVerificationBinding layoutCall;

  @NonNull
  public final LinearLayout layoutEditNo;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final LinearLayout layoutResendOtp;

  @NonNull
  public final LinearLayout otpTimerLinearLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView txtEdit;

  /**
   * The six EditText fields are looked up in numeric order, txtEditOtp1 first. If one is missing,
   * the ones after it are never checked.
   */
  @NonNull
  public final EditText txtEditOtp1;

  @NonNull
  public final EditText txtEditOtp2;

  @NonNull
  public final EditText txtEditOtp3;

  @NonNull
  public final EditText txtEditOtp4;

  @NonNull
  public final EditText txtEditOtp5;

  @NonNull
  public final EditText txtEditOtp6;

  @NonNull
  public final TextView txtOtpNotReceive;

  @NonNull
  public final TextView txtOtpTimer;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVerifyOtpCta;

  @NonNull
  public final TextView txtVerifyViaCall;

  /**
   * Private, so instances come only from bind, which passes an argument only after its null check
   * succeeds.
   */
  private ActivityOtpScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView editIcon, @NonNull LayoutCallVerificationBinding layoutCall,
      @NonNull LinearLayout layoutEditNo, @NonNull LinearLayout layoutOtp,
      @NonNull LinearLayout layoutResendOtp, @NonNull LinearLayout otpTimerLinearLayout,
      @NonNull TextView textDesc, @NonNull TextView textMobile, @NonNull TextView txtEdit,
      @NonNull EditText txtEditOtp1, @NonNull EditText txtEditOtp2, @NonNull EditText txtEditOtp3,
      @NonNull EditText txtEditOtp4, @NonNull EditText txtEditOtp5, @NonNull EditText txtEditOtp6,
      @NonNull TextView txtOtpNotReceive, @NonNull TextView txtOtpTimer,
      @NonNull TextView txtResendOtp, @NonNull TextView txtTitle, @NonNull TextView txtVerifyOtpCta,
      @NonNull TextView txtVerifyViaCall) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editIcon = editIcon;
    this.layoutCall = layoutCall;
    this.layoutEditNo = layoutEditNo;
    this.layoutOtp = layoutOtp;
    this.layoutResendOtp = layoutResendOtp;
    this.otpTimerLinearLayout = otpTimerLinearLayout;
    this.textDesc = textDesc;
    this.textMobile = textMobile;
    this.txtEdit = txtEdit;
    this.txtEditOtp1 = txtEditOtp1;
    this.txtEditOtp2 = txtEditOtp2;
    this.txtEditOtp3 = txtEditOtp3;
    this.txtEditOtp4 = txtEditOtp4;
    this.txtEditOtp5 = txtEditOtp5;
    this.txtEditOtp6 = txtEditOtp6;
    this.txtOtpNotReceive = txtOtpNotReceive;
    this.txtOtpTimer = txtOtpTimer;
    this.txtResendOtp = txtResendOtp;
    this.txtTitle = txtTitle;
    this.txtVerifyOtpCta = txtVerifyOtpCta;
    this.txtVerifyViaCall = txtVerifyViaCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was given to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. With no parent, LayoutInflater cannot resolve the
    // root's layout parameters against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view by hand. With attachment on,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_otp_screen, parent, false);
    // Callers that pass true must also supply a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this block and skips the return, so control falls through to the throw
    // below. At that point id still holds the id whose lookup came back null.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      // Looked up as a plain View because it is the root of an included layout. It is handed to
      // the nested bind only after the null check, so that bind never receives null.
      View layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any failure inside the nested bind therefore happens
      // before the later views of this layout are checked.
      LayoutCallVerificationBinding binding_layoutCall = LayoutCallVerificationBinding.bind(layoutCall);

      id = R.id.layoutEditNo;
      LinearLayout layoutEditNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNo == null) {
        break missingId;
      }

      id = R.id.layoutOtp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.layoutResendOtp;
      LinearLayout layoutResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutResendOtp == null) {
        break missingId;
      }

      id = R.id.otpTimerLinearLayout;
      LinearLayout otpTimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textMobile;
      TextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtEditOtp1;
      EditText txtEditOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp1 == null) {
        break missingId;
      }

      id = R.id.txtEditOtp2;
      EditText txtEditOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp2 == null) {
        break missingId;
      }

      id = R.id.txtEditOtp3;
      EditText txtEditOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp3 == null) {
        break missingId;
      }

      id = R.id.txtEditOtp4;
      EditText txtEditOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp4 == null) {
        break missingId;
      }

      id = R.id.txtEditOtp5;
      EditText txtEditOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp5 == null) {
        break missingId;
      }

      id = R.id.txtEditOtp6;
      EditText txtEditOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (txtEditOtp6 == null) {
        break missingId;
      }

      id = R.id.txtOtpNotReceive;
      TextView txtOtpNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNotReceive == null) {
        break missingId;
      }

      id = R.id.txtOtpTimer;
      TextView txtOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTimer == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtpCta;
      TextView txtVerifyOtpCta = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtpCta == null) {
        break missingId;
      }

      id = R.id.txtVerifyViaCall;
      TextView txtVerifyViaCall = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyViaCall == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast is the one place where the
      // root's type is enforced.
      return new ActivityOtpScreenBinding((LinearLayout) rootView, backArrow, editIcon,
          binding_layoutCall, layoutEditNo, layoutOtp, layoutResendOtp, otpTimerLinearLayout,
          textDesc, textMobile, txtEdit, txtEditOtp1, txtEditOtp2, txtEditOtp3, txtEditOtp4,
          txtEditOtp5, txtEditOtp6, txtOtpNotReceive, txtOtpTimer, txtResendOtp, txtTitle,
          txtVerifyOtpCta, txtVerifyViaCall);
    }
    // getResourceName gives the full package:type/entry form. For example, if txtTitle is absent,
    // the message ends with the app's package followed by :id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
