/*
 * Binds one coin history row: a LinearLayout root with an icon and three text views. inflate
 * builds the tree and passes its root to bind. bind checks all four children in field order and
 * returns a holder of final references. The holder can be built for each row, since instances keep
 * no shared state.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's icon; like the other fields, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView iconCoinReferral;

  @NonNull
  public final TextView textCoinDescriptionReferral;

  @NonNull
  public final TextView textCoinNumberReferral;

  @NonNull
  public final TextView textCoinReferralAmount;

  /**
   * Private, so rows are built only through bind, after each view has been checked as non-null.
   */
  private ItemCoinHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCoinReferral, @NonNull TextView textCoinDescriptionReferral,
      @NonNull TextView textCoinNumberReferral, @NonNull TextView textCoinReferralAmount) {
    this.rootView = rootView;
    this.iconCoinReferral = iconCoinReferral;
    this.textCoinDescriptionReferral = textCoinDescriptionReferral;
    this.textCoinNumberReferral = textCoinNumberReferral;
    this.textCoinReferralAmount = textCoinReferralAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the row is not added to a list container unless
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The four lookups share one id variable, so whichever fails first decides the message. For
    // example, a missing textCoinNumberReferral is reported even if textCoinReferralAmount is also
    // missing.
    missingId: {
      id = R.id.iconCoinReferral;
      ImageView iconCoinReferral = ViewBindings.findChildViewById(rootView, id);
      if (iconCoinReferral == null) {
        break missingId;
      }

      id = R.id.textCoinDescriptionReferral;
      TextView textCoinDescriptionReferral = ViewBindings.findChildViewById(rootView, id);
      if (textCoinDescriptionReferral == null) {
        break missingId;
      }

      id = R.id.textCoinNumberReferral;
      TextView textCoinNumberReferral = ViewBindings.findChildViewById(rootView, id);
      if (textCoinNumberReferral == null) {
        break missingId;
      }

      id = R.id.textCoinReferralAmount;
      TextView textCoinReferralAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCoinReferralAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here,
      // after all four lookups pass.
      return new ItemCoinHistoryBinding((LinearLayout) rootView, iconCoinReferral,
          textCoinDescriptionReferral, textCoinNumberReferral, textCoinReferralAmount);
    }
    // Resolves the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
