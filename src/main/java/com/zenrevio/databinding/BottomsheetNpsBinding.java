/*
 * Binds the bottomsheet_nps layout, whose ConstraintLayout root holds one child exposed as a
 * nested LayoutNpsBinding rather than as a raw view. bind finds that child by id and hands it to
 * LayoutNpsBinding.bind. The outer binding is therefore built only after the inner one has been
 * built.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class BottomsheetNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested binding; callers reach the inner views through it.
   */
  @NonNull
  public final LayoutNpsBinding bottomSheetBehaviorId;

  private BottomsheetNpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNpsBinding bottomSheetBehaviorId) {
    this.rootView = rootView;
    this.bottomSheetBehaviorId = bottomSheetBehaviorId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off, then done by hand, so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNpsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_sheet_behavior_id;
      // Fetched as a plain View, because its typed fields come from the nested binding.
      View bottomSheetBehaviorId = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBehaviorId == null) {
        break missingId;
      }
      // An exception thrown inside LayoutNpsBinding.bind leaves this method before the outer
      // binding is made.
      LayoutNpsBinding bottomSheetBehaviorId_binding = LayoutNpsBinding.bind(bottomSheetBehaviorId);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomsheetNpsBinding((ConstraintLayout) rootView,
          bottomSheetBehaviorId_binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
