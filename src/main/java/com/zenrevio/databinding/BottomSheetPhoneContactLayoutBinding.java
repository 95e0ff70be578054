/*
 * Holds typed references to the views of the bottom_sheet_phone_contact_layout resource: a
 * CoordinatorLayout root with a contacts RecyclerView, a FastScroller, a search EditText,
 * empty-state texts and a cancel icon. Callers either inflate the layout or hand over an existing
 * root. Both paths end in bind, which looks up each required child by id once, so later code reads
 * fields instead of searching the tree. The private constructor only stores what bind found. A
 * layout that lacks any required child fails inside bind with a NullPointerException that names
 * the id, instead of failing later on first use.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zenrevio.R;

public final class BottomSheetPhoneContactLayoutBinding implements ViewBinding {
  /**
   * Same object as rootLayoutOfBottomSheet; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allContactsTextView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final FrameLayout contactSheetFrameLayout;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final TextView emptySearchDescriptionTextView;

  @NonNull
  public final TextView emptySearchTitleTextview;

  @NonNull
  public final FastScroller fastscroll;

  /**
   * This is the root itself rather than a looked-up child, so bind does no id check for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayoutOfBottomSheet;

  @NonNull
  public final LinearLayout searchBoxFrameLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchEmptyStateLinearLayout;

  private BottomSheetPhoneContactLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allContactsTextView, @NonNull ImageView cancelImageView,
      @NonNull FrameLayout contactSheetFrameLayout, @NonNull RecyclerView contactsRecyclerView,
      @NonNull TextView emptySearchDescriptionTextView, @NonNull TextView emptySearchTitleTextview,
      @NonNull FastScroller fastscroll, @NonNull CoordinatorLayout rootLayoutOfBottomSheet,
      @NonNull LinearLayout searchBoxFrameLayout, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchEmptyStateLinearLayout) {
    this.rootView = rootView;
    this.allContactsTextView = allContactsTextView;
    this.cancelImageView = cancelImageView;
    this.contactSheetFrameLayout = contactSheetFrameLayout;
    this.contactsRecyclerView = contactsRecyclerView;
    this.emptySearchDescriptionTextView = emptySearchDescriptionTextView;
    this.emptySearchTitleTextview = emptySearchTitleTextview;
    this.fastscroll = fastscroll;
    this.rootLayoutOfBottomSheet = rootLayoutOfBottomSheet;
    this.searchBoxFrameLayout = searchBoxFrameLayout;
    this.searchEditText = searchEditText;
    this.searchEmptyStateLinearLayout = searchEmptyStateLinearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhoneContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhoneContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build layout params from the
    // parent. With attach off, the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_phone_contact_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhoneContactLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss. If both cancelImageView and
    // fastscroll are absent, the error names cancelImageView only.
    missingId: {
      id = R.id.allContactsTextView;
      TextView allContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allContactsTextView == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.contactSheetFrameLayout;
      FrameLayout contactSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptySearchDescriptionTextView;
      TextView emptySearchDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptySearchTitleTextview;
      TextView emptySearchTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitleTextview == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootLayoutOfBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.searchBoxFrameLayout;
      LinearLayout searchBoxFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchEmptyStateLinearLayout;
      LinearLayout searchEmptyStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyStateLinearLayout == null) {
        break missingId;
      }

      return new BottomSheetPhoneContactLayoutBinding((CoordinatorLayout) rootView,
          allContactsTextView, cancelImageView, contactSheetFrameLayout, contactsRecyclerView,
          emptySearchDescriptionTextView, emptySearchTitleTextview, fastscroll,
          rootLayoutOfBottomSheet, searchBoxFrameLayout, searchEditText,
          searchEmptyStateLinearLayout);
    }
    // At the break, id still holds the last value assigned, which is the missing view's id.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
