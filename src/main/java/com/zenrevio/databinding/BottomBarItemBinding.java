/*
 * Binds the bottom_bar_item layout: a LinearLayout root holding a line view, an icon and a label,
 * reached through either inflate overload or through bind directly. bind finds the three children
 * by id, throwing a NullPointerException on the first one absent, and passes them with the root to
 * the private constructor. The root appears twice, as rootView behind getRoot and as the public
 * bottomBarItemLinearLayout field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View bottomBarItemHorizontalLine;

  @NonNull
  public final ImageView bottomBarItemIconImageView;

  @NonNull
  public final LinearLayout bottomBarItemLinearLayout;

  @NonNull
  public final TextView bottomBarItemTextview;

  private BottomBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarItemHorizontalLine, @NonNull ImageView bottomBarItemIconImageView,
      @NonNull LinearLayout bottomBarItemLinearLayout, @NonNull TextView bottomBarItemTextview) {
    this.rootView = rootView;
    this.bottomBarItemHorizontalLine = bottomBarItemHorizontalLine;
    this.bottomBarItemIconImageView = bottomBarItemIconImageView;
    this.bottomBarItemLinearLayout = bottomBarItemLinearLayout;
    this.bottomBarItemTextview = bottomBarItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout root; attaching is done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomBarItemHorizontalLine;
      View bottomBarItemHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemHorizontalLine == null) {
        break missingId;
      }

      id = R.id.bottomBarItemIconImageView;
      ImageView bottomBarItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemIconImageView == null) {
        break missingId;
      }

      // Cast rather than looked up, because this linear layout is the root itself; a root of
      // another type throws ClassCastException here, before the text view lookup.
      LinearLayout bottomBarItemLinearLayout = (LinearLayout) rootView;

      id = R.id.bottomBarItemTextview;
      TextView bottomBarItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemTextview == null) {
        break missingId;
      }

      return new BottomBarItemBinding((LinearLayout) rootView, bottomBarItemHorizontalLine,
          bottomBarItemIconImageView, bottomBarItemLinearLayout, bottomBarItemTextview);
    }
    // Reports the id left by the failed lookup; for example, a missing icon gives the
    // bottomBarItemIconImageView name even when the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
