/*
 * Binds the view_circle_avatar layout by inflating it into a given parent and keeping that parent
 * as the root, with no child views resolved.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevio.R;

public final class ViewCircleAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCircleAvatarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind receives parent itself and
    // getRoot returns the caller's own ViewGroup.
    inflater.inflate(R.layout.view_circle_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleAvatarBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCircleAvatarBinding(rootView);
  }
}
