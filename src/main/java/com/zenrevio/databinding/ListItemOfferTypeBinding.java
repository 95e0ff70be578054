/*
 * Binds one offer type row from the list_item_offer_type layout, whose root is a RelativeLayout.
 * Callers get typed access to a status image, two LinearLayouts, two overlay RelativeLayouts and
 * four text views. Inflation always leads to bind, which checks each child in a fixed order. bind
 * returns a complete binding or throws naming the first child it could not find, so a caller never
 * sees a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ListItemOfferTypeBinding implements ViewBinding {
  /**
   * The value getRoot returns. The public root field is the same object, since bind derives both
   * from casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAppStatus;

  @NonNull
  public final LinearLayout linearLayoutAppStatus;

  @NonNull
  public final LinearLayout llDayStatus;

  @NonNull
  public final RelativeLayout relativeLayoutOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutOverLayCompleted;

  /**
   * Not resolved by id: it is the root RelativeLayout itself, equal to getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewAmountInLock;

  @NonNull
  public final TextView textViewAppAmount;

  @NonNull
  public final TextView textViewAppDescription;

  @NonNull
  public final TextView textViewAppHeading;

  /**
   * The constructor is private and is reached only from bind after all nine lookups succeed.
   */
  private ListItemOfferTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAppStatus, @NonNull LinearLayout linearLayoutAppStatus,
      @NonNull LinearLayout llDayStatus, @NonNull RelativeLayout relativeLayoutOverLay,
      @NonNull RelativeLayout relativeLayoutOverLayCompleted, @NonNull RelativeLayout root,
      @NonNull TextView textViewAmountInLock, @NonNull TextView textViewAppAmount,
      @NonNull TextView textViewAppDescription, @NonNull TextView textViewAppHeading) {
    this.rootView = rootView;
    this.imageViewAppStatus = imageViewAppStatus;
    this.linearLayoutAppStatus = linearLayoutAppStatus;
    this.llDayStatus = llDayStatus;
    this.relativeLayoutOverLay = relativeLayoutOverLay;
    this.relativeLayoutOverLayCompleted = relativeLayoutOverLayCompleted;
    this.root = root;
    this.textViewAmountInLock = textViewAmountInLock;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppDescription = textViewAppDescription;
    this.textViewAppHeading = textViewAppHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is in no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build fitting layout parameters. Attaching happens in the next step,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.list_item_offer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the method stops at the first miss. If
   * relativeLayoutOverLay is absent, id still holds its value when the block is left, so the
   * message names relativeLayoutOverLay even if later views are also absent.
   */
  @NonNull
  public static ListItemOfferTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewAppStatus;
      ImageView imageViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppStatus;
      LinearLayout linearLayoutAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppStatus == null) {
        break missingId;
      }

      id = R.id.llDayStatus;
      LinearLayout llDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDayStatus == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLay;
      // The lookup's result is cast to the declared type. A view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout relativeLayoutOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLayCompleted;
      RelativeLayout relativeLayoutOverLayCompleted = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLayCompleted == null) {
        break missingId;
      }

      // An unchecked cast, placed after five lookups. If the inflated root is not a
      // RelativeLayout, it fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.textViewAmountInLock;
      TextView textViewAmountInLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInLock == null) {
        break missingId;
      }

      id = R.id.textViewAppAmount;
      TextView textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppDescription;
      TextView textViewAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescription == null) {
        break missingId;
      }

      id = R.id.textViewAppHeading;
      TextView textViewAppHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppHeading == null) {
        break missingId;
      }

      return new ListItemOfferTypeBinding((RelativeLayout) rootView, imageViewAppStatus,
          linearLayoutAppStatus, llDayStatus, relativeLayoutOverLay,
          relativeLayoutOverLayCompleted, root, textViewAmountInLock, textViewAppAmount,
          textViewAppDescription, textViewAppHeading);
    }
    // Only a break reaches this line. The numeric id is converted into its package:id/name
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
