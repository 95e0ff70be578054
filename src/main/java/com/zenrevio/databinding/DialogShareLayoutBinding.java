/*
 * Binds the dialog_share_layout layout, a LinearLayout root with a single GridView, to a typed
 * field. inflate creates the view and calls bind, which looks up the grid under the resource id
 * grid_view_share and wraps it with the root. If the grid is missing, bind throws a
 * NullPointerException naming that id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.grid_view_share; the snake-case id maps to this camel-case field.
   */
  @NonNull
  public final GridView gridViewShare;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewShare) {
    this.rootView = rootView;
    this.gridViewShare = gridViewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false yields layout params from the parent without
    // attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.grid_view_share;
      GridView gridViewShare = ViewBindings.findChildViewById(rootView, id);
      if (gridViewShare == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((LinearLayout) rootView, gridViewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
