/*
 * Binds the offers status layout, a LinearLayout root with an image, a layout group, a recycler
 * list and two text views, to typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind resolves the children in a fixed order and throws as soon as one is missing,
 * so a constructed instance has every field set.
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

public final class FragmentOffersStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNoActivatedOffer;

  @NonNull
  public final LinearLayout linearLayoutNoActivated;

  @NonNull
  public final RecyclerView recyclerViewOfferStatus;

  /**
   * Refers to the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewNoACtivatedDescriptionN;

  @NonNull
  public final TextView textViewNoActivatedHead;

  private FragmentOffersStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNoActivatedOffer, @NonNull LinearLayout linearLayoutNoActivated,
      @NonNull RecyclerView recyclerViewOfferStatus, @NonNull LinearLayout root,
      @NonNull TextView textViewNoACtivatedDescriptionN, @NonNull TextView textViewNoActivatedHead) {
    this.rootView = rootView;
    this.imageViewNoActivatedOffer = imageViewNoActivatedOffer;
    this.linearLayoutNoActivated = linearLayoutNoActivated;
    this.recyclerViewOfferStatus = recyclerViewOfferStatus;
    this.root = root;
    this.textViewNoACtivatedDescriptionN = textViewNoACtivatedDescriptionN;
    this.textViewNoActivatedHead = textViewNoActivatedHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent
    // only supplies layout params, and addView attaches afterwards. This path needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offers_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id on the failing view. For instance,
    // with the image found but linearLayoutNoActivated absent, the exception names
    // R.id.linearLayoutNoActivated and the remaining views are not searched.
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

      id = R.id.recyclerViewOfferStatus;
      RecyclerView recyclerViewOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfferStatus == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. The cast throws ClassCastException if
      // the layout root is not a LinearLayout, before the two text views are looked up.
      LinearLayout root = (LinearLayout) rootView;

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

      // root and rootView receive the same instance.
      return new FragmentOffersStatusBinding((LinearLayout) rootView, imageViewNoActivatedOffer,
          linearLayoutNoActivated, recyclerViewOfferStatus, root, textViewNoACtivatedDescriptionN,
          textViewNoActivatedHead);
    }
    // Reached only through a break, when id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
