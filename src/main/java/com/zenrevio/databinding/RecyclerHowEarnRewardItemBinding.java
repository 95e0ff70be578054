/*
 * Gives typed access to the recycler_how_earn_reward_item layout: a LinearLayout root holding a
 * line image, a step number text and a step description text. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds the three children by id and builds the object only
 * once all three exist. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class RecyclerHowEarnRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final TextView stepDescriptionText;

  @NonNull
  public final TextView stepNumberText;

  private RecyclerHowEarnRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineImg, @NonNull TextView stepDescriptionText,
      @NonNull TextView stepNumberText) {
    this.rootView = rootView;
    this.lineImg = lineImg;
    this.stepDescriptionText = stepDescriptionText;
    this.stepNumberText = stepNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHowEarnRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHowEarnRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the optional addView below does the attaching, and parent, when
    // given, only supplies layout params. A null parent combined with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.recycler_how_earn_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHowEarnRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is lineImg, then stepDescriptionText, then stepNumberText. If the first two
      // exist and stepNumberText is absent, id holds R.id.stepNumberText and the exception names
      // it.
      id = R.id.lineImg;
      ImageView lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.stepDescriptionText;
      TextView stepDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionText == null) {
        break missingId;
      }

      id = R.id.stepNumberText;
      TextView stepNumberText = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout, even after
      // all three lookups have succeeded.
      return new RecyclerHowEarnRewardItemBinding((LinearLayout) rootView, lineImg,
          stepDescriptionText, stepNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
