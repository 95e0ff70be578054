/*
 * Binds the fragment_videos_lock_bottom_sheet_dialog layout, whose root is a CoordinatorLayout, to
 * ten required child views. inflate turns the layout resource into a view tree and hands the root
 * to bind. bind looks up each id in turn, and the first one it cannot find ends the method with a
 * NullPointerException naming that id. When all are found, the private constructor stores them in
 * final fields. Because of this, callers never see a partly filled binding.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentVideosLockBottomSheetDialogBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout here and in getRoot, not as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final FrameLayout contactSheetFrameLayout;

  @NonNull
  public final TextView stepOneCountTextview;

  @NonNull
  public final TextView stepOneDescriptionTextView;

  @NonNull
  public final TextView stepThreeCountTextview;

  @NonNull
  public final TextView stepThreeDescriptionTextView;

  @NonNull
  public final TextView stepTwoCountTextview;

  @NonNull
  public final TextView stepTwoDescriptionTextView;

  @NonNull
  public final TextView stepsTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Eight of the ten children are TextViews, so the compiler cannot catch arguments passed out of
   * order. The call in bind must follow this exact sequence.
   */
  private FragmentVideosLockBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cancelImageView, @NonNull FrameLayout contactSheetFrameLayout,
      @NonNull TextView stepOneCountTextview, @NonNull TextView stepOneDescriptionTextView,
      @NonNull TextView stepThreeCountTextview, @NonNull TextView stepThreeDescriptionTextView,
      @NonNull TextView stepTwoCountTextview, @NonNull TextView stepTwoDescriptionTextView,
      @NonNull TextView stepsTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.contactSheetFrameLayout = contactSheetFrameLayout;
    this.stepOneCountTextview = stepOneCountTextview;
    this.stepOneDescriptionTextView = stepOneDescriptionTextView;
    this.stepThreeCountTextview = stepThreeCountTextview;
    this.stepThreeDescriptionTextView = stepThreeDescriptionTextView;
    this.stepTwoCountTextview = stepTwoCountTextview;
    this.stepTwoDescriptionTextView = stepTwoDescriptionTextView;
    this.stepsTitleTextView = stepsTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view given to bind, not a copy or a separate container.
    return rootView;
  }

  @NonNull
  public static FragmentVideosLockBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosLockBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to create layout params for the root. Attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_videos_lock_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosLockBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // A failed check breaks out of this block with id set to the id that was not found. The throw
    // after the block therefore always names the first missing view.
    missingId: {
      // Order is alphabetical by id. If cancelImageView and titleTextView were both missing, only
      // cancelImageView would appear in the message.
      id = R.id.cancelImageView;
      // The local's declared type fixes the generic result type. A view of another class under
      // this id would throw a ClassCastException, not report a missing view.
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.contactSheetFrameLayout;
      FrameLayout contactSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.stepOneCountTextview;
      TextView stepOneCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCountTextview == null) {
        break missingId;
      }

      id = R.id.stepOneDescriptionTextView;
      TextView stepOneDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepThreeCountTextview;
      TextView stepThreeCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCountTextview == null) {
        break missingId;
      }

      id = R.id.stepThreeDescriptionTextView;
      TextView stepThreeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepTwoCountTextview;
      TextView stepTwoCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCountTextview == null) {
        break missingId;
      }

      id = R.id.stepTwoDescriptionTextView;
      TextView stepTwoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepsTitleTextView;
      TextView stepsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws. The cast is reached only after
      // all ten lookups return views.
      return new FragmentVideosLockBottomSheetDialogBinding((CoordinatorLayout) rootView,
          cancelImageView, contactSheetFrameLayout, stepOneCountTextview,
          stepOneDescriptionTextView, stepThreeCountTextview, stepThreeDescriptionTextView,
          stepTwoCountTextview, stepTwoDescriptionTextView, stepsTitleTextView, titleTextView);
    }
    // The name comes from the root view's Resources in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
