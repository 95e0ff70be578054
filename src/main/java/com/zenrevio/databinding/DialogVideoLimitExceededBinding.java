/*
 * Binds the dialog_video_limit_exceeded layout: a LinearLayout root with two TextViews, msg and
 * okBtn, found by id. inflate builds the tree and hands it to bind, which either returns a fully
 * populated binding or throws naming the missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogVideoLimitExceededBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okBtn;

  private DialogVideoLimitExceededBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.msg = msg;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLimitExceededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLimitExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false as attachToRoot sizes the view with parent's layout params
    // but leaves adding it to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_limit_exceeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLimitExceededBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root cast comes only after both children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new DialogVideoLimitExceededBinding((LinearLayout) rootView, msg, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
