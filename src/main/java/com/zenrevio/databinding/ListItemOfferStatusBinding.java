/*
 * Holds typed references to the views of one offer status row built from the
 * list_item_offer_status layout. The row has an icon and a status image, three nested
 * LinearLayouts and five text views. Both inflate overloads end in bind, which resolves ten
 * children by id one after another and builds the object only when none is missing. Otherwise bind
 * throws with the resource name of the first missing child. The root must be a LinearLayout, since
 * bind casts it without checking.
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

public final class ListItemOfferStatusBinding implements ViewBinding {
  /**
   * Backs getRoot. The public root field below holds this same view, because bind fills both from
   * one cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewAppStatus;

  @NonNull
  public final LinearLayout linearLayoutAppStatus;

  @NonNull
  public final LinearLayout linearLayoutCompleteStatus;

  @NonNull
  public final LinearLayout linearLayoutPendingStatus;

  /**
   * Not looked up by id: this is the row's root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewAppStatus;

  @NonNull
  public final TextView textViewAppType;

  @NonNull
  public final TextView textViewInstallOfferStatus;

  @NonNull
  public final TextView textViewInstallOfferStatusPending;

  /**
   * The constructor is private, so objects come only from bind, and every argument has already
   * been checked non-null there.
   */
  private ListItemOfferStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewAppStatus,
      @NonNull LinearLayout linearLayoutAppStatus, @NonNull LinearLayout linearLayoutCompleteStatus,
      @NonNull LinearLayout linearLayoutPendingStatus, @NonNull LinearLayout root,
      @NonNull TextView textViewAppName, @NonNull TextView textViewAppStatus,
      @NonNull TextView textViewAppType, @NonNull TextView textViewInstallOfferStatus,
      @NonNull TextView textViewInstallOfferStatusPending) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewAppStatus = imageViewAppStatus;
    this.linearLayoutAppStatus = linearLayoutAppStatus;
    this.linearLayoutCompleteStatus = linearLayoutCompleteStatus;
    this.linearLayoutPendingStatus = linearLayoutPendingStatus;
    this.root = root;
    this.textViewAppName = textViewAppName;
    this.textViewAppStatus = textViewAppStatus;
    this.textViewAppType = textViewAppType;
    this.textViewInstallOfferStatus = textViewInstallOfferStatus;
    this.textViewInstallOfferStatusPending = textViewInstallOfferStatusPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // parent. Adding it by hand afterwards only happens when asked, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so when the block is left early, id names the first view
   * not found. For example, if imageViewAppIcon is present but imageViewAppStatus is absent, the
   * message names imageViewAppStatus and the later eight lookups never run.
   */
  @NonNull
  public static ListItemOfferStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageViewAppStatus;
      ImageView imageViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppStatus;
      // findChildViewById returns whatever view type the assignment asks for. A view with this id
      // that is not a LinearLayout therefore fails with ClassCastException rather than a
      // missing-view error.
      LinearLayout linearLayoutAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompleteStatus;
      LinearLayout linearLayoutCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompleteStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutPendingStatus;
      LinearLayout linearLayoutPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPendingStatus == null) {
        break missingId;
      }

      // The root cast comes after five successful lookups, so a wrong root type is only detected
      // once those children have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppStatus;
      TextView textViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppStatus == null) {
        break missingId;
      }

      id = R.id.textViewAppType;
      TextView textViewAppType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppType == null) {
        break missingId;
      }

      id = R.id.textViewInstallOfferStatus;
      TextView textViewInstallOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallOfferStatus == null) {
        break missingId;
      }

      id = R.id.textViewInstallOfferStatusPending;
      TextView textViewInstallOfferStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallOfferStatusPending == null) {
        break missingId;
      }

      return new ListItemOfferStatusBinding((LinearLayout) rootView, imageViewAppIcon,
          imageViewAppStatus, linearLayoutAppStatus, linearLayoutCompleteStatus,
          linearLayoutPendingStatus, root, textViewAppName, textViewAppStatus, textViewAppType,
          textViewInstallOfferStatus, textViewInstallOfferStatusPending);
    }
    // Runs only after a break. getResourceName gives the readable package:id/name form of the
    // numeric id, and the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
