/*
 * Binds the dialog_rate_us layout to typed public fields: a LinearLayout root with a rating bar, a
 * text input inside a TextInputLayout, a submit button, a Lottie animation and several text and
 * layout containers. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * ten child views by id in a fixed order and builds the binding only when all are found. The first
 * missing view stops the checks and is reported by resource name in a NullPointerException.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevio.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextRating;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextInputLayout layoutTextRating;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeLayoutRating;

  /**
   * The top LinearLayout itself, identical to rootView; only the other ten fields come from id
   * lookups.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewRateApp;

  @NonNull
  public final TextView txtMsg;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText editTextRating, @NonNull LinearLayout layoutMessage,
      @NonNull TextInputLayout layoutTextRating, @NonNull LottieAnimationView lottie,
      @NonNull TextView message, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout relativeLayoutRating, @NonNull LinearLayout root,
      @NonNull TextView textViewRateApp, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextRating = editTextRating;
    this.layoutMessage = layoutMessage;
    this.layoutTextRating = layoutTextRating;
    this.lottie = lottie;
    this.message = message;
    this.ratingBar = ratingBar;
    this.relativeLayoutRating = relativeLayoutRating;
    this.root = root;
    this.textViewRateApp = textViewRateApp;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-based layout params
    // while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      // findChildViewById returns the match cast to the declared type, so a view of another type
      // under this id throws ClassCastException here rather than reaching the missing-view path.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextRating;
      EditText editTextRating = ViewBindings.findChildViewById(rootView, id);
      if (editTextRating == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutTextRating;
      TextInputLayout layoutTextRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextRating == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRating;
      RelativeLayout relativeLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRating == null) {
        break missingId;
      }

      // No lookup happens here because the root is the passed view, so id still holds
      // R.id.relativeLayoutRating until textViewRateApp is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewRateApp;
      TextView textViewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateApp == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The argument order must match the
      // constructor's parameter order, since several arguments share the type TextView.
      return new DialogRateUsBinding((LinearLayout) rootView, buttonSubmit, editTextRating,
          layoutMessage, layoutTextRating, lottie, message, ratingBar, relativeLayoutRating, root,
          textViewRateApp, txtMsg);
    }
    // Example: with buttonSubmit through ratingBar present and relativeLayoutRating absent, the
    // eighth check breaks and the message ends with relativeLayoutRating's resource name;
    // textViewRateApp and txtMsg go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
