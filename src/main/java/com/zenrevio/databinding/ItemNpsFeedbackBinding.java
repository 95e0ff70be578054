/*
 * Gives typed access to the item_nps_feedback layout: a LinearLayout root and a single TextView
 * child found by id. The inflate overloads build the tree and pass it to bind, which throws if the
 * child is absent.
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

public final class ItemNpsFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView under a second name. bind takes it from the root rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtOption;

  private ItemNpsFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.root = root;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nps_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpsFeedbackBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can report which view is missing.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtOption;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      return new ItemNpsFeedbackBinding((LinearLayout) rootView, root, txtOption);
    }
    // Reached only when txtOption is absent, so id here is always R.id.txtOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
