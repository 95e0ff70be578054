/*
 * Gives typed access to the views of the fragment_deals_status layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass it to bind, and callers
 * holding an already inflated view can call bind directly. bind looks up six required children
 * once, in a fixed order, and either builds the holder or throws naming the first id it could not
 * find. Every field is set once in the private constructor, so a holder exists only when all
 * lookups succeeded.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentDealsStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNoActivatedOffer;

  @NonNull
  public final LinearLayout linearLayoutNoActivated;

  @NonNull
  public final NestedScrollView offerStatusScrollView;

  /**
   * The same object as rootView: bind takes it by casting the root, not by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvOfferStatus;

  @NonNull
  public final TextView textViewNoACtivatedDescriptionN;

  @NonNull
  public final TextView textViewNoActivatedHead;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked every
   * view.
   */
  private FragmentDealsStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNoActivatedOffer, @NonNull LinearLayout linearLayoutNoActivated,
      @NonNull NestedScrollView offerStatusScrollView, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvOfferStatus, @NonNull TextView textViewNoACtivatedDescriptionN,
      @NonNull TextView textViewNoActivatedHead) {
    this.rootView = rootView;
    this.imageViewNoActivatedOffer = imageViewNoActivatedOffer;
    this.linearLayoutNoActivated = linearLayoutNoActivated;
    this.offerStatusScrollView = offerStatusScrollView;
    this.root = root;
    this.rvOfferStatus = rvOfferStatus;
    this.textViewNoACtivatedDescriptionN = textViewNoACtivatedDescriptionN;
    this.textViewNoActivatedHead = textViewNoActivatedHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root that need a parent's layout params are not
    // resolved, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root; passing true would make it
    // return parent instead. The parent is still used to build the root's layout params, and
    // attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.fragment_deals_status, parent, false);
    // A true attachToParent needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the id that
    // failed, while a found view lets control fall through to the next step.
    missingId: {
      id = R.id.imageViewNoActivatedOffer;
      ImageView imageViewNoActivatedOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoActivatedOffer == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoActivated;
      LinearLayout linearLayoutNoActivated = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoActivated == null) {
        break missingId;
      }

      id = R.id.offerStatusScrollView;
      NestedScrollView offerStatusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offerStatusScrollView == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given and searches only below it, so the root
      // itself is taken by cast; a root of another class throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_OfferStatus;
      RecyclerView rvOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferStatus == null) {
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

      // Reached only when all six lookups returned a view.
      return new FragmentDealsStatusBinding((RelativeLayout) rootView, imageViewNoActivatedOffer,
          linearLayoutNoActivated, offerStatusScrollView, root, rvOfferStatus,
          textViewNoACtivatedDescriptionN, textViewNoActivatedHead);
    }
    // Turns the numeric id into its resource name for the message, of the form package:id/entry;
    // with both rv_OfferStatus and textViewNoActivatedHead absent, only rv_OfferStatus is named
    // because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
