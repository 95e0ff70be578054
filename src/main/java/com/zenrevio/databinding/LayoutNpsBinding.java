/*
 * Holds the ten required child views of the nps layout under a LinearLayout root: two images, the
 * submit and title containers, two RecyclerViews, three texts and a plain spacer View. inflate
 * creates the layout, and bind resolves every child by id in field order before building the
 * instance. A binding therefore exists only when all ten are present. No adapter or layout manager
 * is set on the RecyclerViews here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutNpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCracker;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout layoutSubmitCta;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final TextView textLastRequestSuccess;

  @NonNull
  public final TextView textLoveus;

  @NonNull
  public final TextView txtSaveDetails;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  private LayoutNpsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCracker,
      @NonNull ImageView imgCross, @NonNull LinearLayout layoutSubmitCta,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recyclerFeedback,
      @NonNull RecyclerView recyclerRating, @NonNull TextView textLastRequestSuccess,
      @NonNull TextView textLoveus, @NonNull TextView txtSaveDetails, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgCracker = imgCracker;
    this.imgCross = imgCross;
    this.layoutSubmitCta = layoutSubmitCta;
    this.layoutTitle = layoutTitle;
    this.recyclerFeedback = recyclerFeedback;
    this.recyclerRating = recyclerRating;
    this.textLastRequestSuccess = textLastRequestSuccess;
    this.textLoveus = textLoveus;
    this.txtSaveDetails = txtSaveDetails;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout rather than the parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the view that was missing.
    missingId: {
      id = R.id.img_cracker;
      // Each lookup takes its type from the declared variable. A view with the right id but
      // another class, such as a TextView at img_cracker, throws ClassCastException here rather
      // than returning null.
      ImageView imgCracker = ViewBindings.findChildViewById(rootView, id);
      if (imgCracker == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.layoutSubmitCta;
      LinearLayout layoutSubmitCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitCta == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerRating;
      RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRating == null) {
        break missingId;
      }

      id = R.id.textLastRequestSuccess;
      TextView textLastRequestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textLastRequestSuccess == null) {
        break missingId;
      }

      id = R.id.text_Loveus;
      TextView textLoveus = ViewBindings.findChildViewById(rootView, id);
      if (textLoveus == null) {
        break missingId;
      }

      id = R.id.txtSaveDetails;
      TextView txtSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDetails == null) {
        break missingId;
      }

      // The spacer is checked like the others, so removing it from the layout makes bind fail even
      // though it carries no content.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type is reported only after all ten
      // children were found.
      return new LayoutNpsBinding((LinearLayout) rootView, imgCracker, imgCross, layoutSubmitCta,
          layoutTitle, recyclerFeedback, recyclerRating, textLastRequestSuccess, textLoveus,
          txtSaveDetails, viewSpace);
    }
    // Only the first missing id reaches the message, because the later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
