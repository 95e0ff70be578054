/*
 * Binds an inflated notification_slider_image layout, rooted at a FrameLayout, to the desc
 * TextView and imageView ImageView inside it, so callers read fields instead of searching again.
 * Both inflate overloads build the tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class NotificationSliderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  private NotificationSliderImageBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets that parent's layout params, but attaches only
   * through the addView below; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static NotificationSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSliderImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being checked, so a break reports the first absent child: with desc present
    // but imageView absent, the message ends in imageView's resource name.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new NotificationSliderImageBinding((FrameLayout) rootView, desc, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
