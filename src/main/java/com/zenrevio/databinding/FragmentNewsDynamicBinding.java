/*
 * Gives typed access to the fragment_news_dynamic layout: a LinearLayout root with one required
 * RecyclerView. Both inflate methods build the tree and hand it to bind, which returns the holder
 * or throws naming the missing id.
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

public final class FragmentNewsDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNewsArticles;

  private FragmentNewsDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNewsArticles) {
    this.rootView = rootView;
    this.recyclerNewsArticles = recyclerNewsArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root, not parent; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_news_dynamic, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerNewsArticles;
      RecyclerView recyclerNewsArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsArticles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewsDynamicBinding((LinearLayout) rootView, recyclerNewsArticles);
    }
    // Only reached with id still holding R.id.recyclerNewsArticles, the single id this bind
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
