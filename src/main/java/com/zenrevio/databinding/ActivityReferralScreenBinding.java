/*
 * Binds the activity_referral_screen layout. inflate builds the view tree and passes its root to
 * bind, which looks up six required children by id and stores them, along with the root, in final
 * fields. If any child is missing, binding stops with a NullPointerException naming its id, so
 * every field of a returned binding is non-null.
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

public final class ActivityReferralScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText editTextReferral;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVerifyCodeCta;

  private ActivityReferralScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull EditText editTextReferral, @NonNull TextView txtDesc,
      @NonNull TextView txtSkip, @NonNull TextView txtTitle, @NonNull TextView txtVerifyCodeCta) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editTextReferral = editTextReferral;
    this.txtDesc = txtDesc;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.txtVerifyCodeCta = txtVerifyCodeCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * inflating with attachToRoot false keeps the returned view the layout root for bind.
   */
  @NonNull
  public static ActivityReferralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If editTextReferral is missing after backArrow was found, the break leaves id equal to
    // R.id.editTextReferral, and that name appears in the message.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editTextReferral;
      EditText editTextReferral = ViewBindings.findChildViewById(rootView, id);
      if (editTextReferral == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyCodeCta;
      TextView txtVerifyCodeCta = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCodeCta == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new ActivityReferralScreenBinding((LinearLayout) rootView, backArrow, editTextReferral,
          txtDesc, txtSkip, txtTitle, txtVerifyCodeCta);
    }
    // Only the first missing id is reported; getResourceName converts it to a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
