/*
 * Binds the referral_date_item layout: a LinearLayout root with a date text and a nested
 * RecyclerView named referralItem. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the two children by id, and if one is missing it throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ReferralDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateReferral;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView referralItem;

  private ReferralDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateReferral,
      @NonNull RecyclerView referralItem) {
    this.rootView = rootView;
    this.dateReferral = dateReferral;
    this.referralItem = referralItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. The addView below attaches the view only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.referral_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // dateReferral is checked before referralItem. If the date text is present and the
      // RecyclerView is absent, id holds R.id.referralItem when the block is left.
      id = R.id.dateReferral;
      TextView dateReferral = ViewBindings.findChildViewById(rootView, id);
      if (dateReferral == null) {
        break missingId;
      }

      id = R.id.referralItem;
      RecyclerView referralItem = ViewBindings.findChildViewById(rootView, id);
      if (referralItem == null) {
        break missingId;
      }

      return new ReferralDateItemBinding((LinearLayout) rootView, dateReferral, referralItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
