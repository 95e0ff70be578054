/*
 * Binds the recyclerview_nextclaim layout, a LinearLayout root that also serves as boxLayout and
 * holds a check-in day text and an earn text. inflate builds the views and hands the root to bind.
 * bind casts the root for boxLayout, then finds the two texts by id. If either text is missing, it
 * throws a NullPointerException naming the first missing one.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class RecyclerviewNextclaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final TextView checkinDay;

  @NonNull
  public final TextView earn;

  private RecyclerviewNextclaimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxLayout, @NonNull TextView checkinDay, @NonNull TextView earn) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.checkinDay = checkinDay;
    this.earn = earn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNextclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNextclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. addView below attaches the view only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_nextclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNextclaimBinding bind(@NonNull View rootView) {
    // The root view is also the boxLayout view.
    LinearLayout boxLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // checkinDay is looked up before earn, so if both are missing only the id of checkinDay
      // reaches the message.
      id = R.id.checkinDay;
      TextView checkinDay = ViewBindings.findChildViewById(rootView, id);
      if (checkinDay == null) {
        break missingId;
      }

      id = R.id.earn;
      TextView earn = ViewBindings.findChildViewById(rootView, id);
      if (earn == null) {
        break missingId;
      }

      return new RecyclerviewNextclaimBinding((LinearLayout) rootView, boxLayout, checkinDay, earn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
