/*
 * Binds a referral layout that has an image and three texts under a LinearLayout root. The public
 * parent field is that root itself and has no link to the ViewGroup passed to inflate. inflate
 * builds the tree and defers to bind, which searches four children in a fixed order. bind throws
 * NullPointerException naming the first absent id, so any binding it returns has every field set.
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

public final class LayoutRefer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView referImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtReferCode;

  private LayoutRefer1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull ImageView referImage, @NonNull TextView title, @NonNull TextView txtBottom,
      @NonNull TextView txtReferCode) {
    this.rootView = rootView;
    this.parent = parent;
    this.referImage = referImage;
    this.title = title;
    this.txtBottom = txtBottom;
    this.txtReferCode = txtReferCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_refer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefer1Binding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // The root is cast before any search, so a root of another type fails with
      // ClassCastException ahead of any missing-id error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.referImage;
      ImageView referImage = ViewBindings.findChildViewById(rootView, id);
      if (referImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      TextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      TextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      return new LayoutRefer1Binding((LinearLayout) rootView, parent, referImage, title, txtBottom,
          txtReferCode);
    }
    // For example, a layout lacking txtBottom reaches here with id set to R.id.txtBottom, and the
    // message ends with its full name, such as com.zenrevio:id/txtBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
