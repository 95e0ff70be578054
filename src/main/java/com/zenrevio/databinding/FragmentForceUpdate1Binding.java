/*
 * Gives typed access to the fragment_force_update1 layout, whose FrameLayout root holds three
 * TextViews, two LinearLayouts and a LottieAnimationView. Either inflate method builds the tree
 * and passes it to bind. bind fetches six children by id in a fixed order and takes the root
 * itself by cast, stopping at the first child it cannot find and throwing with that id's resource
 * name. Fields are assigned once and never change.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class FragmentForceUpdate1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  /**
   * The same FrameLayout as rootView; bind casts the root instead of searching for it, because
   * findChildViewById never returns the view it is searching from.
   */
  @NonNull
  public final FrameLayout fragmentUpdate;

  /**
   * A view of another class under R.id.imageLauncher makes bind fail with ClassCastException when
   * the lookup result is assigned, not with the missing-view error.
   */
  @NonNull
  public final LottieAnimationView imageLauncher;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout updateButtonLinearLayout;

  @NonNull
  public final TextView updateTextView;

  private FragmentForceUpdate1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextview, @NonNull FrameLayout fragmentUpdate,
      @NonNull LottieAnimationView imageLauncher, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleTextView, @NonNull LinearLayout updateButtonLinearLayout,
      @NonNull TextView updateTextView) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.fragmentUpdate = fragmentUpdate;
    this.imageLauncher = imageLauncher;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.updateButtonLinearLayout = updateButtonLinearLayout;
    this.updateTextView = updateTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent-based layout params for the root, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root, not parent; attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.fragment_force_update1, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdate1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was absent.
    missingId: {
      id = R.id.descriptionTextview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      // id is not reassigned here because this step cannot fail as missing; a root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout fragmentUpdate = (FrameLayout) rootView;

      id = R.id.imageLauncher;
      LottieAnimationView imageLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imageLauncher == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateButtonLinearLayout;
      LinearLayout updateButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.updateTextView;
      TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTextView == null) {
        break missingId;
      }

      // Both rootView and fragmentUpdate end up as the same object.
      return new FragmentForceUpdate1Binding((FrameLayout) rootView, descriptionTextview,
          fragmentUpdate, imageLauncher, linearLayout, titleTextView, updateButtonLinearLayout,
          updateTextView);
    }
    // If descriptionTextview and titleTextView were both absent, the message names only
    // descriptionTextview, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
