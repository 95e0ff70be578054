/*
 * Wraps the item_upi_id layout: a LinearLayout root plus four required children, a Lottie
 * animation view, a radio button, an image view and a text view. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view straight to bind. bind resolves every
 * child before calling the constructor, so any instance it returns holds non-null references in
 * all its fields.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class ItemUpiIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView deleteUpiIDLottieAnimation;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView upiDeleteImageView;

  @NonNull
  public final TextView upiTextView;

  private ItemUpiIdBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView deleteUpiIDLottieAnimation,
      @NonNull LinearLayout parentLinearLayout, @NonNull RadioButton radioButton,
      @NonNull ImageView upiDeleteImageView, @NonNull TextView upiTextView) {
    this.rootView = rootView;
    this.deleteUpiIDLottieAnimation = deleteUpiIDLottieAnimation;
    this.parentLinearLayout = parentLinearLayout;
    this.radioButton = radioButton;
    this.upiDeleteImageView = upiDeleteImageView;
    this.upiTextView = upiTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpiIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpiIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true the view is added on the next line, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upi_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpiIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing; for example, if the radio button is absent, id still holds R.id.radioButton,
    // the message names it, and the later lookups never run.
    missingId: {
      id = R.id.deleteUpiIDLottieAnimation;
      LottieAnimationView deleteUpiIDLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpiIDLottieAnimation == null) {
        break missingId;
      }

      // This casts the root itself, so there is no null check; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-ID exception.
      LinearLayout parentLinearLayout = (LinearLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.upiDeleteImageView;
      ImageView upiDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (upiDeleteImageView == null) {
        break missingId;
      }

      id = R.id.upiTextView;
      TextView upiTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiTextView == null) {
        break missingId;
      }

      return new ItemUpiIdBinding((LinearLayout) rootView, deleteUpiIDLottieAnimation,
          parentLinearLayout, radioButton, upiDeleteImageView, upiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
