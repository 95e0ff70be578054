/*
 * Wraps the layout_email_chooser layout: a LinearLayout root, exposed both by getRoot and as root,
 * with the ListView lvEmail inside it. bind performs a single lookup, so its exception path can
 * only report R.id.lvEmail.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutEmailChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvEmail;

  @NonNull
  public final LinearLayout root;

  private LayoutEmailChooserBinding(@NonNull LinearLayout rootView, @NonNull ListView lvEmail,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lvEmail = lvEmail;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; a true attachToParent then adds it to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.layout_email_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a missing ListView leaves id equal to R.id.lvEmail and the thrown
    // message names it; the root cast below then never runs.
    missingId: {
      id = R.id.lvEmail;
      ListView lvEmail = ViewBindings.findChildViewById(rootView, id);
      if (lvEmail == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new LayoutEmailChooserBinding((LinearLayout) rootView, lvEmail, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
