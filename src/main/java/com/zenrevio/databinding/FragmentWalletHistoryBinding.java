/*
 * Binds the views of the wallet history layout so callers reach them as typed fields instead of
 * looking them up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also take a tree inflated elsewhere: it checks that each required child is present,
 * then builds the holder through the private constructor. Every reference is final and set once,
 * and instances share no state.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNothing;

  @NonNull
  public final LinearLayout linearLayoutRecent;

  @NonNull
  public final RecyclerView listViewWalletHistory;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Holds the same object as rootView, cast to LinearLayout in bind, so this field and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWalletHistory;

  @NonNull
  public final TextView textViewDescriptionN;

  @NonNull
  public final TextView textViewNothing;

  @NonNull
  public final TextView textViewRecent;

  /**
   * Private, so instances come only from bind, after all references have been checked as non-null.
   */
  private FragmentWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutNothing, @NonNull LinearLayout linearLayoutRecent,
      @NonNull RecyclerView listViewWalletHistory, @NonNull RelativeLayout rlAds,
      @NonNull LinearLayout root, @NonNull SwipeRefreshLayout swipeRefreshWalletHistory,
      @NonNull TextView textViewDescriptionN, @NonNull TextView textViewNothing,
      @NonNull TextView textViewRecent) {
    this.rootView = rootView;
    this.linearLayoutNothing = linearLayoutNothing;
    this.linearLayoutRecent = linearLayoutRecent;
    this.listViewWalletHistory = listViewWalletHistory;
    this.rlAds = rlAds;
    this.root = root;
    this.swipeRefreshWalletHistory = swipeRefreshWalletHistory;
    this.textViewDescriptionN = textViewDescriptionN;
    this.textViewNothing = textViewNothing;
    this.textViewRecent = textViewRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // listViewWalletHistory is absent, id is R.id.listViewWalletHistory when the message is built.
    missingId: {
      id = R.id.linearLayoutNothing;
      LinearLayout linearLayoutNothing = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNothing == null) {
        break missingId;
      }

      id = R.id.linearLayoutRecent;
      LinearLayout linearLayoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecent == null) {
        break missingId;
      }

      id = R.id.listViewWalletHistory;
      RecyclerView listViewWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (listViewWalletHistory == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      // No lookup here: root is the root view itself. A layout whose root is not a LinearLayout
      // fails with ClassCastException here, not with the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRefreshWalletHistory;
      SwipeRefreshLayout swipeRefreshWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshWalletHistory == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionN;
      TextView textViewDescriptionN = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionN == null) {
        break missingId;
      }

      id = R.id.textViewNothing;
      TextView textViewNothing = ViewBindings.findChildViewById(rootView, id);
      if (textViewNothing == null) {
        break missingId;
      }

      id = R.id.textViewRecent;
      TextView textViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecent == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed.
      return new FragmentWalletHistoryBinding((LinearLayout) rootView, linearLayoutNothing,
          linearLayoutRecent, listViewWalletHistory, rlAds, root, swipeRefreshWalletHistory,
          textViewDescriptionN, textViewNothing, textViewRecent);
    }
    // Converts the numeric id into its resource name in package:type/name form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
