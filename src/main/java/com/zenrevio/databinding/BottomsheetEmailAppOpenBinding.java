/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, giving callers typed access to
 * both. Inflating the layout and wrapping an existing root both end in bind. bind checks the one
 * required child and throws with its resource name when that child is absent.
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

public final class BottomsheetEmailAppOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomsheetEmailAppOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEmailAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEmailAppOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, inflate returns the layout root itself. When attachToParent is true, that
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_email_app_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEmailAppOpenBinding bind(@NonNull View rootView) {
    // Taken before the lookup block because it needs no id check. The cast throws
    // ClassCastException on a root that is not a LinearLayout, even when recyclerView is present.
    LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomsheetEmailAppOpenBinding((LinearLayout) rootView,
          fragmentHistoryMenuBottom, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
