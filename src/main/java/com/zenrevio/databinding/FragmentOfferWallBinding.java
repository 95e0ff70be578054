/*
 * Binds the main offer wall layout, whose root is a RelativeLayout, to eleven typed child
 * references. These cover a scrolling container with a recycler list, loading indicators, a reward
 * video section, a text view and an image-and-text group. inflate creates the layout and hands the
 * root to bind. bind resolves every child in declaration order and constructs the object only if
 * none is missing, otherwise it throws naming the first absent id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevio.R;

public final class FragmentOfferWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNoActivatedOffer;

  @NonNull
  public final LinearLayout layoutRewardVideo;

  @NonNull
  public final LinearLayout linearLayoutNoActivated;

  @NonNull
  public final NestedScrollView offerWallNestedScrollView;

  @NonNull
  public final ProgressBar progressBarOfferWall;

  /**
   * Holds the same object as rootView. It is exposed publicly, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvOfferWall;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewNoACtivatedDescriptionN;

  @NonNull
  public final TextView textViewNoActivatedHead;

  @NonNull
  public final TextView txtApplovin;

  private FragmentOfferWallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNoActivatedOffer, @NonNull LinearLayout layoutRewardVideo,
      @NonNull LinearLayout linearLayoutNoActivated, @NonNull NestedScrollView offerWallNestedScrollView,
      @NonNull ProgressBar progressBarOfferWall, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvOfferWall, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textViewNoACtivatedDescriptionN, @NonNull TextView textViewNoActivatedHead,
      @NonNull TextView txtApplovin) {
    this.rootView = rootView;
    this.imageViewNoActivatedOffer = imageViewNoActivatedOffer;
    this.layoutRewardVideo = layoutRewardVideo;
    this.linearLayoutNoActivated = linearLayoutNoActivated;
    this.offerWallNestedScrollView = offerWallNestedScrollView;
    this.progressBarOfferWall = progressBarOfferWall;
    this.root = root;
    this.rvOfferWall = rvOfferWall;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewNoACtivatedDescriptionN = textViewNoACtivatedDescriptionN;
    this.textViewNoActivatedHead = textViewNoActivatedHead;
    this.txtApplovin = txtApplovin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the root itself. The later addView then attaches it. A null parent
    // with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_offer_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource last looked up, so a break leaves it pointing at the missing
    // view. For example, if the first five views resolve but rv_OfferWall does not, id equals
    // R.id.rv_OfferWall and the thrown message carries that resource's name.
    missingId: {
      id = R.id.imageViewNoActivatedOffer;
      ImageView imageViewNoActivatedOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoActivatedOffer == null) {
        break missingId;
      }

      id = R.id.layoutRewardVideo;
      LinearLayout layoutRewardVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardVideo == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoActivated;
      LinearLayout linearLayoutNoActivated = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoActivated == null) {
        break missingId;
      }

      id = R.id.offerWallNestedScrollView;
      NestedScrollView offerWallNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offerWallNestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarOfferWall;
      ProgressBar progressBarOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOfferWall == null) {
        break missingId;
      }

      // No lookup is done for root, because it is the root view itself. Placing the cast between
      // the searches means a non-RelativeLayout root throws ClassCastException here, before the
      // later children are searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_OfferWall;
      RecyclerView rvOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferWall == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewNoACtivatedDescriptionN;
      TextView textViewNoACtivatedDescriptionN = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoACtivatedDescriptionN == null) {
        break missingId;
      }

      id = R.id.textViewNoActivatedHead;
      TextView textViewNoActivatedHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoActivatedHead == null) {
        break missingId;
      }

      id = R.id.txtApplovin;
      TextView txtApplovin = ViewBindings.findChildViewById(rootView, id);
      if (txtApplovin == null) {
        break missingId;
      }

      // rootView and root are passed the same cast instance, so both fields refer to one view.
      return new FragmentOfferWallBinding((RelativeLayout) rootView, imageViewNoActivatedOffer,
          layoutRewardVideo, linearLayoutNoActivated, offerWallNestedScrollView, progressBarOfferWall,
          root, rvOfferWall, shimmerViewContainer, textViewNoACtivatedDescriptionN,
          textViewNoActivatedHead, txtApplovin);
    }
    // getResourceName turns the numeric id into its resource name so the error is readable; it is
    // reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
