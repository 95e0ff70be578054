/*
 * Gives typed access to the data_placeholder_video_layout tree: a LinearLayout root and four views
 * found by id inside it. Two of those are LinearLayouts, one is a RelativeLayout and one is a
 * plain View. inflate builds the tree and passes its root to bind, which returns a binding only
 * when all four lookups succeed.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DataPlaceholderVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWatchVideo;

  @NonNull
  public final View textWatchandEarn;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout videoLayoutRelative;

  private DataPlaceholderVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWatchVideo, @NonNull View textWatchandEarn,
      @NonNull LinearLayout videoLayout, @NonNull RelativeLayout videoLayoutRelative) {
    this.rootView = rootView;
    this.layoutWatchVideo = layoutWatchVideo;
    this.textWatchandEarn = textWatchandEarn;
    this.videoLayout = videoLayout;
    this.videoLayoutRelative = videoLayoutRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the result is the layout root. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.data_placeholder_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderVideoLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With several ids absent, only the first in this order is named, e.g. layoutWatchVideo before
    // videoLayout.
    missingId: {
      id = R.id.layoutWatchVideo;
      LinearLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      id = R.id.textWatchandEarn;
      View textWatchandEarn = ViewBindings.findChildViewById(rootView, id);
      if (textWatchandEarn == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayoutRelative;
      RelativeLayout videoLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutRelative == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes after the lookups, so a layout with another
      // root type passes all four lookups and then fails with ClassCastException.
      return new DataPlaceholderVideoLayoutBinding((LinearLayout) rootView, layoutWatchVideo,
          textWatchandEarn, videoLayout, videoLayoutRelative);
    }
    // Resource name of the failed id, used only to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
