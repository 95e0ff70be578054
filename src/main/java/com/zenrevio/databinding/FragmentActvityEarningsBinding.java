/*
 * Binds fragment_actvity_earnings: a LinearLayout root with seven required views, namely a
 * NestedScrollView, a RecyclerView, a ProgressBar, a LinearLayout, an ImageView and two TextViews.
 * inflate builds the tree and calls bind. bind looks up each child by id in declaration order and
 * throws at the first one missing, so every public field of a returned binding is non-null.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class FragmentActvityEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descEmptyEarning;

  @NonNull
  public final NestedScrollView earningHistoryNestedScrollView;

  @NonNull
  public final LinearLayout emptyEarningBlock;

  @NonNull
  public final ImageView emptyEarningImage;

  @NonNull
  public final RecyclerView rvActivityEarnings;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView titleEmptyEarning;

  private FragmentActvityEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descEmptyEarning,
      @NonNull NestedScrollView earningHistoryNestedScrollView,
      @NonNull LinearLayout emptyEarningBlock, @NonNull ImageView emptyEarningImage,
      @NonNull RecyclerView rvActivityEarnings, @NonNull ProgressBar spinner,
      @NonNull TextView titleEmptyEarning) {
    this.rootView = rootView;
    this.descEmptyEarning = descEmptyEarning;
    this.earningHistoryNestedScrollView = earningHistoryNestedScrollView;
    this.emptyEarningBlock = emptyEarningBlock;
    this.emptyEarningImage = emptyEarningImage;
    this.rvActivityEarnings = rvActivityEarnings;
    this.spinner = spinner;
    this.titleEmptyEarning = titleEmptyEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActvityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActvityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The explicit addView below
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_actvity_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActvityEarningsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Each failed lookup breaks out here without constructing the binding, and the lookups after
    // it are skipped. For example, if the layout lacks only spinner, the first five views are
    // found, id is set to R.id.spinner, the null result breaks out, and titleEmptyEarning is never
    // searched.
    missingId: {
      id = R.id.descEmptyEarning;
      TextView descEmptyEarning = ViewBindings.findChildViewById(rootView, id);
      if (descEmptyEarning == null) {
        break missingId;
      }

      id = R.id.earningHistoryNestedScrollView;
      NestedScrollView earningHistoryNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (earningHistoryNestedScrollView == null) {
        break missingId;
      }

      id = R.id.emptyEarningBlock;
      LinearLayout emptyEarningBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyEarningBlock == null) {
        break missingId;
      }

      id = R.id.emptyEarningImage;
      ImageView emptyEarningImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyEarningImage == null) {
        break missingId;
      }

      // The resource id keeps its underscore, rv_activityEarnings, while the Java field is
      // camel-cased. A renamed id in the layout has to match this constant.
      id = R.id.rv_activityEarnings;
      RecyclerView rvActivityEarnings = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityEarnings == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleEmptyEarning;
      TextView titleEmptyEarning = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyEarning == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentActvityEarningsBinding((LinearLayout) rootView, descEmptyEarning,
          earningHistoryNestedScrollView, emptyEarningBlock, emptyEarningImage, rvActivityEarnings,
          spinner, titleEmptyEarning);
    }
    // The id left from the failed lookup becomes its resource name, for example
    // "com.zenrevio:id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
