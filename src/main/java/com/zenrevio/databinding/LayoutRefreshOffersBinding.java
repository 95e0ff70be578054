/*
 * Binds the refresh-offers layout: a LinearLayout root, exposed publicly as layoutRefreshOffers,
 * that holds one refreshOffers text. inflate turns the layout into views and passes the root to
 * bind. bind casts the root and finds the text by id; if that id is absent it throws
 * NullPointerException with the resource name.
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

public final class LayoutRefreshOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRefreshOffers;

  @NonNull
  public final TextView refreshOffers;

  private LayoutRefreshOffersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRefreshOffers, @NonNull TextView refreshOffers) {
    this.rootView = rootView;
    this.layoutRefreshOffers = layoutRefreshOffers;
    this.refreshOffers = refreshOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only borrows parent's layout parameters. The addView
    // below attaches the root instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshOffersBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // The root doubles as this field with no search; a root of another type throws
      // ClassCastException here, before the text lookup.
      LinearLayout layoutRefreshOffers = (LinearLayout) rootView;

      // This is the only id searched, so it is the only one the missing-view message can ever
      // name.
      id = R.id.refreshOffers;
      TextView refreshOffers = ViewBindings.findChildViewById(rootView, id);
      if (refreshOffers == null) {
        break missingId;
      }

      return new LayoutRefreshOffersBinding((LinearLayout) rootView, layoutRefreshOffers,
          refreshOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
