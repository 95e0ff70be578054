/*
 * Holds the views of an email entry layout: a verify button, the email field, a title text and the
 * LinearLayout root. The inflate overloads create the layout and hand it to bind. bind looks up
 * each required child in turn and fails on the first one that is absent. The root field and
 * getRoot are the same LinearLayout.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutInputEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerifyEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewTitleLead;

  private LayoutInputEmailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVerifyEmail,
      @NonNull EditText etEmail, @NonNull LinearLayout root, @NonNull TextView textViewTitleLead) {
    this.rootView = rootView;
    this.buttonVerifyEmail = buttonVerifyEmail;
    this.etEmail = etEmail;
    this.root = root;
    this.textViewTitleLead = textViewTitleLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout instead of the parent, with the
    // parent used only for layout parameters. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputEmailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both etEmail and
      // textViewTitleLead were absent, the message would name only etEmail.
      id = R.id.buttonVerifyEmail;
      Button buttonVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The root is the passed view itself, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException here, after the button and field were already
      // found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewTitleLead;
      TextView textViewTitleLead = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLead == null) {
        break missingId;
      }

      return new LayoutInputEmailBinding((LinearLayout) rootView, buttonVerifyEmail, etEmail, root,
          textViewTitleLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
