/*
 * Gives typed access to the views of one wallet history row inflated from
 * list_view_item_wallet_history. The row has an icon, two inner LinearLayouts and four text views
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds seven
 * children in a fixed order and creates the binding only after every one is found, otherwise it
 * throws with the resource name of the first missing child.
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

public final class ListViewItemWalletHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public root field refers to this same view, because both come from
   * one cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIconWallet;

  @NonNull
  public final LinearLayout linearLayoutItemMain;

  @NonNull
  public final LinearLayout relativeLayoutAmountwallet;

  /**
   * Not found by id: bind sets it to the cast root, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewAppNameWallet;

  @NonNull
  public final TextView textViewHistoryTimeWallet;

  @NonNull
  public final TextView textViewaBalanceAmount;

  @NonNull
  public final TextView textViewaBalanceStatus;

  /**
   * The constructor is private, so instances exist only after bind has resolved all seven
   * children.
   */
  private ListViewItemWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIconWallet, @NonNull LinearLayout linearLayoutItemMain,
      @NonNull LinearLayout relativeLayoutAmountwallet, @NonNull LinearLayout root,
      @NonNull TextView textViewAppNameWallet, @NonNull TextView textViewHistoryTimeWallet,
      @NonNull TextView textViewaBalanceAmount, @NonNull TextView textViewaBalanceStatus) {
    this.rootView = rootView;
    this.imageViewAppIconWallet = imageViewAppIconWallet;
    this.linearLayoutItemMain = linearLayoutItemMain;
    this.relativeLayoutAmountwallet = relativeLayoutAmountwallet;
    this.root = root;
    this.textViewAppNameWallet = textViewAppNameWallet;
    this.textViewHistoryTimeWallet = textViewHistoryTimeWallet;
    this.textViewaBalanceAmount = textViewaBalanceAmount;
    this.textViewaBalanceStatus = textViewaBalanceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout parameters fitted
    // to parent. The explicit addView then attaches it only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_view_item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is set before its search, so a failure leaves id naming the first absent child in
   * order. For example, a row missing textViewaBalanceAmount but holding everything before it
   * reports textViewaBalanceAmount, and textViewaBalanceStatus is never checked.
   */
  @NonNull
  public static ListViewItemWalletHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewAppIconWallet;
      ImageView imageViewAppIconWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIconWallet == null) {
        break missingId;
      }

      id = R.id.linearLayoutItemMain;
      LinearLayout linearLayoutItemMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemMain == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAmountwallet;
      // The found view is cast to LinearLayout, so this id must belong to a LinearLayout, or the
      // line throws ClassCastException.
      LinearLayout relativeLayoutAmountwallet = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAmountwallet == null) {
        break missingId;
      }

      // This unchecked cast runs only after three lookups succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppNameWallet;
      TextView textViewAppNameWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameWallet == null) {
        break missingId;
      }

      id = R.id.textViewHistoryTimeWallet;
      TextView textViewHistoryTimeWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryTimeWallet == null) {
        break missingId;
      }

      id = R.id.textViewaBalanceAmount;
      TextView textViewaBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewaBalanceAmount == null) {
        break missingId;
      }

      id = R.id.textViewaBalanceStatus;
      TextView textViewaBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewaBalanceStatus == null) {
        break missingId;
      }

      return new ListViewItemWalletHistoryBinding((LinearLayout) rootView, imageViewAppIconWallet,
          linearLayoutItemMain, relativeLayoutAmountwallet, root, textViewAppNameWallet,
          textViewHistoryTimeWallet, textViewaBalanceAmount, textViewaBalanceStatus);
    }
    // Reached only by a break. getResourceName turns the stored id into package:id/name text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
