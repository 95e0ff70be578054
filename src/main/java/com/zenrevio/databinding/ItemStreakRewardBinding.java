/*
 * Holds typed references to the two TextViews of the item_streak_reward layout under its
 * RelativeLayout root. inflate inflates the layout, optionally adds it to the parent, and then
 * calls bind. bind looks up both views by id and throws with the resource name of the first one
 * that is missing.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemStreakRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textStreakDays;

  @NonNull
  public final TextView textStreakDaysRewards;

  private ItemStreakRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textStreakDays, @NonNull TextView textStreakDaysRewards) {
    this.rootView = rootView;
    this.textStreakDays = textStreakDays;
    this.textStreakDaysRewards = textStreakDaysRewards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the layout params, with attach left false. When
    // attachToParent is true, addView below adds the view, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_streak_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textStreakDays is checked first. If both views are missing, the exception names
    // textStreakDays only.
    missingId: {
      id = R.id.textStreakDays;
      TextView textStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (textStreakDays == null) {
        break missingId;
      }

      id = R.id.textStreakDaysRewards;
      TextView textStreakDaysRewards = ViewBindings.findChildViewById(rootView, id);
      if (textStreakDaysRewards == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. So a layout with a
      // non-RelativeLayout root and a missing child reports the missing child, not a
      // ClassCastException.
      return new ItemStreakRewardBinding((RelativeLayout) rootView, textStreakDays,
          textStreakDaysRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
