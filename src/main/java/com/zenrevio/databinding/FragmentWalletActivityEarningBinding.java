/*
 * Binds the fragment_wallet_activity_earning layout to five child views found by id, plus the
 * root, which it exposes twice. Besides getRoot, the public field root holds the same
 * LinearLayout. inflate builds the tree and passes it to bind. bind throws with the first missing
 * id's resource name, or else calls the private constructor with every view found.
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

public final class FragmentWalletActivityEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNoActivateEarningHistory;

  @NonNull
  public final LinearLayout linearLayoutNoActivated;

  @NonNull
  public final RecyclerView recyclerViewWalletEarningHistory;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it can never be missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewNoActivateEarningDescription;

  @NonNull
  public final TextView textViewNoActivateEarningHistory;

  /**
   * The parameters rootView and root receive the same object from bind, so passing them in a
   * different order would not change the result.
   */
  private FragmentWalletActivityEarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNoActivateEarningHistory,
      @NonNull LinearLayout linearLayoutNoActivated,
      @NonNull RecyclerView recyclerViewWalletEarningHistory, @NonNull LinearLayout root,
      @NonNull TextView textViewNoActivateEarningDescription,
      @NonNull TextView textViewNoActivateEarningHistory) {
    this.rootView = rootView;
    this.imageViewNoActivateEarningHistory = imageViewNoActivateEarningHistory;
    this.linearLayoutNoActivated = linearLayoutNoActivated;
    this.recyclerViewWalletEarningHistory = recyclerViewWalletEarningHistory;
    this.root = root;
    this.textViewNoActivateEarningDescription = textViewNoActivateEarningDescription;
    this.textViewNoActivateEarningHistory = textViewNoActivateEarningHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params. The inflater never attaches, because attaching
    // is done below when asked.
    View root = inflater.inflate(R.layout.fragment_wallet_activity_earning, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletActivityEarningBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Each null result breaks out with id still set to the failing lookup. A full success returns
    // from inside the block.
    missingId: {
      id = R.id.imageViewNoActivateEarningHistory;
      ImageView imageViewNoActivateEarningHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoActivateEarningHistory == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoActivated;
      LinearLayout linearLayoutNoActivated = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoActivated == null) {
        break missingId;
      }

      id = R.id.recyclerViewWalletEarningHistory;
      RecyclerView recyclerViewWalletEarningHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWalletEarningHistory == null) {
        break missingId;
      }

      // This cast happens partway through the lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, before the two TextView lookups that follow.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewNoActivateEarningDescription;
      TextView textViewNoActivateEarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoActivateEarningDescription == null) {
        break missingId;
      }

      id = R.id.textViewNoActivateEarningHistory;
      TextView textViewNoActivateEarningHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoActivateEarningHistory == null) {
        break missingId;
      }

      // Passes rootView cast again along with root, so getRoot() and root refer to one view.
      return new FragmentWalletActivityEarningBinding((LinearLayout) rootView,
          imageViewNoActivateEarningHistory, linearLayoutNoActivated,
          recyclerViewWalletEarningHistory, root, textViewNoActivateEarningDescription,
          textViewNoActivateEarningHistory);
    }
    // Converts id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
