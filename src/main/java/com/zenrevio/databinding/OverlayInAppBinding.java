/*
 * Binds an inflated overlay_in_app layout, rooted at a FrameLayout, to a Button, an ImageView and
 * a TextView inside it. The inflate overloads create the tree and pass it to bind; bind can also
 * wrap a tree inflated elsewhere, provided the root is a FrameLayout holding all three IDs.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class OverlayInAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout RelativeLayoutInAppNotif;

  @NonNull
  public final Button buttonBrowseNow;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final TextView textViewInApp;

  private OverlayInAppBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout RelativeLayoutInAppNotif, @NonNull Button buttonBrowseNow,
      @NonNull ImageView imageViewCancel, @NonNull TextView textViewInApp) {
    this.rootView = rootView;
    this.RelativeLayoutInAppNotif = RelativeLayoutInAppNotif;
    this.buttonBrowseNow = buttonBrowseNow;
    this.imageViewCancel = imageViewCancel;
    this.textViewInApp = textViewInApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false in every case; attaching, when asked, happens via addView
    // so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.overlay_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayInAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing child is reported.
      FrameLayout RelativeLayoutInAppNotif = (FrameLayout) rootView;

      // Children are checked in the order button, cancel image, text; the first one not found
      // stops the search and its ID is the one reported.
      id = R.id.buttonBrowseNow;
      Button buttonBrowseNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrowseNow == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewInApp;
      TextView textViewInApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewInApp == null) {
        break missingId;
      }

      return new OverlayInAppBinding((FrameLayout) rootView, RelativeLayoutInAppNotif,
          buttonBrowseNow, imageViewCancel, textViewInApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
