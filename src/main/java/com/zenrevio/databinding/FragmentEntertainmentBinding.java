/*
 * Gives typed access to the fragment_entertainment layout: a LinearLayout root with a single
 * required RecyclerView below it. Both inflate paths hand the new tree to bind, which either
 * returns the holder or throws naming the missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentEntertainmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView entertainmentRecycler;

  private FragmentEntertainmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView entertainmentRecycler) {
    this.rootView = rootView;
    this.entertainmentRecycler = entertainmentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, parent-dependent layout attributes on the root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent; attaching, when
    // asked, is done below by addView.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.entertainmentRecycler;
      RecyclerView entertainmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentEntertainmentBinding((LinearLayout) rootView, entertainmentRecycler);
    }
    // Only reached after the break, when id still holds R.id.entertainmentRecycler, the only id
    // this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
