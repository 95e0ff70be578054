/*
 * Binds the offer status screen's layout, a LinearLayout root with a recycler list, a progress bar
 * and a shimmer container, to typed fields. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up the three children in a fixed order and
 * builds the object only when all three are present.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevio.R;

public final class FragmentOfferStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final ProgressBar progressBarOfferWall;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentOfferStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offerList, @NonNull ProgressBar progressBarOfferWall,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.offerList = offerList;
    this.progressBarOfferWall = progressBarOfferWall;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens through the explicit addView so that the inflated view, not the parent, is what gets
    // bound. When attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so leaving the block early leaves id naming the view
    // that failed. For example, if offerList is found but progressBarOfferWall is not, id still
    // holds R.id.progressBarOfferWall and the exception names that resource.
    missingId: {
      id = R.id.offerList;
      RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.progressBarOfferWall;
      ProgressBar progressBarOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOfferWall == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new FragmentOfferStatusBinding((LinearLayout) rootView, offerList,
          progressBarOfferWall, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
