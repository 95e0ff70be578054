/*
 * Binds the live wallet history layout, whose only required child is a RecyclerView. The inflate
 * overloads build the tree and pass its root to bind. bind checks the one child, then wraps it and
 * the root in a holder.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentWalletLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLive;

  private FragmentWalletLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLive) {
    this.rootView = rootView;
    this.recyclerViewLive = recyclerViewLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletLiveHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The single break jumps here with id equal to R.id.recyclerViewLive, so that is the only name
    // the error below can report.
    missingId: {
      id = R.id.recyclerViewLive;
      RecyclerView recyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root type fails here with
      // ClassCastException.
      return new FragmentWalletLiveHistoryBinding((LinearLayout) rootView, recyclerViewLive);
    }
    // Looks up the resource name of the failed id, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
