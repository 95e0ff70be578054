/*
 * Binds a steps layout whose root is a NestedScrollView, exposing two LinearLayout containers, a
 * FlexboxLayout and three TextViews including a timer. Both inflate overloads create the layout
 * and pass it to bind. bind finds the six children in order and throws on the first absent one.
 * Nothing here sets text or starts the timer; the fields only give direct references to the
 * inflated views.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zenrevio.R;

public final class LayoutPaytmStepsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutQueue;

  /**
   * Typed as the Flexbox library's FlexboxLayout, so the layout must use that class at this id or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout raiseTicketLayout;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtRaiseTicket;

  @NonNull
  public final TextView txtRaiseTicketMsg;

  private LayoutPaytmStepsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayoutQueue, @NonNull FlexboxLayout raiseTicketLayout,
      @NonNull LinearLayout stepsLayout, @NonNull TextView timer,
      @NonNull TextView txtRaiseTicket, @NonNull TextView txtRaiseTicketMsg) {
    this.rootView = rootView;
    this.linearLayoutQueue = linearLayoutQueue;
    this.raiseTicketLayout = raiseTicketLayout;
    this.stepsLayout = stepsLayout;
    this.timer = timer;
    this.txtRaiseTicket = txtRaiseTicket;
    this.txtRaiseTicketMsg = txtRaiseTicketMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaytmStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaytmStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated scroll view, not the parent. Attaching
    // with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paytm_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaytmStepsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The search covers the root's children only. A missing linearLayoutQueue ends the search at
      // once, and the message names it.
      id = R.id.linearLayoutQueue;
      LinearLayout linearLayoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQueue == null) {
        break missingId;
      }

      id = R.id.raiseTicketLayout;
      FlexboxLayout raiseTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseTicketLayout == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txtRaiseTicket;
      TextView txtRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtRaiseTicket == null) {
        break missingId;
      }

      id = R.id.txtRaiseTicketMsg;
      TextView txtRaiseTicketMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRaiseTicketMsg == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a NestedScrollView fails with
      // ClassCastException only once every child was found.
      return new LayoutPaytmStepsBinding((NestedScrollView) rootView, linearLayoutQueue,
          raiseTicketLayout, stepsLayout, timer, txtRaiseTicket, txtRaiseTicketMsg);
    }
    // For example, if txtRaiseTicket were absent, id would hold R.id.txtRaiseTicket and the
    // message would end with that resource's full name. txtRaiseTicketMsg would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
