/*
 * Binds the dialog_show_msg layout, a LinearLayout root with an OK button, a Lottie animation and
 * a message text view, to typed fields. inflate and bind form one path: inflate creates the tree,
 * and bind checks buttonOk, lottie and txtMsg1 in that order. The binding is built only when all
 * three exist.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class DialogShowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView txtMsg1;

  private DialogShowMsgBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull LottieAnimationView lottie, @NonNull TextView txtMsg1) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.lottie = lottie;
    this.txtMsg1 = txtMsg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.txtMsg1;
      TextView txtMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg1 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type surfaces as
      // ClassCastException after all three children were found.
      return new DialogShowMsgBinding((LinearLayout) rootView, buttonOk, lottie, txtMsg1);
    }
    // Example: a layout missing both lottie and txtMsg1 reports only lottie, since the break at
    // the second check skips the third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
