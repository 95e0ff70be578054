/*
 * Holds typed references to the five child views of the activity_offer_wall_offer_status layout
 * under a LinearLayout root. The inflate overloads inflate that layout and pass its root to bind,
 * which resolves and null-checks each view before calling the private constructor, so every field
 * of a returned binding is non-null.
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

public final class ActivityOfferWallOfferStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and imgleftArrowIcon are bound to two separate IDs, and bind requires both to exist
   * in the layout.
   */
  @NonNull
  public final ImageView imgleftArrowIcohn;

  @NonNull
  public final ImageView imgleftArrowIcon;

  /**
   * The TabLayout and ViewPager2 are only looked up here; nothing in this class links the two.
   */
  @NonNull
  public final TabLayout tabLayoutOffers;

  @NonNull
  public final TextView textOffers;

  @NonNull
  public final ViewPager2 viewPagerOffers;

  private ActivityOfferWallOfferStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgleftArrowIcohn, @NonNull ImageView imgleftArrowIcon,
      @NonNull TabLayout tabLayoutOffers, @NonNull TextView textOffers,
      @NonNull ViewPager2 viewPagerOffers) {
    this.rootView = rootView;
    this.imgleftArrowIcohn = imgleftArrowIcohn;
    this.imgleftArrowIcon = imgleftArrowIcon;
    this.tabLayoutOffers = tabLayoutOffers;
    this.textOffers = textOffers;
    this.viewPagerOffers = viewPagerOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferWallOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferWallOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches manually below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_offer_wall_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferWallOfferStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // On any failed lookup control jumps past this block with id naming the missing view; only
    // when all five are found does the return inside run.
    missingId: {
      id = R.id.imgleftArrowIcohn;
      ImageView imgleftArrowIcohn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgleftArrowIcohn == null) {
        break missingId;
      }

      id = R.id.imgleftArrowIcon;
      ImageView imgleftArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgleftArrowIcon == null) {
        break missingId;
      }

      id = R.id.tabLayoutOffers;
      TabLayout tabLayoutOffers = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOffers == null) {
        break missingId;
      }

      id = R.id.textOffers;
      TextView textOffers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOffers == null) {
        break missingId;
      }

      id = R.id.viewPagerOffers;
      ViewPager2 viewPagerOffers = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOffers == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was given a view of
      // another type, even though all children were found.
      return new ActivityOfferWallOfferStatusBinding((LinearLayout) rootView, imgleftArrowIcohn,
          imgleftArrowIcon, tabLayoutOffers, textOffers, viewPagerOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
