/*
 * Wraps the layout_custom_toast layout: a LinearLayout root, exposed both by getRoot and by the
 * public root field, plus a shell LinearLayout, an image view and two text views. bind resolves
 * the four children in order and throws a NullPointerException naming the first one that is
 * absent. Both inflate overloads end in bind.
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

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Same object as rootView; it is filled from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout shell;

  @NonNull
  public final TextView title;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView imgLeft, @NonNull LinearLayout root, @NonNull LinearLayout shell,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imgLeft = imgLeft;
    this.root = root;
    this.shell = shell;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout parameters, and a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the exception after the block can name the view. With
    // description present but imgLeft absent, the message names imgLeft, and shell and title are
    // never searched.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after two lookups have
      // succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shell;
      LinearLayout shell = ViewBindings.findChildViewById(rootView, id);
      if (shell == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((LinearLayout) rootView, description, imgLeft, root,
          shell, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
