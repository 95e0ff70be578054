/*
 * Binds an inflated nps_feedback_item_new layout, whose root is a MaterialCardView, and exposes
 * that root along with its textFeedback TextView. The inflate overloads build the tree and pass it
 * to bind, which resolves the child or throws a NullPointerException naming it.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class NpsFeedbackItemNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than an ID search, so it
   * can never be reported missing.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView textFeedback;

  private NpsFeedbackItemNewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCard, @NonNull TextView textFeedback) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.textFeedback = textFeedback;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsFeedbackItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsFeedbackItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attachment to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nps_feedback_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsFeedbackItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the tree's root is not a MaterialCardView, before
      // the child lookup runs.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.textFeedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      return new NpsFeedbackItemNewBinding((MaterialCardView) rootView, itemCard, textFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
