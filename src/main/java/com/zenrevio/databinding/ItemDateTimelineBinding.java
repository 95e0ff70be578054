/*
 * Holds typed references to a timeline row: date and details text, two status images and a line
 * view. inflate creates the row from its layout and hands it to bind. bind checks each required
 * child and builds the holder only when all are present. None of these methods change any view;
 * they only collect references.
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

public final class ItemDateTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusNormal;

  @NonNull
  public final ImageView ivStatusSelecyed;

  @NonNull
  public final LinearLayout rootTimeline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field refers to a view that
   * exists in the row.
   */
  private ItemDateTimelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusNormal,
      @NonNull ImageView ivStatusSelecyed, @NonNull LinearLayout rootTimeline,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatusNormal = ivStatusNormal;
    this.ivStatusSelecyed = ivStatusSelecyed;
    this.rootTimeline = rootTimeline;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in the order ivStatusNormal, ivStatusSelecyed, tvDate, tvDetails, viewLine. If
    // several views are absent, only the first of them is reported.
    missingId: {
      id = R.id.ivStatusNormal;
      ImageView ivStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusNormal == null) {
        break missingId;
      }

      id = R.id.ivStatusSelecyed;
      ImageView ivStatusSelecyed = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSelecyed == null) {
        break missingId;
      }

      // The root doubles as rootTimeline. This cast sits between lookups, so a root lacking
      // ivStatusNormal or ivStatusSelecyed reports that id before a wrong root type is ever
      // noticed.
      LinearLayout rootTimeline = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDateTimelineBinding((LinearLayout) rootView, ivStatusNormal, ivStatusSelecyed,
          rootTimeline, tvDate, tvDetails, viewLine);
    }
    // Example: if only viewLine is missing, the first four checks pass, id ends as R.id.viewLine,
    // and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
