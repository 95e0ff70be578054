/*
 * Wraps the layout_ads_inmobi layout, a single FrameLayout root exposed both through getRoot and
 * as the public adView field. bind does no child lookups; it rejects a null root, casts it, and
 * stores the same object in both fields.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevio.R;

public final class LayoutAdsInmobiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  private LayoutAdsInmobiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsInmobiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsInmobiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is attached on the next line when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_ads_inmobi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsInmobiBinding bind(@NonNull View rootView) {
    // A cast of null would not fail in Java, so this check is the only thing that stops a binding
    // with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adView = (FrameLayout) rootView;

    return new LayoutAdsInmobiBinding((FrameLayout) rootView, adView);
  }
}
