/*
 * Binds an inflated pager_slide layout whose root is a LinearLayout, exposing a Button and a
 * RelativeLayout found inside it, plus the root again as the root field. inflate creates the tree
 * and hands it to bind, which either returns a full binding or throws naming the first absent
 * child.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class PagerSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCompleteAnyOffer;

  @NonNull
  public final RelativeLayout relativeLayoutBanner;

  /**
   * Same LinearLayout as rootView; it is filled from a cast, not an ID lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  private PagerSlideBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCompleteAnyOffer,
      @NonNull RelativeLayout relativeLayoutBanner, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonCompleteAnyOffer = buttonCompleteAnyOffer;
    this.relativeLayoutBanner = relativeLayoutBanner;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the attachment happens through
    // parent.addView here rather than in inflate.
    View root = inflater.inflate(R.layout.pager_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCompleteAnyOffer;
      Button buttonCompleteAnyOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteAnyOffer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBanner;
      RelativeLayout relativeLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBanner == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so missing children are reported ahead of a wrong
      // root type, which throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PagerSlideBinding((LinearLayout) rootView, buttonCompleteAnyOffer,
          relativeLayoutBanner, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
