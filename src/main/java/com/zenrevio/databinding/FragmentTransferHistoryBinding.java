/*
 * Binds the fragment_transfer_history layout to seven required views and its LinearLayout root.
 * inflate builds the tree from the layout resource and always finishes by calling bind. bind
 * checks each id in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. Otherwise it passes every view to the private constructor. The resulting fields
 * are final and non-null for the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentTransferHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can treat it as a LinearLayout without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descEmptyTransfer;

  @NonNull
  public final LinearLayout emptyTransferBlock;

  @NonNull
  public final ImageView emptyTransferImage;

  @NonNull
  public final RecyclerView rvTransferWalletHistory;

  @NonNull
  public final TextView titleEmptyTransfer;

  @NonNull
  public final LinearLayout transferHistoryLinearLayout;

  @NonNull
  public final NestedScrollView transferHistoryNestedScrollView;

  /**
   * The argument order at the constructor call must match this list. Two TextViews and two
   * LinearLayouts could be swapped without any compile error.
   */
  private FragmentTransferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descEmptyTransfer, @NonNull LinearLayout emptyTransferBlock,
      @NonNull ImageView emptyTransferImage, @NonNull RecyclerView rvTransferWalletHistory,
      @NonNull TextView titleEmptyTransfer, @NonNull LinearLayout transferHistoryLinearLayout,
      @NonNull NestedScrollView transferHistoryNestedScrollView) {
    this.rootView = rootView;
    this.descEmptyTransfer = descEmptyTransfer;
    this.emptyTransferBlock = emptyTransferBlock;
    this.emptyTransferImage = emptyTransferImage;
    this.rvTransferWalletHistory = rvTransferWalletHistory;
    this.titleEmptyTransfer = titleEmptyTransfer;
    this.transferHistoryLinearLayout = transferHistoryLinearLayout;
    this.transferHistoryNestedScrollView = transferHistoryNestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches. parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_transfer_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The labeled block is the single exit for failures. Every null check breaks to the throw
    // below with id left at the failing lookup.
    missingId: {
      // Lookups follow alphabetical id order, so descEmptyTransfer is reported first if several
      // views are missing.
      id = R.id.descEmptyTransfer;
      TextView descEmptyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (descEmptyTransfer == null) {
        break missingId;
      }

      id = R.id.emptyTransferBlock;
      LinearLayout emptyTransferBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransferBlock == null) {
        break missingId;
      }

      id = R.id.emptyTransferImage;
      ImageView emptyTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransferImage == null) {
        break missingId;
      }

      // The id keeps its underscore, rv_transferWalletHistory, while the field name is camel case.
      id = R.id.rv_transferWalletHistory;
      RecyclerView rvTransferWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferWalletHistory == null) {
        break missingId;
      }

      id = R.id.titleEmptyTransfer;
      TextView titleEmptyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyTransfer == null) {
        break missingId;
      }

      id = R.id.transferHistoryLinearLayout;
      LinearLayout transferHistoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferHistoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.transferHistoryNestedScrollView;
      NestedScrollView transferHistoryNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transferHistoryNestedScrollView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with a
      // ClassCastException after all lookups pass.
      return new FragmentTransferHistoryBinding((LinearLayout) rootView, descEmptyTransfer,
          emptyTransferBlock, emptyTransferImage, rvTransferWalletHistory, titleEmptyTransfer,
          transferHistoryLinearLayout, transferHistoryNestedScrollView);
    }
    // Turns the numeric id into its full resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
