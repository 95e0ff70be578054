/*
 * Wraps the dialog_verified layout, whose root is a CardView, and resolves a LottieAnimationView
 * and a TextView beneath it into final fields. Either inflate path ends in bind, which checks the
 * children in a fixed order and stops at the first absent one.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class DialogVerifiedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textViewVerified;

  private DialogVerifiedBinding(@NonNull CardView rootView, @NonNull LottieAnimationView lottie,
      @NonNull CardView root, @NonNull TextView textViewVerified) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.root = root;
    this.textViewVerified = textViewVerified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params. The addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifiedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that came back null.
    // With both views missing, the message names lottie, because it is checked first.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast comes after the lottie check, so a missing lottie is reported before a
      // non-CardView root could throw ClassCastException.
      CardView root = (CardView) rootView;

      id = R.id.textViewVerified;
      TextView textViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerified == null) {
        break missingId;
      }

      return new DialogVerifiedBinding((CardView) rootView, lottie, root, textViewVerified);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example
    // "com.zenrevio:id/lottie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
