/*
 * Binds entertainment_name_item: a LinearLayout root holding a RecyclerView, a TextView and a
 * nested LinearLayout, each required. The inflate overloads build the tree and delegate to bind.
 * bind resolves the three children by id in turn and either returns a binding with every field set
 * or throws for the first missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class EntertainmentNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bannerItemRecycler;

  @NonNull
  public final TextView entertainmentName;

  /**
   * This is distinct from rootView: it is found by id beneath the root, not taken from the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutEntertainmentName;

  private EntertainmentNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerItemRecycler, @NonNull TextView entertainmentName,
      @NonNull LinearLayout layoutEntertainmentName) {
    this.rootView = rootView;
    this.bannerItemRecycler = bannerItemRecycler;
    this.entertainmentName = entertainmentName;
    this.layoutEntertainmentName = layoutEntertainmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching the view. The if below attaches it by hand and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entertainment_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentNameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerItemRecycler;
      RecyclerView bannerItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemRecycler == null) {
        break missingId;
      }

      id = R.id.entertainmentName;
      TextView entertainmentName = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentName == null) {
        break missingId;
      }

      id = R.id.layoutEntertainmentName;
      LinearLayout layoutEntertainmentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntertainmentName == null) {
        break missingId;
      }

      return new EntertainmentNameItemBinding((LinearLayout) rootView, bannerItemRecycler,
          entertainmentName, layoutEntertainmentName);
    }
    // id still holds the lookup that failed. For example, it is R.id.entertainmentName when the
    // RecyclerView was found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
