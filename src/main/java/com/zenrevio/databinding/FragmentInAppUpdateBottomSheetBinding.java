/*
 * Gives typed access to the fragment_in_app_update_bottom_sheet layout, a FrameLayout root holding
 * four TextViews and one LinearLayout. Either inflate path builds the tree and passes it to bind,
 * which looks up the five children one by one and throws on the first absent id. Fields are set
 * once in the private constructor, so a holder exists only when every child was found.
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

public final class FragmentInAppUpdateBottomSheetBinding implements ViewBinding {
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
   * Private: holders come only from bind, after all five lookups succeeded.
   */
  private FragmentInAppUpdateBottomSheetBinding(@NonNull FrameLayout rootView,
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
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-based layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent; the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_in_app_update_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppUpdateBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentInAppUpdateBottomSheetBinding((FrameLayout) rootView, descriptionTextview,
          titleTextView, updateButtonLinearLayout, updateLaterTextView, updateTextView);
    }
    // Resource names have the form package:id/entry; if updateLaterTextView alone were missing,
    // the message would end in id/updateLaterTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
