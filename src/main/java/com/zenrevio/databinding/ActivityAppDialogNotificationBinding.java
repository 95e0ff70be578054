/*
 * View binding for the dialog layout with an OK and a Cancel button. inflate builds the view tree
 * and hands the root to bind. bind looks up both buttons and throws if either is absent, so a
 * returned binding always has non-null fields. The root must be a LinearLayout.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityAppDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button IDCancel;

  @NonNull
  public final Button IDOk;

  private ActivityAppDialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button IDCancel, @NonNull Button IDOk) {
    this.rootView = rootView;
    this.IDCancel = IDCancel;
    this.IDOk = IDOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand afterwards. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_app_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. Breaking out of this block on the first failed lookup
    // lets the exception name exactly the button that is missing.
    missingId: {
      id = R.id.ID_Cancel;
      Button IDCancel = ViewBindings.findChildViewById(rootView, id);
      if (IDCancel == null) {
        break missingId;
      }

      id = R.id.ID_Ok;
      Button IDOk = ViewBindings.findChildViewById(rootView, id);
      if (IDOk == null) {
        break missingId;
      }

      // Casts the root without checking, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAppDialogNotificationBinding((LinearLayout) rootView, IDCancel, IDOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
