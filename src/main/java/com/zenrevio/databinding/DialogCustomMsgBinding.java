/*
 * Wraps the dialog_custom_msg layout: a FrameLayout root containing a Lottie animation view, a
 * LinearLayout and a message TextView. inflate hands the new tree to bind. bind checks the three
 * child ids in order and throws NullPointerException with the name of the first one not found.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class DialogCustomMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout rl1;

  /**
   * The root FrameLayout itself, identical to what getRoot() returns. bind casts the passed view
   * instead of searching for a child with this id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textViewMessage;

  private DialogCustomMsgBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout rl1, @NonNull FrameLayout root, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.rl1 = rl1;
    this.root = root;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the FrameLayout root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_custom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, the ClassCastException is raised here only when lottie
      // and rl1 were already found; textViewMessage is checked afterwards.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new DialogCustomMsgBinding((FrameLayout) rootView, lottie, rl1, root, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
