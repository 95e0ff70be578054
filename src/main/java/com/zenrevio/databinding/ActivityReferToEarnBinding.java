/*
 * Wraps the inflated activity_refer_to_earn layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each required child by id, and the private constructor then stores
 * them. bind can also be called directly on a tree inflated elsewhere. A missing child stops
 * binding with a NullPointerException naming that id, so every field of a returned binding is
 * non-null. The object holds only view references and keeps no other state.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityReferToEarnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; the public root field
   * points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutInvite;

  @NonNull
  public final LinearLayout linearLayoutLockedReferralCode;

  @NonNull
  public final LinearLayout linearLayoutMainRefer;

  @NonNull
  public final LinearLayout linearLayoutShareViaOther;

  @NonNull
  public final LinearLayout linearLayoutShareViaWhatapp;

  @NonNull
  public final LinearLayout linearLayoutUnlockedView;

  @NonNull
  public final ProgressBar progressBarRefer;

  @NonNull
  public final RelativeLayout relativeLayoutBackBtn;

  @NonNull
  public final RelativeLayout relativeLayoutHiddenViewRefer;

  @NonNull
  public final FrameLayout rlAds;

  /**
   * Same object as rootView, set by casting the bound root in bind, so changing the layout's root
   * element away from LinearLayout breaks both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewEarnAmount;

  @NonNull
  public final TextView textViewLockedText;

  @NonNull
  public final TextView textViewReferCode;

  @NonNull
  public final TextView textViewReferDescripition;

  @NonNull
  public final TextView textViewReferToEarn;

  @NonNull
  public final TextView textViewReferToEarnHeading;

  @NonNull
  public final TextView textViewShareViaInvite;

  @NonNull
  public final TextView textViewShareViaOther;

  @NonNull
  public final TextView textViewShareViaWhatapp;

  @NonNull
  public final TextView textViewYourReferralCode;

  /**
   * Private so instances come only from bind, which has already checked every argument; it just
   * stores each view in its field.
   */
  private ActivityReferToEarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutInvite, @NonNull LinearLayout linearLayoutLockedReferralCode,
      @NonNull LinearLayout linearLayoutMainRefer, @NonNull LinearLayout linearLayoutShareViaOther,
      @NonNull LinearLayout linearLayoutShareViaWhatapp,
      @NonNull LinearLayout linearLayoutUnlockedView, @NonNull ProgressBar progressBarRefer,
      @NonNull RelativeLayout relativeLayoutBackBtn,
      @NonNull RelativeLayout relativeLayoutHiddenViewRefer, @NonNull FrameLayout rlAds,
      @NonNull LinearLayout root, @NonNull TextView textViewEarnAmount,
      @NonNull TextView textViewLockedText, @NonNull TextView textViewReferCode,
      @NonNull TextView textViewReferDescripition, @NonNull TextView textViewReferToEarn,
      @NonNull TextView textViewReferToEarnHeading, @NonNull TextView textViewShareViaInvite,
      @NonNull TextView textViewShareViaOther, @NonNull TextView textViewShareViaWhatapp,
      @NonNull TextView textViewYourReferralCode) {
    this.rootView = rootView;
    this.linearLayoutInvite = linearLayoutInvite;
    this.linearLayoutLockedReferralCode = linearLayoutLockedReferralCode;
    this.linearLayoutMainRefer = linearLayoutMainRefer;
    this.linearLayoutShareViaOther = linearLayoutShareViaOther;
    this.linearLayoutShareViaWhatapp = linearLayoutShareViaWhatapp;
    this.linearLayoutUnlockedView = linearLayoutUnlockedView;
    this.progressBarRefer = progressBarRefer;
    this.relativeLayoutBackBtn = relativeLayoutBackBtn;
    this.relativeLayoutHiddenViewRefer = relativeLayoutHiddenViewRefer;
    this.rlAds = rlAds;
    this.root = root;
    this.textViewEarnAmount = textViewEarnAmount;
    this.textViewLockedText = textViewLockedText;
    this.textViewReferCode = textViewReferCode;
    this.textViewReferDescripition = textViewReferDescripition;
    this.textViewReferToEarn = textViewReferToEarn;
    this.textViewReferToEarnHeading = textViewReferToEarnHeading;
    this.textViewShareViaInvite = textViewShareViaInvite;
    this.textViewShareViaOther = textViewShareViaOther;
    this.textViewShareViaWhatapp = textViewShareViaWhatapp;
    this.textViewYourReferralCode = textViewYourReferralCode;
  }

  /**
   * The covariant LinearLayout return type lets callers use layout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityReferToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated view is added to it
   * with addView.
   */
  @NonNull
  public static ActivityReferToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_refer_to_earn, parent, false);
    // Attaching by hand after inflation adds the view to the parent while the returned view stays
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; the order of checks decides which id is
   * reported when several views are missing.
   */
  @NonNull
  public static ActivityReferToEarnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed; for example,
    // if linearLayoutInvite is found but linearLayoutLockedReferralCode is not, id equals
    // R.id.linearLayoutLockedReferralCode when control reaches the error below.
    missingId: {
      id = R.id.linearLayoutInvite;
      // ViewBindings.findChildViewById returns null when no matching view is found, and the null
      // check turns that into the error path. Its generic result is assigned straight to the
      // declared type, so a view of another type under this id would throw ClassCastException
      // rather than take the missing-view path.
      LinearLayout linearLayoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvite == null) {
        break missingId;
      }

      id = R.id.linearLayoutLockedReferralCode;
      LinearLayout linearLayoutLockedReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLockedReferralCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainRefer;
      LinearLayout linearLayoutMainRefer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainRefer == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareViaOther;
      LinearLayout linearLayoutShareViaOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareViaOther == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareViaWhatapp;
      LinearLayout linearLayoutShareViaWhatapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareViaWhatapp == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnlockedView;
      LinearLayout linearLayoutUnlockedView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnlockedView == null) {
        break missingId;
      }

      id = R.id.progressBarRefer;
      ProgressBar progressBarRefer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRefer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackBtn;
      RelativeLayout relativeLayoutBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHiddenViewRefer;
      RelativeLayout relativeLayoutHiddenViewRefer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHiddenViewRefer == null) {
        break missingId;
      }

      id = R.id.rlAds;
      FrameLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      // The root needs no lookup and is cast here, mid-sequence, so a root that is not a
      // LinearLayout throws ClassCastException before the remaining text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewEarnAmount;
      TextView textViewEarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarnAmount == null) {
        break missingId;
      }

      id = R.id.textViewLockedText;
      TextView textViewLockedText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockedText == null) {
        break missingId;
      }

      id = R.id.textViewReferCode;
      TextView textViewReferCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferCode == null) {
        break missingId;
      }

      id = R.id.textViewReferDescripition;
      TextView textViewReferDescripition = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferDescripition == null) {
        break missingId;
      }

      id = R.id.textViewReferToEarn;
      TextView textViewReferToEarn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferToEarn == null) {
        break missingId;
      }

      id = R.id.textViewReferToEarnHeading;
      TextView textViewReferToEarnHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferToEarnHeading == null) {
        break missingId;
      }

      id = R.id.textViewShareViaInvite;
      TextView textViewShareViaInvite = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareViaInvite == null) {
        break missingId;
      }

      id = R.id.textViewShareViaOther;
      TextView textViewShareViaOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareViaOther == null) {
        break missingId;
      }

      id = R.id.textViewShareViaWhatapp;
      TextView textViewShareViaWhatapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareViaWhatapp == null) {
        break missingId;
      }

      id = R.id.textViewYourReferralCode;
      TextView textViewYourReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourReferralCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is passed twice, once as rootView
      // and once as root.
      return new ActivityReferToEarnBinding((LinearLayout) rootView, linearLayoutInvite,
          linearLayoutLockedReferralCode, linearLayoutMainRefer, linearLayoutShareViaOther,
          linearLayoutShareViaWhatapp, linearLayoutUnlockedView, progressBarRefer,
          relativeLayoutBackBtn, relativeLayoutHiddenViewRefer, rlAds, root, textViewEarnAmount,
          textViewLockedText, textViewReferCode, textViewReferDescripition, textViewReferToEarn,
          textViewReferToEarnHeading, textViewShareViaInvite, textViewShareViaOther,
          textViewShareViaWhatapp, textViewYourReferralCode);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent; only the first missing view is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract, so callers never
    // need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
