/*
 * Binds one daily check-in item: a MaterialCardView root holding three images, a LinearLayout and
 * a day-count text view. inflate builds the tree and passes its root to bind. bind checks five
 * children in order and exposes the root twice, as getRoot() and as the root field. All references
 * are final and set once.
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

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

public final class ItemDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageDailyCheckinClaimed;

  @NonNull
  public final ImageView imageDailyCheckinNotClaimed;

  @NonNull
  public final ImageView imageDailyCheckinSpecialDay;

  @NonNull
  public final LinearLayout layoutItemDailyCheckIn;

  /**
   * The same object as rootView, cast in bind, so this field and getRoot() return one view.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView textDailyCheckInDays;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ItemDailyCheckInBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageDailyCheckinClaimed, @NonNull ImageView imageDailyCheckinNotClaimed,
      @NonNull ImageView imageDailyCheckinSpecialDay,
      @NonNull LinearLayout layoutItemDailyCheckIn, @NonNull MaterialCardView root,
      @NonNull TextView textDailyCheckInDays) {
    this.rootView = rootView;
    this.imageDailyCheckinClaimed = imageDailyCheckinClaimed;
    this.imageDailyCheckinNotClaimed = imageDailyCheckinNotClaimed;
    this.imageDailyCheckinSpecialDay = imageDailyCheckinSpecialDay;
    this.layoutItemDailyCheckIn = layoutItemDailyCheckIn;
    this.root = root;
    this.textDailyCheckInDays = textDailyCheckInDays;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCheckInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The three image lookups come first, so if imageDailyCheckinClaimed is absent, no later view
    // is checked and its id is the one reported.
    missingId: {
      id = R.id.imageDailyCheckinClaimed;
      ImageView imageDailyCheckinClaimed = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyCheckinClaimed == null) {
        break missingId;
      }

      id = R.id.imageDailyCheckinNotClaimed;
      ImageView imageDailyCheckinNotClaimed = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyCheckinNotClaimed == null) {
        break missingId;
      }

      id = R.id.imageDailyCheckinSpecialDay;
      ImageView imageDailyCheckinSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyCheckinSpecialDay == null) {
        break missingId;
      }

      id = R.id.layoutItemDailyCheckIn;
      LinearLayout layoutItemDailyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDailyCheckIn == null) {
        break missingId;
      }

      // No lookup here: the root is cast to MaterialCardView. A different root type fails with
      // ClassCastException rather than the missing-view error, and id still holds
      // R.id.layoutItemDailyCheckIn at this point.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.textDailyCheckInDays;
      TextView textDailyCheckInDays = ViewBindings.findChildViewById(rootView, id);
      if (textDailyCheckInDays == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; both casts yield the same object as
      // root.
      return new ItemDailyCheckInBinding((MaterialCardView) rootView, imageDailyCheckinClaimed,
          imageDailyCheckinNotClaimed, imageDailyCheckinSpecialDay, layoutItemDailyCheckIn, root,
          textDailyCheckInDays);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
