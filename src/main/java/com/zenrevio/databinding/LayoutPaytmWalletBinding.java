/*
 * Holds the views of a wallet form with a LinearLayout root: an amount RecyclerView, a submit
 * button, amount and mobile number fields, a back image, three texts and two plain Views. The
 * inflate overloads create the layout, and bind resolves the children by id in a fixed order,
 * throwing on the first one missing. linearLayoutUnlockedPaytm is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutPaytmWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final Button buttonPaytmNow;

  @NonNull
  public final EditText editTextAmountPaytm;

  @NonNull
  public final EditText editTextMobileNumberPaytm;

  @NonNull
  public final ImageView ivBackPaytm;

  /**
   * Same object as rootView, so changing its visibility or children changes the whole bound
   * layout.
   */
  @NonNull
  public final LinearLayout linearLayoutUnlockedPaytm;

  @NonNull
  public final TextView textViewEnterDetailsPaytm;

  @NonNull
  public final TextView textViewMiniMumAmountPaytm;

  @NonNull
  public final TextView textViewMobileErrorPaytm;

  /**
   * Declared as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View viewAmountPaytm;

  @NonNull
  public final View viewMobileNumberPaytm;

  private LayoutPaytmWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amountRecyclerView, @NonNull Button buttonPaytmNow,
      @NonNull EditText editTextAmountPaytm, @NonNull EditText editTextMobileNumberPaytm,
      @NonNull ImageView ivBackPaytm, @NonNull LinearLayout linearLayoutUnlockedPaytm,
      @NonNull TextView textViewEnterDetailsPaytm, @NonNull TextView textViewMiniMumAmountPaytm,
      @NonNull TextView textViewMobileErrorPaytm, @NonNull View viewAmountPaytm,
      @NonNull View viewMobileNumberPaytm) {
    this.rootView = rootView;
    this.amountRecyclerView = amountRecyclerView;
    this.buttonPaytmNow = buttonPaytmNow;
    this.editTextAmountPaytm = editTextAmountPaytm;
    this.editTextMobileNumberPaytm = editTextMobileNumberPaytm;
    this.ivBackPaytm = ivBackPaytm;
    this.linearLayoutUnlockedPaytm = linearLayoutUnlockedPaytm;
    this.textViewEnterDetailsPaytm = textViewEnterDetailsPaytm;
    this.textViewMiniMumAmountPaytm = textViewMiniMumAmountPaytm;
    this.textViewMobileErrorPaytm = textViewMobileErrorPaytm;
    this.viewAmountPaytm = viewAmountPaytm;
    this.viewMobileNumberPaytm = viewMobileNumberPaytm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaytmWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaytmWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the form's root rather than the parent, which only
    // lends layout parameters. A true attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_paytm_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaytmWalletBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If both buttonPaytmNow and ivBackPaytm were absent, only
      // buttonPaytmNow would be named.
      id = R.id.amountRecyclerView;
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.buttonPaytmNow;
      Button buttonPaytmNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaytmNow == null) {
        break missingId;
      }

      id = R.id.editTextAmountPaytm;
      // The declared type picks the cast. A view at editTextAmountPaytm that is not an EditText
      // throws ClassCastException instead of reaching the null check.
      EditText editTextAmountPaytm = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmountPaytm == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumberPaytm;
      EditText editTextMobileNumberPaytm = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumberPaytm == null) {
        break missingId;
      }

      id = R.id.ivBackPaytm;
      ImageView ivBackPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPaytm == null) {
        break missingId;
      }

      // Taken from the root without an id check, so it can never trigger the missing-view path. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining text
      // views are searched.
      LinearLayout linearLayoutUnlockedPaytm = (LinearLayout) rootView;

      id = R.id.textViewEnterDetailsPaytm;
      TextView textViewEnterDetailsPaytm = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterDetailsPaytm == null) {
        break missingId;
      }

      id = R.id.textViewMiniMumAmountPaytm;
      TextView textViewMiniMumAmountPaytm = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiniMumAmountPaytm == null) {
        break missingId;
      }

      id = R.id.textViewMobileErrorPaytm;
      TextView textViewMobileErrorPaytm = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileErrorPaytm == null) {
        break missingId;
      }

      id = R.id.viewAmountPaytm;
      View viewAmountPaytm = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountPaytm == null) {
        break missingId;
      }

      id = R.id.viewMobileNumberPaytm;
      View viewMobileNumberPaytm = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumberPaytm == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as
      // linearLayoutUnlockedPaytm.
      return new LayoutPaytmWalletBinding((LinearLayout) rootView, amountRecyclerView,
          buttonPaytmNow, editTextAmountPaytm, editTextMobileNumberPaytm, ivBackPaytm,
          linearLayoutUnlockedPaytm, textViewEnterDetailsPaytm, textViewMiniMumAmountPaytm,
          textViewMobileErrorPaytm, viewAmountPaytm, viewMobileNumberPaytm);
    }
    // getResourceName gives the full resource name of the missing id for the message. It throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
