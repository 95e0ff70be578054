/*
 * Inflates or wraps the dialog_thank_you layout and exposes its LinearLayout root and one TextView
 * as typed final fields. Both inflate overloads lead into bind, which looks up the child by id and
 * throws if it is absent, so a returned binding always holds non-null views.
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

public final class DialogThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewThankYou;

  private DialogThankYouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textViewThankYou) {
    this.rootView = rootView;
    this.root = root;
    this.textViewThankYou = textViewThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The if below does the attaching, and it fails at addView when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThankYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is rootView itself, so the root field and getRoot() return the same view. A rootView
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewThankYou;
      TextView textViewThankYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewThankYou == null) {
        break missingId;
      }

      return new DialogThankYouBinding((LinearLayout) rootView, root, textViewThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
