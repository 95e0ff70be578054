/*
 * Gives typed access to the views of the tooltip_custom layout. inflate builds it and hands the
 * root to bind, which finds a LinearLayout and two text views by id and wraps them with the root
 * LinearLayout. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id.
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

public final class TooltipCustomBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTooltipCoins;

  @NonNull
  public final TextView textTooltipCoins;

  @NonNull
  public final TextView tvText;

  private TooltipCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTooltipCoins, @NonNull TextView textTooltipCoins,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutTooltipCoins = layoutTooltipCoins;
    this.textTooltipCoins = textTooltipCoins;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the addView call attaches the
    // root, and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tooltip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layoutTooltipCoins;
      LinearLayout layoutTooltipCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipCoins == null) {
        break missingId;
      }

      id = R.id.textTooltipCoins;
      TextView textTooltipCoins = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipCoins == null) {
        break missingId;
      }

      // The resource id is tv_text while the field is tvText, so a failure here reports the
      // resource name tv_text, not the field name.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached when all three lookups found their views.
      return new TooltipCustomBinding((LinearLayout) rootView, layoutTooltipCoins,
          textTooltipCoins, tvText);
    }
    // id holds the last id assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
