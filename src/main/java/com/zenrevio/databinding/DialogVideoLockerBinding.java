/*
 * Binds the dialog_video_locker layout, a LinearLayout root holding eight required views: two
 * ImageViews, four TextViews, a plain View and a nested LinearLayout. The inflate overloads create
 * the tree and pass it to bind. bind resolves each child by id in a fixed sequence and either
 * constructs the binding with every field set or throws for the first id it cannot find.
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

public final class DialogVideoLockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final TextView btnPlayNow;

  @NonNull
  public final TextView btnViewOffers;

  @NonNull
  public final TextView commonBtn;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View firstGap;

  @NonNull
  public final LinearLayout linearLayoutVisibility;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final ImageView videoLockerLogo;

  private DialogVideoLockerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCross,
      @NonNull TextView btnPlayNow, @NonNull TextView btnViewOffers, @NonNull TextView commonBtn,
      @NonNull View firstGap, @NonNull LinearLayout linearLayoutVisibility,
      @NonNull TextView txtDescription, @NonNull ImageView videoLockerLogo) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnPlayNow = btnPlayNow;
    this.btnViewOffers = btnViewOffers;
    this.commonBtn = commonBtn;
    this.firstGap = firstGap;
    this.linearLayoutVisibility = linearLayoutVisibility;
    this.txtDescription = txtDescription;
    this.videoLockerLogo = videoLockerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by hand when attachToParent is
    // true, and that branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLockerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before each findChildViewById so
    // that the exception after the block reports exactly the view that failed.
    int id;
    // Each null result breaks out of this labeled block, skipping the remaining lookups and the
    // constructor. For example, if btnPlayNow and txtDescription were both absent, the lookups
    // stop at btnPlayNow, the second check, and txtDescription is never searched.
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnPlayNow;
      TextView btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.btnViewOffers;
      TextView btnViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOffers == null) {
        break missingId;
      }

      id = R.id.commonBtn;
      TextView commonBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonBtn == null) {
        break missingId;
      }

      id = R.id.firstGap;
      View firstGap = ViewBindings.findChildViewById(rootView, id);
      if (firstGap == null) {
        break missingId;
      }

      id = R.id.linearLayoutVisibility;
      LinearLayout linearLayoutVisibility = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVisibility == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.videoLockerLogo;
      ImageView videoLockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLockerLogo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogVideoLockerBinding((LinearLayout) rootView, btnCross, btnPlayNow,
          btnViewOffers, commonBtn, firstGap, linearLayoutVisibility, txtDescription,
          videoLockerLogo);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
