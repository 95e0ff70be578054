/*
 * Holds typed references to the views of the recycle_referral layout: a LinearLayout root with
 * nine required children, among them a dotted line, step number and step description texts, and a
 * learn-more text. Callers get an instance in one of two ways. They can use either inflate
 * overload, both of which end in bind, or they can call bind directly on a view already inflated
 * from that layout. bind resolves every child by id before it builds the object, so a constructed
 * binding never holds a null view. If a child is missing, bind stops with a NullPointerException
 * naming that child's id.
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

public final class RecycleReferralBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout layoutStepDesc;

  @NonNull
  public final LinearLayout layoutStepNo;

  @NonNull
  public final LinearLayout recycleReferralSteps;

  @NonNull
  public final TextView semiStepDesc1;

  @NonNull
  public final TextView semiStepDesc2;

  @NonNull
  public final TextView stepDesc;

  @NonNull
  public final TextView stepNo;

  @NonNull
  public final TextView txtLearnMore;

  /**
   * Private so that bind is the only way in, and bind has already checked that none of these views
   * is null.
   */
  private RecycleReferralBinding(@NonNull LinearLayout rootView, @NonNull View dottedLine,
      @NonNull LinearLayout layoutStepDesc, @NonNull LinearLayout layoutStepNo,
      @NonNull LinearLayout recycleReferralSteps, @NonNull TextView semiStepDesc1,
      @NonNull TextView semiStepDesc2, @NonNull TextView stepDesc, @NonNull TextView stepNo,
      @NonNull TextView txtLearnMore) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.layoutStepDesc = layoutStepDesc;
    this.layoutStepNo = layoutStepNo;
    this.recycleReferralSteps = recycleReferralSteps;
    this.semiStepDesc1 = semiStepDesc1;
    this.semiStepDesc2 = semiStepDesc2;
    this.stepDesc = stepDesc;
    this.stepNo = stepNo;
    this.txtLearnMore = txtLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build layout params
    // for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, while a non-null
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.recycle_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleReferralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are looked up in this fixed order and only the first absent one is reported. For
      // example, if dottedLine and layoutStepDesc are found but layoutStepNo is not, id still
      // holds R.id.layoutStepNo when the block is left, even if later views are missing too.
      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.layoutStepDesc;
      LinearLayout layoutStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepDesc == null) {
        break missingId;
      }

      id = R.id.layoutStepNo;
      LinearLayout layoutStepNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepNo == null) {
        break missingId;
      }

      id = R.id.recycleReferralSteps;
      LinearLayout recycleReferralSteps = ViewBindings.findChildViewById(rootView, id);
      if (recycleReferralSteps == null) {
        break missingId;
      }

      id = R.id.semiStepDesc1;
      TextView semiStepDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (semiStepDesc1 == null) {
        break missingId;
      }

      id = R.id.semiStepDesc2;
      TextView semiStepDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (semiStepDesc2 == null) {
        break missingId;
      }

      id = R.id.stepDesc;
      TextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.stepNo;
      TextView stepNo = ViewBindings.findChildViewById(rootView, id);
      if (stepNo == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      TextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new RecycleReferralBinding((LinearLayout) rootView, dottedLine, layoutStepDesc,
          layoutStepNo, recycleReferralSteps, semiStepDesc1, semiStepDesc2, stepDesc, stepNo,
          txtLearnMore);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
