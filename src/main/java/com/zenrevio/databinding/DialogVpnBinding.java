/*
 * Binds the dialog_vpn layout: a LinearLayout root and four TextViews looked up by id. Both
 * inflate overloads produce a view tree and delegate to bind, which checks claimReward,
 * descriptionVpn, headingVpn and titleVpn in that order and throws at the first one missing.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogVpnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimReward;

  @NonNull
  public final TextView descriptionVpn;

  @NonNull
  public final TextView headingVpn;

  @NonNull
  public final TextView titleVpn;

  private DialogVpnBinding(@NonNull LinearLayout rootView, @NonNull TextView claimReward,
      @NonNull TextView descriptionVpn, @NonNull TextView headingVpn, @NonNull TextView titleVpn) {
    this.rootView = rootView;
    this.claimReward = claimReward;
    this.descriptionVpn = descriptionVpn;
    this.headingVpn = headingVpn;
    this.titleVpn = titleVpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means parent only shapes the layout params. The if below does
    // the attaching and dereferences parent, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the failed lookup. For example, if only headingVpn is
    // missing, claimReward and descriptionVpn succeed, id is set to R.id.headingVpn, and the
    // message names that resource.
    missingId: {
      id = R.id.claimReward;
      TextView claimReward = ViewBindings.findChildViewById(rootView, id);
      if (claimReward == null) {
        break missingId;
      }

      id = R.id.descriptionVpn;
      TextView descriptionVpn = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVpn == null) {
        break missingId;
      }

      id = R.id.headingVpn;
      TextView headingVpn = ViewBindings.findChildViewById(rootView, id);
      if (headingVpn == null) {
        break missingId;
      }

      id = R.id.titleVpn;
      TextView titleVpn = ViewBindings.findChildViewById(rootView, id);
      if (titleVpn == null) {
        break missingId;
      }

      // rootView is cast only here, after all four children are found.
      return new DialogVpnBinding((LinearLayout) rootView, claimReward, descriptionVpn, headingVpn,
          titleVpn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
