/*
 * Holds typed references to the views of the activity_offer_detail layout so callers can reach
 * them without repeated ID lookups. Instances come only from bind, either directly on an already
 * inflated view or through the inflate overloads, which inflate the layout and then hand its root
 * to bind. bind resolves every child ID, checks that each is present and of the expected type, and
 * passes them to the private constructor, so a returned binding never holds a null view. The
 * binding keeps no other state; all references are final and set once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.VideoPlayer;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot; the
 * outermost view here is a CoordinatorLayout, and bind fails with a ClassCastException if the view
 * it is given is of another type.
 */
public final class ActivityOfferDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; kept private and exposed only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor from a lookup in bind
   * that was already checked against null, so callers can use them without null checks for the
   * life of the binding.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialCardView cardViewRetention;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView imgAdditionalReward;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgVideoTutorial;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutOfferPoints;

  @NonNull
  public final LinearLayout layoutRewardOfferPoints;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MaterialCardView layoutVideo;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAboutDesc;

  @NonNull
  public final TextView textAdditionalReward;

  @NonNull
  public final TextView textAdditionalRewardAmount;

  @NonNull
  public final TextView textAdditionalRewardDesc;

  @NonNull
  public final TextView textBrowse;

  @NonNull
  public final TextView textOfferAmount;

  @NonNull
  public final TextView textOfferName;

  @NonNull
  public final TextView textOfferPoints;

  @NonNull
  public final TextView textRetentionTaskFailed;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textRewardAmount;

  @NonNull
  public final TextView textRewardConfirmation;

  @NonNull
  public final TextView textRewardOfferPoints;

  @NonNull
  public final TextView textSteps;

  @NonNull
  public final TextView textViewPlus;

  @NonNull
  public final TextView txtHowToAvail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as the app's own VideoPlayer class rather than a platform view, so the layout entry with
   * this ID must be that class or bind throws ClassCastException when casting it.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found in the
   * hierarchy. Arguments follow the same order as the lookups in bind and the field declarations,
   * so adding a view means changing all three together.
   */
  private ActivityOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backArrow, @NonNull MaterialCardView cardViewRetention,
      @NonNull ImageView iconPlay, @NonNull ImageView imgAdditionalReward,
      @NonNull ImageView imgLogo, @NonNull ImageView imgQuestionMark, @NonNull ImageView imgReward,
      @NonNull ImageView imgVideoTutorial, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutOfferPoints, @NonNull LinearLayout layoutRewardOfferPoints,
      @NonNull RelativeLayout layoutTitle, @NonNull MaterialCardView layoutVideo,
      @NonNull RecyclerView recyclerViewDay, @NonNull TextView textAbout,
      @NonNull TextView textAboutDesc, @NonNull TextView textAdditionalReward,
      @NonNull TextView textAdditionalRewardAmount, @NonNull TextView textAdditionalRewardDesc,
      @NonNull TextView textBrowse, @NonNull TextView textOfferAmount,
      @NonNull TextView textOfferName, @NonNull TextView textOfferPoints,
      @NonNull TextView textRetentionTaskFailed, @NonNull TextView textReward,
      @NonNull TextView textRewardAmount, @NonNull TextView textRewardConfirmation,
      @NonNull TextView textRewardOfferPoints, @NonNull TextView textSteps,
      @NonNull TextView textViewPlus, @NonNull TextView txtHowToAvail, @NonNull TextView txtTitle,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cardViewRetention = cardViewRetention;
    this.iconPlay = iconPlay;
    this.imgAdditionalReward = imgAdditionalReward;
    this.imgLogo = imgLogo;
    this.imgQuestionMark = imgQuestionMark;
    this.imgReward = imgReward;
    this.imgVideoTutorial = imgVideoTutorial;
    this.layoutAbout = layoutAbout;
    this.layoutOfferPoints = layoutOfferPoints;
    this.layoutRewardOfferPoints = layoutRewardOfferPoints;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.recyclerViewDay = recyclerViewDay;
    this.textAbout = textAbout;
    this.textAboutDesc = textAboutDesc;
    this.textAdditionalReward = textAdditionalReward;
    this.textAdditionalRewardAmount = textAdditionalRewardAmount;
    this.textAdditionalRewardDesc = textAdditionalRewardDesc;
    this.textBrowse = textBrowse;
    this.textOfferAmount = textOfferAmount;
    this.textOfferName = textOfferName;
    this.textOfferPoints = textOfferPoints;
    this.textRetentionTaskFailed = textRetentionTaskFailed;
    this.textReward = textReward;
    this.textRewardAmount = textRewardAmount;
    this.textRewardConfirmation = textRewardConfirmation;
    this.textRewardOfferPoints = textRewardOfferPoints;
    this.textSteps = textSteps;
    this.textViewPlus = textViewPlus;
    this.txtHowToAvail = txtHowToAvail;
    this.txtTitle = txtTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params for the root, so layout_width and layout_height on the root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException, so a parent must be given whenever attaching is requested.
   */
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false even when attaching is requested: the parent is
    // still passed so the root gets layout params generated from it, and inflate then returns the
    // layout root itself rather than the parent, which is what bind needs. Attaching happens just
    // below through addView instead.
    View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after inflation; when attachToParent was true the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, including one inflated elsewhere; IDs
   * are matched under rootView and each result is cast to the declared type.
   */
  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: every break leaves it with id still holding the ID that was just looked up
    // and not found, and only the return at the end escapes the error path below.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first in this
      // sequence is named; for example, if both imgLogo and textSteps are absent, the message
      // names imgLogo.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardViewRetention;
      MaterialCardView cardViewRetention = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewRetention == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.imgAdditionalReward;
      ImageView imgAdditionalReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalReward == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQuestionMark;
      ImageView imgQuestionMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionMark == null) {
        break missingId;
      }

      id = R.id.imgReward;
      ImageView imgReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.imgVideoTutorial;
      ImageView imgVideoTutorial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTutorial == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutOfferPoints;
      LinearLayout layoutOfferPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferPoints == null) {
        break missingId;
      }

      id = R.id.layoutRewardOfferPoints;
      LinearLayout layoutRewardOfferPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardOfferPoints == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      MaterialCardView layoutVideo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewDay;
      RecyclerView recyclerViewDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textAboutDesc;
      TextView textAboutDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAboutDesc == null) {
        break missingId;
      }

      id = R.id.textAdditionalReward;
      TextView textAdditionalReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalReward == null) {
        break missingId;
      }

      id = R.id.textAdditionalRewardAmount;
      TextView textAdditionalRewardAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalRewardAmount == null) {
        break missingId;
      }

      id = R.id.textAdditionalRewardDesc;
      TextView textAdditionalRewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalRewardDesc == null) {
        break missingId;
      }

      id = R.id.textBrowse;
      TextView textBrowse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBrowse == null) {
        break missingId;
      }

      id = R.id.textOfferAmount;
      TextView textOfferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferAmount == null) {
        break missingId;
      }

      id = R.id.textOfferName;
      TextView textOfferName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferName == null) {
        break missingId;
      }

      id = R.id.textOfferPoints;
      TextView textOfferPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferPoints == null) {
        break missingId;
      }

      id = R.id.textRetentionTaskFailed;
      TextView textRetentionTaskFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRetentionTaskFailed == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.textRewardAmount;
      TextView textRewardAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRewardAmount == null) {
        break missingId;
      }

      id = R.id.textRewardConfirmation;
      TextView textRewardConfirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRewardConfirmation == null) {
        break missingId;
      }

      id = R.id.textRewardOfferPoints;
      TextView textRewardOfferPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRewardOfferPoints == null) {
        break missingId;
      }

      id = R.id.textSteps;
      TextView textSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSteps == null) {
        break missingId;
      }

      id = R.id.textViewPlus;
      TextView textViewPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlus == null) {
        break missingId;
      }

      id = R.id.txtHowToAvail;
      TextView txtHowToAvail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHowToAvail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and the constructor call below is
      // reached.
      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = (VideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a root of the wrong
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityOfferDetailBinding((CoordinatorLayout) rootView, backArrow,
          cardViewRetention, iconPlay, imgAdditionalReward, imgLogo, imgQuestionMark, imgReward,
          imgVideoTutorial, layoutAbout, layoutOfferPoints, layoutRewardOfferPoints, layoutTitle,
          layoutVideo, recyclerViewDay, textAbout, textAboutDesc, textAdditionalReward,
          textAdditionalRewardAmount, textAdditionalRewardDesc, textBrowse, textOfferAmount,
          textOfferName, textOfferPoints, textRetentionTaskFailed, textReward, textRewardAmount,
          textRewardConfirmation, textRewardOfferPoints, textSteps, textViewPlus, txtHowToAvail,
          txtTitle, videoPlayer);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of showing an integer; getResourceName itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout file that lacks
    // or renames one of these IDs fails at bind time rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
