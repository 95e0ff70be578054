/*
 * Gives typed access to the fragment_news_lock_bottom_sheet_dialog layout, whose CoordinatorLayout
 * root holds two ImageViews, a FrameLayout, a RecyclerView and two TextViews. Both inflate methods
 * build the tree and pass it to bind. bind looks up the six children in a fixed order, stops at
 * the first id it cannot find and throws with that id's resource name; otherwise it builds a
 * holder whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentNewsLockBottomSheetDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cancelImageView;

  /**
   * Found by searching below the root, so it may sit at any depth, not only as a direct child.
   */
  @NonNull
  public final FrameLayout contactSheetFrameLayout;

  @NonNull
  public final ImageView iconRead;

  @NonNull
  public final RecyclerView recyclerHowEarnRewards;

  @NonNull
  public final TextView stepsTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so a holder can only come from bind after every lookup succeeded.
   */
  private FragmentNewsLockBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cancelImageView, @NonNull FrameLayout contactSheetFrameLayout,
      @NonNull ImageView iconRead, @NonNull RecyclerView recyclerHowEarnRewards,
      @NonNull TextView stepsTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.contactSheetFrameLayout = contactSheetFrameLayout;
    this.iconRead = iconRead;
    this.recyclerHowEarnRewards = recyclerHowEarnRewards;
    this.stepsTitleTextView = stepsTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLockBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves parent-dependent attributes on the root unapplied and the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLockBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent; the parent still
    // determines the root's layout params.
    View root = inflater.inflate(R.layout.fragment_news_lock_bottom_sheet_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLockBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was absent.
    missingId: {
      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.contactSheetFrameLayout;
      FrameLayout contactSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconRead;
      ImageView iconRead = ViewBindings.findChildViewById(rootView, id);
      if (iconRead == null) {
        break missingId;
      }

      id = R.id.recyclerHowEarnRewards;
      RecyclerView recyclerHowEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHowEarnRewards == null) {
        break missingId;
      }

      id = R.id.stepsTitleTextView;
      TextView stepsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitleTextView == null) {
        break missingId;
      }

      // titleTextView is also a name used in other layouts; this search runs only below this
      // rootView, so it finds this layout's view.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new FragmentNewsLockBottomSheetDialogBinding((CoordinatorLayout) rootView,
          cancelImageView, contactSheetFrameLayout, iconRead, recyclerHowEarnRewards,
          stepsTitleTextView, titleTextView);
    }
    // If both iconRead and titleTextView were missing, only iconRead is named, because its check
    // runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
