/*
 * Binds a second offer wall layout, a LinearLayout root holding a recycler list, a progress bar
 * and a shimmer container, to typed fields. Inflating with or without a parent funnels into bind.
 * bind checks the children one at a time and throws on the first one it cannot find, so the object
 * never holds a null field.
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

public final class FragmentOfferWall2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView offerWallList;

  @NonNull
  public final ProgressBar progressBarOfferWall;

  @NonNull
  public final ShimmerFrameLayout shimmerOfferWall;

  private FragmentOfferWall2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offerWallList, @NonNull ProgressBar progressBarOfferWall,
      @NonNull ShimmerFrameLayout shimmerOfferWall) {
    this.rootView = rootView;
    this.offerWallList = offerWallList;
    this.progressBarOfferWall = progressBarOfferWall;
    this.shimmerOfferWall = shimmerOfferWall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferWall2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferWall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs. Attaching is done by addView afterwards, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_wall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferWall2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order: list, progress bar, shimmer. id is reassigned before each
    // one, so after a break it identifies the view that was absent. If only shimmerOfferWall is
    // missing, the message names R.id.shimmerOfferWall.
    missingId: {
      id = R.id.offerWallList;
      RecyclerView offerWallList = ViewBindings.findChildViewById(rootView, id);
      if (offerWallList == null) {
        break missingId;
      }

      id = R.id.progressBarOfferWall;
      ProgressBar progressBarOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOfferWall == null) {
        break missingId;
      }

      id = R.id.shimmerOfferWall;
      ShimmerFrameLayout shimmerOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferWall == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentOfferWall2Binding((LinearLayout) rootView, offerWallList,
          progressBarOfferWall, shimmerOfferWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
