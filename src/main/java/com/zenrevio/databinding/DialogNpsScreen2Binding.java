/*
 * Binds the views of the dialog_nps_screen2 layout (a Lottie animation, a feedback-options
 * RecyclerView and three text views) to typed final fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both routes end
 * in bind, which looks up each child by id and hands the views to the private constructor. No
 * other way to build an instance exists, so every field is set once and holds a view from the same
 * tree.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class DialogNpsScreen2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView recyclerFeedbackOptions;

  /**
   * Same object as rootView, cast to LinearLayout; bind fills it without an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private DialogNpsScreen2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull RecyclerView recyclerFeedbackOptions,
      @NonNull LinearLayout root, @NonNull TextView skipTxt, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.recyclerFeedbackOptions = recyclerFeedbackOptions;
    this.root = root;
    this.skipTxt = skipTxt;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpsScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching,
    // when asked for, is done by addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nps_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpsScreen2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.recyclerFeedbackOptions;
      RecyclerView recyclerFeedbackOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackOptions == null) {
        break missingId;
      }

      // The root field is the passed view itself, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.skipTxt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNpsScreen2Binding((LinearLayout) rootView, lottie, recyclerFeedbackOptions,
          root, skipTxt, submitBtn, title);
    }
    // Example: if lottie is found but recyclerFeedbackOptions is absent, id is left at
    // R.id.recyclerFeedbackOptions, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
