/*
 * Binds a media-player controller layout inside a ConstraintLayout root. The layout holds a play
 * button, position and duration texts, a DefaultTimeBar, a ProgressBar, a language ToggleSwitch
 * and several icon views. bind resolves the children by id in field order and stops at the first
 * absent one, throwing with its resource name. The ids come from three resource classes: the
 * imported R, which is ExoPlayer's, for the exo_ views; com.zenrevio.R, written out in full, for
 * the app's own views and for the layout; and com.facebook.R for the progress bar. Because the
 * bare name R means ExoPlayer's class here, any new app id must be fully qualified.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

public final class CustomExoControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView backVideo;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ToggleSwitch languageSwitch;

  @NonNull
  public final ImageView maximizeVideo;

  @NonNull
  public final ImageView minimize;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root ConstraintLayout itself, identical to rootView and to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView slash;

  private CustomExoControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audio, @NonNull ImageView backVideo, @NonNull ImageView closeVideo,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ToggleSwitch languageSwitch,
      @NonNull ImageView maximizeVideo, @NonNull ImageView minimize,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root, @NonNull TextView slash) {
    this.rootView = rootView;
    this.audio = audio;
    this.backVideo = backVideo;
    this.closeVideo = closeVideo;
    this.exoDuration = exoDuration;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.languageSwitch = languageSwitch;
    this.maximizeVideo = maximizeVideo;
    this.minimize = minimize;
    this.progressBar = progressBar;
    this.root = root;
    this.slash = slash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.zenrevio.R because the bare R in this class is ExoPlayer's.
    // Attaching is done by hand below so that bind always receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(com.zenrevio.R.layout.custom_exo_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoControllerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = com.zenrevio.R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = com.zenrevio.R.id.backVideo;
      ImageView backVideo = ViewBindings.findChildViewById(rootView, id);
      if (backVideo == null) {
        break missingId;
      }

      id = com.zenrevio.R.id.closeVideo;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      // Comes from ExoPlayer's R, unlike the three ids above, so the layout must give this view
      // that library's exo_duration id or the lookup returns null.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Typed as DefaultTimeBar. A child with this id of another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = com.zenrevio.R.id.languageSwitch;
      ToggleSwitch languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = com.zenrevio.R.id.maximizeVideo;
      ImageView maximizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (maximizeVideo == null) {
        break missingId;
      }

      id = com.zenrevio.R.id.minimize;
      ImageView minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      // Resolved through com.facebook.R, so the view in the layout must carry that class's
      // progress_bar id.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, only after the earlier lookups have all succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.zenrevio.R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      return new CustomExoControllerViewBinding((ConstraintLayout) rootView, audio, backVideo,
          closeVideo, exoDuration, exoPlay, exoPosition, exoProgress, languageSwitch, maximizeVideo,
          minimize, progressBar, root, slash);
    }
    // id holds the last id tried. For example, with minimize absent it holds the minimize id,
    // because the block is left right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
