/*
 * Gives typed access to the views of the skip_verification_ok layout. inflate builds it and passes
 * the root to bind, which looks up one button and two text views by id and wraps them together
 * with the root. The public root field and getRoot return the same LinearLayout object.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class SkipVerificationOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerificationOk;

  /**
   * Same object as rootView. bind fills it by casting the root rather than searching for it, so it
   * can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewSkipMsg;

  @NonNull
  public final TextView textViewTitleSkip;

  private SkipVerificationOkBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonVerificationOk, @NonNull LinearLayout root,
      @NonNull TextView textViewSkipMsg, @NonNull TextView textViewTitleSkip) {
    this.rootView = rootView;
    this.buttonVerificationOk = buttonVerificationOk;
    this.root = root;
    this.textViewSkipMsg = textViewSkipMsg;
    this.textViewTitleSkip = textViewTitleSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipVerificationOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipVerificationOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the actual attach is the
    // addView call, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.skip_verification_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipVerificationOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buttonVerificationOk;
      Button buttonVerificationOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerificationOk == null) {
        break missingId;
      }

      // No id is assigned here because this step cannot fail. id still holds the button's id, but
      // no break follows before the next assignment.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewSkipMsg;
      TextView textViewSkipMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipMsg == null) {
        break missingId;
      }

      id = R.id.textViewTitleSkip;
      TextView textViewTitleSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSkip == null) {
        break missingId;
      }

      // The cast is repeated here for the private rootView field, so root and rootView end up
      // referring to one instance.
      return new SkipVerificationOkBinding((LinearLayout) rootView, buttonVerificationOk, root,
          textViewSkipMsg, textViewTitleSkip);
    }
    // Reached only through a break; id names the first of the three lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
