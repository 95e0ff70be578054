/*
 * Binds the loading box layout, loading_box, whose RelativeLayout root holds an
 * AVLoadingIndicatorView, a ProgressWheel and a text view. The inflate overloads produce the view
 * tree and bind resolves the three children by id. bind returns the binding only when all three
 * are present and throws otherwise.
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
import com.zenrevio.utils.loadingindicator.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Same object as the root returned by getRoot, because bind assigns it from the root cast rather
   * than from a lookup.
   */
  @NonNull
  public final RelativeLayout dlgProgress;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView tvProgress;

  private LoadingBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout dlgProgress,
      @NonNull ProgressWheel progressWheel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.avi = avi;
    this.dlgProgress = dlgProgress;
    this.progressWheel = progressWheel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters here. Attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Stops at the first child not found, so with both the ProgressWheel and tvProgress absent,
    // only the progress_wheel id is reported.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      RelativeLayout dlgProgress = (RelativeLayout) rootView;

      // The field is named progressWheel, but the resource id it is found by is progress_wheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LoadingBoxBinding((RelativeLayout) rootView, avi, dlgProgress, progressWheel,
          tvProgress);
    }
    // Only a break leads here, and the message carries the id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
