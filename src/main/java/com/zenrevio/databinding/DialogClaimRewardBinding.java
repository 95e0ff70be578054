/*
 * Wraps the dialog_claim_reward layout in a typed holder. The inflate methods create the view tree
 * and hand it to bind, which looks up five required child views by id and keeps them, with the
 * LinearLayout root, in final fields. Both entry paths end in bind, so a binding exists only once
 * every listed child has been found. Otherwise bind throws a NullPointerException naming the first
 * id it could not find.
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

public final class DialogClaimRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimAmount;

  @NonNull
  public final TextView claimReward;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView todayReward;

  private DialogClaimRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView claimAmount,
      @NonNull TextView claimReward, @NonNull TextView heading, @NonNull ImageView img,
      @NonNull TextView todayReward) {
    this.rootView = rootView;
    this.claimAmount = claimAmount;
    this.claimReward = claimReward;
    this.heading = heading;
    this.img = img;
    this.todayReward = todayReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, which means bind always receives the
    // layout's own root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_claim_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.claimAmount;
      TextView claimAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimAmount == null) {
        break missingId;
      }

      id = R.id.claimReward;
      TextView claimReward = ViewBindings.findChildViewById(rootView, id);
      if (claimReward == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.todayReward;
      TextView todayReward = ViewBindings.findChildViewById(rootView, id);
      if (todayReward == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new DialogClaimRewardBinding((LinearLayout) rootView, claimAmount, claimReward,
          heading, img, todayReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
