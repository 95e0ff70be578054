/*
 * Binds an inflated phone_contact_row layout, rooted at a LinearLayout, to nine views inside it: a
 * FrameLayout, three ImageViews, three TextViews and two LinearLayouts. Both inflate overloads
 * create the tree and feed it to bind, which resolves the children one after another in
 * declaration order and builds the binding only once all have been found. The first child that
 * cannot be found ends the search with a NullPointerException whose message carries that child's
 * resource name. The root cast to LinearLayout runs only after every lookup.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class PhoneContactRowBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactNameInitialFrameLayout;

  @NonNull
  public final ImageView contactNameInitialImageView;

  @NonNull
  public final TextView contactNameInitialTextView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactNumberTextview;

  @NonNull
  public final ImageView sendMessageImageView;

  @NonNull
  public final LinearLayout sendMessageLinearLayout;

  @NonNull
  public final ImageView sendWhatsappMessageImageView;

  @NonNull
  public final LinearLayout sendWhatsappMessageLinearLayout;

  /**
   * Private, so bind is the only way to obtain an instance and each field is non-null by its
   * lookup check.
   */
  private PhoneContactRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactNameInitialFrameLayout,
      @NonNull ImageView contactNameInitialImageView,
      @NonNull TextView contactNameInitialTextView, @NonNull TextView contactNameTextView,
      @NonNull TextView contactNumberTextview, @NonNull ImageView sendMessageImageView,
      @NonNull LinearLayout sendMessageLinearLayout,
      @NonNull ImageView sendWhatsappMessageImageView,
      @NonNull LinearLayout sendWhatsappMessageLinearLayout) {
    this.rootView = rootView;
    this.contactNameInitialFrameLayout = contactNameInitialFrameLayout;
    this.contactNameInitialImageView = contactNameInitialImageView;
    this.contactNameInitialTextView = contactNameInitialTextView;
    this.contactNameTextView = contactNameTextView;
    this.contactNumberTextview = contactNumberTextview;
    this.sendMessageImageView = sendMessageImageView;
    this.sendMessageLinearLayout = sendMessageLinearLayout;
    this.sendWhatsappMessageImageView = sendWhatsappMessageImageView;
    this.sendWhatsappMessageLinearLayout = sendWhatsappMessageLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static PhoneContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; attachToRoot stays false
    // so the returned root is the row itself, and addView below attaches it only on request,
    // requiring a non-null parent.
    View root = inflater.inflate(R.layout.phone_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneContactRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a break leaves it at the ID that failed, e.g. if the
    // first four children exist but contactNumberTextview does not, id holds
    // R.id.contactNumberTextview and the last four lookups are skipped.
    missingId: {
      id = R.id.contactNameInitialFrameLayout;
      FrameLayout contactNameInitialFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInitialFrameLayout == null) {
        break missingId;
      }

      id = R.id.contactNameInitialImageView;
      ImageView contactNameInitialImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInitialImageView == null) {
        break missingId;
      }

      id = R.id.contactNameInitialTextView;
      TextView contactNameInitialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInitialTextView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contactNumberTextview;
      TextView contactNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTextview == null) {
        break missingId;
      }

      id = R.id.sendMessageImageView;
      ImageView sendMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImageView == null) {
        break missingId;
      }

      id = R.id.sendMessageLinearLayout;
      LinearLayout sendMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.sendWhatsappMessageImageView;
      ImageView sendWhatsappMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendWhatsappMessageImageView == null) {
        break missingId;
      }

      id = R.id.sendWhatsappMessageLinearLayout;
      LinearLayout sendWhatsappMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendWhatsappMessageLinearLayout == null) {
        break missingId;
      }

      // Reached only with all nine children non-null; the LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new PhoneContactRowBinding((LinearLayout) rootView, contactNameInitialFrameLayout,
          contactNameInitialImageView, contactNameInitialTextView, contactNameTextView,
          contactNumberTextview, sendMessageImageView, sendMessageLinearLayout,
          sendWhatsappMessageImageView, sendWhatsappMessageLinearLayout);
    }
    // Turns the numeric ID into its package:type/entry name so the message identifies the view,
    // e.g. one ending in id/sendMessageLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
