/*
 * Holds typed references to the four TextViews of the item_option_wallet layout under its
 * LinearLayout root. inflate inflates the layout, attaches it to the parent only when asked, and
 * passes the result to bind. bind finds each TextView by id and fails with the resource name of
 * the first one it cannot find.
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

public final class ItemOptionWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaytm;

  @NonNull
  public final TextView tvPaytmAddMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvrechargeContainer;

  private ItemOptionWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaytm,
      @NonNull TextView tvPaytmAddMoney, @NonNull TextView tvRecharge,
      @NonNull TextView tvrechargeContainer) {
    this.rootView = rootView;
    this.tvPaytm = tvPaytm;
    this.tvPaytmAddMoney = tvPaytmAddMoney;
    this.tvRecharge = tvRecharge;
    this.tvrechargeContainer = tvrechargeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null. The explicit addView means the root is
    // added only after inflation, and before bind checks its children.
    View root = inflater.inflate(R.layout.item_option_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order, and each sets id first. If both tvPaytm and
    // tvRecharge are missing, the exception names tvPaytm, because that lookup runs first.
    missingId: {
      id = R.id.tvPaytm;
      TextView tvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytm == null) {
        break missingId;
      }

      id = R.id.tvPaytmAddMoney;
      TextView tvPaytmAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmAddMoney == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvrechargeContainer;
      TextView tvrechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvrechargeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups have succeeded. So a missing
      // child is reported before a wrong root type would raise a ClassCastException.
      return new ItemOptionWalletBinding((LinearLayout) rootView, tvPaytm, tvPaytmAddMoney,
          tvRecharge, tvrechargeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
