/*
 * Holds typed references to the item_transfer_mode layout: a LinearLayout root with a TextView, an
 * ImageView and a RadioButton found by id. inflate inflates the layout, adds it to the parent only
 * when asked, and passes it to bind. bind checks the three children in a fixed order, and casts
 * the root partway through. It throws with the name of the first missing id, so a returned binding
 * has every field filled.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemTransferModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInActiveTextView;

  @NonNull
  public final ImageView accountTypeImageView;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final RadioButton radioButton;

  private ItemTransferModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInActiveTextView, @NonNull ImageView accountTypeImageView,
      @NonNull LinearLayout parentLinearLayout, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.accountInActiveTextView = accountInActiveTextView;
    this.accountTypeImageView = accountTypeImageView;
    this.parentLinearLayout = parentLinearLayout;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_mode, parent, false);
    // With attachToParent true, parent must not be null. The one-argument overload passes null and
    // false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it searches. A break therefore leaves id on the failed lookup,
    // for the message at the end.
    missingId: {
      id = R.id.accountInActiveTextView;
      TextView accountInActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInActiveTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeImageView;
      ImageView accountTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeImageView == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing accountInActiveTextView or
      // accountTypeImageView is reported first, but a non-LinearLayout root throws a
      // ClassCastException before radioButton is checked.
      LinearLayout parentLinearLayout = (LinearLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemTransferModeBinding((LinearLayout) rootView, accountInActiveTextView,
          accountTypeImageView, parentLinearLayout, radioButton);
    }
    // If radioButton is the only missing view, id holds its id here. The root cast just before it
    // does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
