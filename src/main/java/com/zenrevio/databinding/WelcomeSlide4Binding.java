/*
 * Binds the desc and title text views of R.layout.welcome_slide4 to a typed holder. Unlike a
 * LinearLayout-rooted binding, it expects a RelativeLayout root, which bind casts to and getRoot
 * returns. Both inflate overloads pass through bind, which checks desc and then title. It throws a
 * NullPointerException naming the first view that is missing.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class WelcomeSlide4Binding implements ViewBinding {
  /**
   * The root field is typed RelativeLayout, so getRoot hands callers that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private WelcomeSlide4Binding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.welcome_slide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide4Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // A missing child breaks out with id holding its id; desc is checked first, so if both are
    // absent the error names desc.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new WelcomeSlide4Binding((RelativeLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
