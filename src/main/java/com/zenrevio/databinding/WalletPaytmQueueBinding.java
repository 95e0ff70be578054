/*
 * Gives typed access to the five child views of R.layout.wallet_paytm_queue, two of which,
 * nextLine and viewStatus, are held only as plain View. Inflation and direct binding both end in
 * bind, which finds each child by id in declared order and throws on the first one absent. As a
 * result, a returned instance holds all five views. The root is cast to LinearLayout and handed
 * back by getRoot.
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

public final class WalletPaytmQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final View nextLine;

  @NonNull
  public final TextView stepDesc;

  @NonNull
  public final TextView stepName;

  @NonNull
  public final View viewStatus;

  private WalletPaytmQueueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animLayout, @NonNull View nextLine, @NonNull TextView stepDesc,
      @NonNull TextView stepName, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.nextLine = nextLine;
    this.stepDesc = stepDesc;
    this.stepName = stepName;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPaytmQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPaytmQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens in the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_paytm_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPaytmQueueBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.animLayout;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      // nextLine and viewStatus are typed as View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.nextLine;
      View nextLine = ViewBindings.findChildViewById(rootView, id);
      if (nextLine == null) {
        break missingId;
      }

      id = R.id.stepDesc;
      TextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.stepName;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new WalletPaytmQueueBinding((LinearLayout) rootView, animLayout, nextLine, stepDesc,
          stepName, viewStatus);
    }
    // The numeric id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
