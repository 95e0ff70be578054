/*
 * Gives typed access to the data_placeholder_layout tree, whose FrameLayout root doubles as the
 * flContainer field. inflate builds the tree and hands the root to bind. bind takes the container
 * from the root by cast, then finds nine descendant views by id and throws on the first one
 * absent. Seven of the fields are declared as plain View, so callers get only View methods on them
 * without a further cast.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DataPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so flContainer and getRoot() always return one FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Declared as View, not a subclass; bind accepts whatever view carries this id.
   */
  @NonNull
  public final View imageViewAppIcon;

  @NonNull
  public final View ivExclusive;

  @NonNull
  public final RelativeLayout relativeLayoutInstall;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final View textViewAppAmount;

  @NonNull
  public final View textViewAppDescription;

  @NonNull
  public final View textViewAppName;

  @NonNull
  public final View textViewAppType;

  @NonNull
  public final View textViewInstall;

  private DataPlaceholderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View imageViewAppIcon, @NonNull View ivExclusive,
      @NonNull RelativeLayout relativeLayoutInstall, @NonNull RelativeLayout rlMain,
      @NonNull View textViewAppAmount, @NonNull View textViewAppDescription,
      @NonNull View textViewAppName, @NonNull View textViewAppType, @NonNull View textViewInstall) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageViewAppIcon = imageViewAppIcon;
    this.ivExclusive = ivExclusive;
    this.relativeLayoutInstall = relativeLayoutInstall;
    this.rlMain = rlMain;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppDescription = textViewAppDescription;
    this.textViewAppName = textViewAppName;
    this.textViewAppType = textViewAppType;
    this.textViewInstall = textViewInstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root, not parent. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The container is the root itself, so no id lookup is done for it and it can never be the
      // missing view reported below. A root of any other type throws ClassCastException here,
      // before any lookup runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.imageViewAppIcon;
      View imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      // Each failed check ends the sequence, so views later in the list are not looked up once one
      // is absent.
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.ivExclusive;
      View ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.relativeLayoutInstall;
      RelativeLayout relativeLayoutInstall = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInstall == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.textViewAppAmount;
      View textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppDescription;
      View textViewAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescription == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      View textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppType;
      View textViewAppType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppType == null) {
        break missingId;
      }

      id = R.id.textViewInstall;
      View textViewInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstall == null) {
        break missingId;
      }

      // The second cast yields the same object as flContainer, so the root field and flContainer
      // share one view.
      return new DataPlaceholderLayoutBinding((FrameLayout) rootView, flContainer, imageViewAppIcon,
          ivExclusive, relativeLayoutInstall, rlMain, textViewAppAmount, textViewAppDescription,
          textViewAppName, textViewAppType, textViewInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
