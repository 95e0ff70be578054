/*
 * Binds the dialog_operator_list layout, a LinearLayout root holding a ListView. inflate builds
 * the view tree and calls bind, which finds the ListView by id and stores it beside the root; a
 * missing ListView ends in a NullPointerException naming its id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogOperatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewOperator;

  /**
   * Refers to the same LinearLayout as rootView; kept as a public field beside the getRoot
   * accessor.
   */
  @NonNull
  public final LinearLayout root;

  private DialogOperatorListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOperator, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.listViewOperator = listViewOperator;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; addView below handles attachment.
    View root = inflater.inflate(R.layout.dialog_operator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.listViewOperator;
      ListView listViewOperator = ViewBindings.findChildViewById(rootView, id);
      if (listViewOperator == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new DialogOperatorListBinding((LinearLayout) rootView, listViewOperator, root);
    }
    // Only reached through the break, when listViewOperator was not found; getResourceName turns
    // the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
