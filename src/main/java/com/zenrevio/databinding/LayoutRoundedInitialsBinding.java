/*
 * Binds a rounded initials layout whose FrameLayout root holds an image and a LinearLayout that
 * carries the initials text. The image and the initials container are exposed as separate fields.
 * bind searches the three children in order and passes them to the constructor only after all are
 * found, so getRoot returns the FrameLayout and no field is null.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutRoundedInitialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutInitials;

  @NonNull
  public final TextView txtInitials;

  private LayoutRoundedInitialsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout layoutInitials, @NonNull TextView txtInitials) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutInitials = layoutInitials;
    this.txtInitials = txtInitials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedInitialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedInitialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; when attachToParent is true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_rounded_initials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedInitialsBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    // Every field here is a searched child and none is the root, so the root is cast only at
    // construction; a root that is not a FrameLayout therefore throws ClassCastException only
    // after all three lookups succeed.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutInitials;
      LinearLayout layoutInitials = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitials == null) {
        break missingId;
      }

      id = R.id.txtInitials;
      TextView txtInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtInitials == null) {
        break missingId;
      }

      return new LayoutRoundedInitialsBinding((FrameLayout) rootView, imgAvatar, layoutInitials,
          txtInitials);
    }
    // With imgAvatar present but layoutInitials absent, id holds R.id.layoutInitials and the text
    // search never runs, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
