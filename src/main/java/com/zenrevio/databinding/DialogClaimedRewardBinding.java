/*
 * Holds typed references into the dialog_claimed_reward layout, whose LinearLayout root contains
 * three text views, a close image, a RecyclerView and an included sub-layout. inflate builds the
 * tree and delegates to bind. bind finds each child by id in a fixed order, wraps the included one
 * in its own RecyclerviewNextclaimBinding, and either returns the finished holder or throws with
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogClaimedRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyDescription;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView headerEarnedToday;

  /**
   * This is not the child view itself but a binding over it, so callers reach the included
   * layout's views through this object. The view that bind finds under the layoutBox id is what
   * gets wrapped.
   */
  @NonNull
  public final RecyclerviewNextclaimBinding layoutBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtHeader;

  private DialogClaimedRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyDescription, @NonNull ImageView closeImg,
      @NonNull TextView headerEarnedToday, @NonNull RecyclerviewNextclaimBinding layoutBox,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.bodyDescription = bodyDescription;
    this.closeImg = closeImg;
    this.headerEarnedToday = headerEarnedToday;
    this.layoutBox = layoutBox;
    this.recyclerView = recyclerView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes layout params. attachToParent is honoured by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_claimed_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimedRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bodyDescription;
      TextView bodyDescription = ViewBindings.findChildViewById(rootView, id);
      if (bodyDescription == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.headerEarnedToday;
      TextView headerEarnedToday = ViewBindings.findChildViewById(rootView, id);
      if (headerEarnedToday == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      // Kept as a plain View because it is only passed on to the nested bind below and is never
      // stored directly.
      View layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and txtHeader are looked up, so anything it
      // throws comes ahead of those checks.
      RecyclerviewNextclaimBinding binding_layoutBox = RecyclerviewNextclaimBinding.bind(layoutBox);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws
      // ClassCastException once all six lookups have passed.
      return new DialogClaimedRewardBinding((LinearLayout) rootView, bodyDescription, closeImg,
          headerEarnedToday, binding_layoutBox, recyclerView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
