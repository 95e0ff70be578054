/*
 * Binds the web app update bottom sheet layout: a FrameLayout root holding a title, a description,
 * an update button row and two text views. inflate builds the tree and passes it to bind. bind
 * looks up five children in a fixed order and fails on the first one missing. Otherwise it builds
 * the holder, whose fields are final and never change.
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

import com.zenrevio.R;

public final class FragmentWebAppUpdateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout updateButtonLinearLayout;

  @NonNull
  public final TextView updateLaterTextView;

  @NonNull
  public final TextView updateTextView;

  /**
   * Private, so instances come only from bind, and each argument has already been checked as
   * non-null.
   */
  private FragmentWebAppUpdateBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextview, @NonNull TextView titleTextView,
      @NonNull LinearLayout updateButtonLinearLayout, @NonNull TextView updateLaterTextView,
      @NonNull TextView updateTextView) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.titleTextView = titleTextView;
    this.updateButtonLinearLayout = updateButtonLinearLayout;
    this.updateLaterTextView = updateLaterTextView;
    this.updateTextView = updateTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand below when attachToParent
    // is true, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_web_app_update_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAppUpdateBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so if both titleTextView and updateTextView are missing, only
    // titleTextView is named in the error.
    missingId: {
      id = R.id.descriptionTextview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateButtonLinearLayout;
      LinearLayout updateButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.updateLaterTextView;
      TextView updateLaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateLaterTextView == null) {
        break missingId;
      }

      id = R.id.updateTextView;
      TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with a different root type throws
      // ClassCastException here, after the lookups have passed.
      return new FragmentWebAppUpdateBottomSheetBinding((FrameLayout) rootView, descriptionTextview,
          titleTextView, updateButtonLinearLayout, updateLaterTextView, updateTextView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
