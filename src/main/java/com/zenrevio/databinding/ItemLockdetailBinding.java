/*
 * Gives typed access to the views of the item_lockdetail layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds seven child
 * views by id and hands them, with the root, to the private constructor. Code that already holds
 * an inflated view calls bind directly. The fields are final, so each binding stays tied to the
 * one tree it was built from.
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

public final class ItemLockdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lockBlueTxt;

  @NonNull
  public final TextView lockBtn;

  @NonNull
  public final TextView lockDesc;

  @NonNull
  public final ImageView lockTick;

  @NonNull
  public final TextView lockTxt;

  @NonNull
  public final LinearLayout parentLockItem;

  @NonNull
  public final ImageView walletConditionImageView;

  private ItemLockdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView lockBlueTxt,
      @NonNull TextView lockBtn, @NonNull TextView lockDesc, @NonNull ImageView lockTick,
      @NonNull TextView lockTxt, @NonNull LinearLayout parentLockItem,
      @NonNull ImageView walletConditionImageView) {
    this.rootView = rootView;
    this.lockBlueTxt = lockBlueTxt;
    this.lockBtn = lockBtn;
    this.lockDesc = lockDesc;
    this.lockTick = lockTick;
    this.lockTxt = lockTxt;
    this.parentLockItem = parentLockItem;
    this.walletConditionImageView = walletConditionImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params for the root.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_lockdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockdetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Because the lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.lockBlueTxt;
      TextView lockBlueTxt = ViewBindings.findChildViewById(rootView, id);
      if (lockBlueTxt == null) {
        break missingId;
      }

      id = R.id.lockBtn;
      TextView lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.lockDesc;
      TextView lockDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockDesc == null) {
        break missingId;
      }

      id = R.id.lockTick;
      ImageView lockTick = ViewBindings.findChildViewById(rootView, id);
      if (lockTick == null) {
        break missingId;
      }

      id = R.id.lockTxt;
      TextView lockTxt = ViewBindings.findChildViewById(rootView, id);
      if (lockTxt == null) {
        break missingId;
      }

      id = R.id.parentLockItem;
      LinearLayout parentLockItem = ViewBindings.findChildViewById(rootView, id);
      if (parentLockItem == null) {
        break missingId;
      }

      id = R.id.walletConditionImageView;
      ImageView walletConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletConditionImageView == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups succeed. A root of another ViewGroup type
      // therefore fails here with ClassCastException instead of the NullPointerException below.
      return new ItemLockdetailBinding((LinearLayout) rootView, lockBlueTxt, lockBtn, lockDesc,
          lockTick, lockTxt, parentLockItem, walletConditionImageView);
    }
    // Example: if lockTxt is absent after the first four lookups succeed, id still holds
    // R.id.lockTxt, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
