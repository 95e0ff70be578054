/*
 * Wraps the layout_call_verification layout, whose LinearLayout root is also exposed as
 * layoutVerifyCall, together with two image views and three text views found by ID. Callers
 * inflate through either overload or hand an already inflated view to bind. bind checks the five
 * children in a fixed order and throws on the first one that is absent, naming it, so any binding
 * it returns has every field non-null.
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

public final class LayoutCallVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Same object as rootView and getRoot(); bind sets it by casting the root, not through a lookup.
   */
  @NonNull
  public final LinearLayout layoutVerifyCall;

  @NonNull
  public final ImageView truecallerIcon;

  @NonNull
  public final TextView txtCallPickup;

  @NonNull
  public final TextView txtTitleCall;

  @NonNull
  public final TextView txtVerify;

  private LayoutCallVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout layoutVerifyCall,
      @NonNull ImageView truecallerIcon, @NonNull TextView txtCallPickup,
      @NonNull TextView txtTitleCall, @NonNull TextView txtVerify) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.layoutVerifyCall = layoutVerifyCall;
    this.truecallerIcon = truecallerIcon;
    this.txtCallPickup = txtCallPickup;
    this.txtTitleCall = txtTitleCall;
    this.txtVerify = txtVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_call_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search. If txtTitleCall is absent, backArrow, the root cast and
    // the two lookups before it succeed, the break leaves id equal to R.id.txtTitleCall, and
    // txtVerify is never searched.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // This casts the root directly, so it has no null check; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layoutVerifyCall = (LinearLayout) rootView;

      id = R.id.truecallerIcon;
      ImageView truecallerIcon = ViewBindings.findChildViewById(rootView, id);
      if (truecallerIcon == null) {
        break missingId;
      }

      id = R.id.txtCallPickup;
      TextView txtCallPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtCallPickup == null) {
        break missingId;
      }

      id = R.id.txtTitleCall;
      TextView txtTitleCall = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCall == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      return new LayoutCallVerificationBinding((LinearLayout) rootView, backArrow,
          layoutVerifyCall, truecallerIcon, txtCallPickup, txtTitleCall, txtVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
