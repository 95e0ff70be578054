/*
 * Binds a live transaction row holding two LinearLayout sections, itemLayout and loaderLayout,
 * plus amount, listening and name text. inflate and bind follow the same path as the other
 * bindings: inflate without attaching, optionally add to the parent, then resolve each child in
 * order. Both sections are required children, so every holder refers to each of them.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemLiveTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtListening;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ItemLiveTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout loaderLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtListening, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.loaderLayout = loaderLayout;
    this.txtAmount = txtAmount;
    this.txtListening = txtListening;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is detached and its root layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in field order, and the id of the first null result is what the exception
   * reports.
   */
  @NonNull
  public static ItemLiveTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtListening;
      TextView txtListening = ViewBindings.findChildViewById(rootView, id);
      if (txtListening == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A root of another
      // type fails with ClassCastException at this point.
      return new ItemLiveTransactionBinding((LinearLayout) rootView, itemLayout, loaderLayout,
          txtAmount, txtListening, txtName);
    }
    // Example: if txtListening is absent, id stays R.id.txtListening and the thrown message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
