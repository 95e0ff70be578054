/*
 * Holds typed references to the item_share_app layout: a RelativeLayout root holding an icon, a
 * LinearLayout and a name TextView. inflate inflates the layout, adds it to the parent only when
 * asked, and hands the root to bind. bind finds the three children by id, in the order icon,
 * container, then name. It throws at the first one that is missing, so a returned binding has all
 * three fields filled.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemShareAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final LinearLayout linearLayoutMainShare;

  @NonNull
  public final TextView textViewAppNameShare;

  private ItemShareAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewAppIcon,
      @NonNull LinearLayout linearLayoutMainShare, @NonNull TextView textViewAppNameShare) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.linearLayoutMainShare = linearLayoutMainShare;
    this.textViewAppNameShare = textViewAppNameShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_app, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it. The
    // one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids use snake_case names, and each maps to the camelCase field it fills. For example,
      // image_view_app_icon fills imageViewAppIcon.
      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_main_share;
      LinearLayout linearLayoutMainShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainShare == null) {
        break missingId;
      }

      id = R.id.text_view_app_name_share;
      TextView textViewAppNameShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameShare == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed. So a missing child
      // is reported before a wrong root type, which would throw a ClassCastException here.
      return new ItemShareAppBinding((RelativeLayout) rootView, imageViewAppIcon,
          linearLayoutMainShare, textViewAppNameShare);
    }
    // id still holds the value set just before the failed lookup. So if only
    // text_view_app_name_share is missing, the message names it and not the two ids found before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
