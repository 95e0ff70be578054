/*
 * Holds typed references to the item_textview layout: its LinearLayout root and a single TextView
 * found by id. inflate inflates the layout and optionally attaches it before calling bind. bind
 * throws, with the resource name, if the TextView is missing.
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

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView that getRoot returns, because bind assigns both from
   * one cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewEmail;

  private ItemTextviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textViewEmail) {
    this.rootView = rootView;
    this.root = root;
    this.textViewEmail = textViewEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookup. So a root of the wrong type throws a ClassCastException
      // before the TextView is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      return new ItemTextviewBinding((LinearLayout) rootView, root, textViewEmail);
    }
    // With only one lookup, reaching this point always means textViewEmail is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
