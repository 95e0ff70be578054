/*
 * Gives typed access to the data_placeholder_layout_video tree, whose LinearLayout root is also
 * stored as linearLayoutItemMain. bind looks up five descendant views by id. It takes the item
 * container from the root by cast, between the first and second lookups. Four of the looked-up
 * fields are typed only as View.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DataPlaceholderLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imageViewAppIconWallet;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutItemMain;

  @NonNull
  public final RelativeLayout relativeLayoutAmountwallet;

  @NonNull
  public final View textViewAppNameWallet;

  @NonNull
  public final View textViewHistoryTimeWallet;

  @NonNull
  public final View textViewaBalanceAmount;

  private DataPlaceholderLayoutVideoBinding(@NonNull LinearLayout rootView,
      @NonNull View imageViewAppIconWallet, @NonNull LinearLayout linearLayoutItemMain,
      @NonNull RelativeLayout relativeLayoutAmountwallet, @NonNull View textViewAppNameWallet,
      @NonNull View textViewHistoryTimeWallet, @NonNull View textViewaBalanceAmount) {
    this.rootView = rootView;
    this.imageViewAppIconWallet = imageViewAppIconWallet;
    this.linearLayoutItemMain = linearLayoutItemMain;
    this.relativeLayoutAmountwallet = relativeLayoutAmountwallet;
    this.textViewAppNameWallet = textViewAppNameWallet;
    this.textViewHistoryTimeWallet = textViewHistoryTimeWallet;
    this.textViewaBalanceAmount = textViewaBalanceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.data_placeholder_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Order decides which failure shows. If imageViewAppIconWallet is missing, the missing-view
    // exception is thrown even when the root is not a LinearLayout, because the cast on the root
    // comes only after that first check.
    missingId: {
      id = R.id.imageViewAppIconWallet;
      View imageViewAppIconWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIconWallet == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it cannot trigger the
      // missing-view message. A non-LinearLayout root fails here with ClassCastException.
      LinearLayout linearLayoutItemMain = (LinearLayout) rootView;

      id = R.id.relativeLayoutAmountwallet;
      RelativeLayout relativeLayoutAmountwallet = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAmountwallet == null) {
        break missingId;
      }

      id = R.id.textViewAppNameWallet;
      View textViewAppNameWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameWallet == null) {
        break missingId;
      }

      id = R.id.textViewHistoryTimeWallet;
      View textViewHistoryTimeWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryTimeWallet == null) {
        break missingId;
      }

      id = R.id.textViewaBalanceAmount;
      View textViewaBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewaBalanceAmount == null) {
        break missingId;
      }

      return new DataPlaceholderLayoutVideoBinding((LinearLayout) rootView, imageViewAppIconWallet,
          linearLayoutItemMain, relativeLayoutAmountwallet, textViewAppNameWallet,
          textViewHistoryTimeWallet, textViewaBalanceAmount);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
