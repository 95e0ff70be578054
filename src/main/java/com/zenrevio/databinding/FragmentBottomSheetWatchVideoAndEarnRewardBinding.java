/*
 * Wraps fragment_bottom_sheet_watch_video_and_earn_reward and exposes only its LinearLayout root.
 * No child views are looked up, so bind cannot fail because of a missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevio.R;

public final class FragmentBottomSheetWatchVideoAndEarnRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBottomSheetWatchVideoAndEarnRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetWatchVideoAndEarnRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetWatchVideoAndEarnRewardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is left to the if below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_watch_video_and_earn_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetWatchVideoAndEarnRewardBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard before the cast. A null
    // rootView fails here with the message "rootView", and a root that is not a LinearLayout
    // throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBottomSheetWatchVideoAndEarnRewardBinding((LinearLayout) rootView);
  }
}
