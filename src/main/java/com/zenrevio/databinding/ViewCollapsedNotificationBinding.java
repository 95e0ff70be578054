/*
 * Gives typed access to the views of the view_collapsed_notification layout. inflate builds that
 * layout and passes its root to bind, which finds two text views and a LinearLayout by id and
 * wraps them with the root RelativeLayout. If a lookup fails, bind raises a NullPointerException
 * naming the first missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ViewCollapsedNotificationBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout; bind casts to that type, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout notificationMain;

  @NonNull
  public final TextView title;

  private ViewCollapsedNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout notificationMain, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.notificationMain = notificationMain;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_collapsed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsedNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is set before each search, so a break leaves the failing id behind. For example, if body
    // is found but notification_main is not, the message names notification_main and the title
    // lookup is skipped.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The resource id is notification_main while the field is notificationMain; a failure
      // reports the resource name.
      id = R.id.notification_main;
      LinearLayout notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCollapsedNotificationBinding((RelativeLayout) rootView, body, notificationMain,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
