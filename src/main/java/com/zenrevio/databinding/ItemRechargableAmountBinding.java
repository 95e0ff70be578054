/*
 * Holds typed references to the item_rechargable_amount layout: its LinearLayout root, plus two
 * TextViews found by id. Use inflate for a new view, or bind for a view tree that already exists.
 * Either way, the binding is built only if both TextViews are present; otherwise bind throws and
 * names the missing id.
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

public final class ItemRechargableAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root LinearLayout itself, the same object getRoot returns. It is not the
   * ViewGroup passed to inflate, even though the two share a name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView rupeeSign;

  @NonNull
  public final TextView txtAmount;

  private ItemRechargableAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView rupeeSign, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.parent = parent;
    this.rupeeSign = rupeeSign;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargableAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargableAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the ViewGroup named parent must not be null, because it is
    // passed to addView.
    View root = inflater.inflate(R.layout.item_rechargable_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargableAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type therefore throws a
      // ClassCastException before any check for a missing child.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rupeeSign;
      TextView rupeeSign = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSign == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      return new ItemRechargableAmountBinding((LinearLayout) rootView, parent, rupeeSign, txtAmount);
    }
    // Only reached by a break, and id then holds the one lookup that failed, so the message names
    // either rupeeSign or txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
