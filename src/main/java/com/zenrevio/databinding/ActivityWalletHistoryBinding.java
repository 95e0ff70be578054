/*
 * Binds the activity_wallet_history layout, whose root is a LinearLayout, to references for two
 * ImageViews, a TabLayout, a TextView and a ViewPager2. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves each id in turn and either returns a complete holder or
 * throws, naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;

public final class ActivityWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageleftArrowIcon;

  @NonNull
  public final ImageView imgWalletleftArrowIcon;

  @NonNull
  public final TabLayout tabLayoutWalletHistory;

  @NonNull
  public final TextView textWalletHistory;

  @NonNull
  public final ViewPager2 viewPagerWalletHistory;

  private ActivityWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageleftArrowIcon, @NonNull ImageView imgWalletleftArrowIcon,
      @NonNull TabLayout tabLayoutWalletHistory, @NonNull TextView textWalletHistory,
      @NonNull ViewPager2 viewPagerWalletHistory) {
    this.rootView = rootView;
    this.imageleftArrowIcon = imageleftArrowIcon;
    this.imgWalletleftArrowIcon = imgWalletleftArrowIcon;
    this.tabLayoutWalletHistory = tabLayoutWalletHistory;
    this.textWalletHistory = textWalletHistory;
    this.viewPagerWalletHistory = viewPagerWalletHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing getRoot
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false; a parent, if given, only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break from this block leaves id at the failing lookup's id; for example, a missing
    // ViewPager2 leaves R.id.viewPagerWalletHistory for the message below.
    missingId: {
      id = R.id.imageleftArrowIcon;
      ImageView imageleftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageleftArrowIcon == null) {
        break missingId;
      }

      id = R.id.img_wallet_left_arrow_icon;
      ImageView imgWalletleftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletleftArrowIcon == null) {
        break missingId;
      }

      id = R.id.tabLayoutWalletHistory;
      TabLayout tabLayoutWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWalletHistory == null) {
        break missingId;
      }

      id = R.id.text_wallet_history;
      TextView textWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (textWalletHistory == null) {
        break missingId;
      }

      id = R.id.viewPagerWalletHistory;
      ViewPager2 viewPagerWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWalletHistory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise, even after every child was found.
      return new ActivityWalletHistoryBinding((LinearLayout) rootView, imageleftArrowIcon,
          imgWalletleftArrowIcon, tabLayoutWalletHistory, textWalletHistory, viewPagerWalletHistory);
    }
    // Converts the failing id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
