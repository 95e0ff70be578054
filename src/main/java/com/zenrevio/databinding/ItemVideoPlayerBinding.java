/*
 * Wraps the item_video_player layout: a FrameLayout root holding an ExoPlayer PlayerView and
 * thirteen other required views, among them a feedback ConstraintLayout with paired yes and no
 * boxes, images and labels, and a visibility row with its text. Both inflate overloads end in
 * bind, which looks up all fourteen children by ID and either returns a fully populated binding or
 * throws. The public fields are final and set once in the private constructor, so callers read
 * them directly for the lifetime of the binding.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenrevio.R;

public final class ItemVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fbBackVideo;

  @NonNull
  public final ImageView fbCloseVideo;

  @NonNull
  public final ImageView fbmaximizeVideo;

  @NonNull
  public final TextView fdbackTitle;

  @NonNull
  public final LinearLayout fdbkNoBox;

  @NonNull
  public final LinearLayout fdbkYesBox;

  @NonNull
  public final ImageView imgFdbkNo;

  @NonNull
  public final ImageView imgFdbkYes;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutVisibility;

  @NonNull
  public final PlayerView playerView;

  /**
   * Refers to the same FrameLayout as rootView and getRoot(); bind takes it from the root cast
   * rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView txtVisibility;

  @NonNull
  public final TextView txtfdbackNo;

  @NonNull
  public final TextView txtfdbackYes;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order must match
   * the parameter list exactly, because many neighbouring parameters share a type and a swapped
   * pair would still compile.
   */
  private ItemVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView fbBackVideo,
      @NonNull ImageView fbCloseVideo, @NonNull ImageView fbmaximizeVideo,
      @NonNull TextView fdbackTitle, @NonNull LinearLayout fdbkNoBox,
      @NonNull LinearLayout fdbkYesBox, @NonNull ImageView imgFdbkNo,
      @NonNull ImageView imgFdbkYes, @NonNull ConstraintLayout layoutFeedback,
      @NonNull LinearLayout layoutVisibility, @NonNull PlayerView playerView,
      @NonNull FrameLayout rootFrame, @NonNull TextView txtVisibility,
      @NonNull TextView txtfdbackNo, @NonNull TextView txtfdbackYes) {
    this.rootView = rootView;
    this.fbBackVideo = fbBackVideo;
    this.fbCloseVideo = fbCloseVideo;
    this.fbmaximizeVideo = fbmaximizeVideo;
    this.fdbackTitle = fdbackTitle;
    this.fdbkNoBox = fdbkNoBox;
    this.fdbkYesBox = fdbkYesBox;
    this.imgFdbkNo = imgFdbkNo;
    this.imgFdbkYes = imgFdbkYes;
    this.layoutFeedback = layoutFeedback;
    this.layoutVisibility = layoutVisibility;
    this.playerView = playerView;
    this.rootFrame = rootFrame;
    this.txtVisibility = txtVisibility;
    this.txtfdbackNo = txtfdbackNo;
    this.txtfdbackYes = txtfdbackYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lends layout parameters, and
    // attaching happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is set before each one. If fdbk_yes_box is absent, the
    // four earlier lookups succeed, the break leaves id equal to R.id.fdbk_yes_box, and the thrown
    // message ends with that view's full resource name in package:id/entry form; the remaining
    // lookups and the root cast never run.
    missingId: {
      id = R.id.fb_back_video;
      ImageView fbBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (fbBackVideo == null) {
        break missingId;
      }

      id = R.id.fb_close_video;
      ImageView fbCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (fbCloseVideo == null) {
        break missingId;
      }

      id = R.id.fbmaximize_video;
      ImageView fbmaximizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (fbmaximizeVideo == null) {
        break missingId;
      }

      id = R.id.fdback_title;
      TextView fdbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdbackTitle == null) {
        break missingId;
      }

      id = R.id.fdbk_no_box;
      LinearLayout fdbkNoBox = ViewBindings.findChildViewById(rootView, id);
      if (fdbkNoBox == null) {
        break missingId;
      }

      id = R.id.fdbk_yes_box;
      LinearLayout fdbkYesBox = ViewBindings.findChildViewById(rootView, id);
      if (fdbkYesBox == null) {
        break missingId;
      }

      id = R.id.img_fdbk_no;
      ImageView imgFdbkNo = ViewBindings.findChildViewById(rootView, id);
      if (imgFdbkNo == null) {
        break missingId;
      }

      id = R.id.img_fdbk_yes;
      ImageView imgFdbkYes = ViewBindings.findChildViewById(rootView, id);
      if (imgFdbkYes == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_visibility;
      LinearLayout layoutVisibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisibility == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after eleven lookups have
      // already succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.txt_visibility;
      TextView txtVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibility == null) {
        break missingId;
      }

      id = R.id.txtfdback_no;
      TextView txtfdbackNo = ViewBindings.findChildViewById(rootView, id);
      if (txtfdbackNo == null) {
        break missingId;
      }

      id = R.id.txtfdback_yes;
      TextView txtfdbackYes = ViewBindings.findChildViewById(rootView, id);
      if (txtfdbackYes == null) {
        break missingId;
      }

      // Every local reaching this point has passed its null check, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ItemVideoPlayerBinding((FrameLayout) rootView, fbBackVideo, fbCloseVideo,
          fbmaximizeVideo, fdbackTitle, fdbkNoBox, fdbkYesBox, imgFdbkNo, imgFdbkYes,
          layoutFeedback, layoutVisibility, playerView, rootFrame, txtVisibility, txtfdbackNo,
          txtfdbackYes);
    }
    // This code is reached only through a break, and each break follows an assignment to id, so
    // getResourceName converts the last ID tried into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
