/*
 * Binds the dialog_nps_screen1 layout: a ConstraintLayout holding two headings, an image, a
 * layoutMessage container, txtMsg and submit text views, and ten numbered rating entries, each a
 * LinearLayout paired with a TextView. Both inflate overloads end in bind. bind resolves 26 child
 * ids one by one, takes the root itself for the root field, and constructs the holder only when
 * all of them are present. The numbered ids are visited in string order 1, 10, 2 … 9, which
 * decides which id is named when several are missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogNpsScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * heading1 is the first id checked, so a root with none of the expected children is reported as
   * missing heading1.
   */
  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * First of ten LinearLayouts, layoutRating1 through layoutRating10, each paired by number with a
   * txtRating TextView. The field order follows string sorting, so layoutRating10 sits between 1
   * and 2.
   */
  @NonNull
  public final LinearLayout layoutRating1;

  @NonNull
  public final LinearLayout layoutRating10;

  @NonNull
  public final LinearLayout layoutRating2;

  @NonNull
  public final LinearLayout layoutRating3;

  @NonNull
  public final LinearLayout layoutRating4;

  @NonNull
  public final LinearLayout layoutRating5;

  @NonNull
  public final LinearLayout layoutRating6;

  @NonNull
  public final LinearLayout layoutRating7;

  @NonNull
  public final LinearLayout layoutRating8;

  @NonNull
  public final LinearLayout layoutRating9;

  /**
   * The ConstraintLayout root itself, the same object getRoot() returns. bind obtains it by a
   * cast, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtMsg;

  /**
   * TextView counterpart of layoutRating1; here too txtRating10 follows txtRating1 rather than
   * txtRating9.
   */
  @NonNull
  public final TextView txtRating1;

  @NonNull
  public final TextView txtRating10;

  @NonNull
  public final TextView txtRating2;

  @NonNull
  public final TextView txtRating3;

  @NonNull
  public final TextView txtRating4;

  @NonNull
  public final TextView txtRating5;

  @NonNull
  public final TextView txtRating6;

  @NonNull
  public final TextView txtRating7;

  @NonNull
  public final TextView txtRating8;

  @NonNull
  public final TextView txtRating9;

  /**
   * Takes 28 arguments in the exact order bind passes them: rootView, then the fields in
   * declaration order. Swapping two arguments of the same type, such as two LinearLayouts, would
   * still compile and bind the wrong rows without any error.
   */
  private DialogNpsScreen1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView heading1,
      @NonNull TextView heading2, @NonNull ImageView imgRating,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutRating1,
      @NonNull LinearLayout layoutRating10, @NonNull LinearLayout layoutRating2,
      @NonNull LinearLayout layoutRating3, @NonNull LinearLayout layoutRating4,
      @NonNull LinearLayout layoutRating5, @NonNull LinearLayout layoutRating6,
      @NonNull LinearLayout layoutRating7, @NonNull LinearLayout layoutRating8,
      @NonNull LinearLayout layoutRating9, @NonNull ConstraintLayout root, @NonNull TextView submit,
      @NonNull TextView txtMsg, @NonNull TextView txtRating1, @NonNull TextView txtRating10,
      @NonNull TextView txtRating2, @NonNull TextView txtRating3, @NonNull TextView txtRating4,
      @NonNull TextView txtRating5, @NonNull TextView txtRating6, @NonNull TextView txtRating7,
      @NonNull TextView txtRating8, @NonNull TextView txtRating9) {
    this.rootView = rootView;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.imgRating = imgRating;
    this.layoutMessage = layoutMessage;
    this.layoutRating1 = layoutRating1;
    this.layoutRating10 = layoutRating10;
    this.layoutRating2 = layoutRating2;
    this.layoutRating3 = layoutRating3;
    this.layoutRating4 = layoutRating4;
    this.layoutRating5 = layoutRating5;
    this.layoutRating6 = layoutRating6;
    this.layoutRating7 = layoutRating7;
    this.layoutRating8 = layoutRating8;
    this.layoutRating9 = layoutRating9;
    this.root = root;
    this.submit = submit;
    this.txtMsg = txtMsg;
    this.txtRating1 = txtRating1;
    this.txtRating10 = txtRating10;
    this.txtRating2 = txtRating2;
    this.txtRating3 = txtRating3;
    this.txtRating4 = txtRating4;
    this.txtRating5 = txtRating5;
    this.txtRating6 = txtRating6;
    this.txtRating7 = txtRating7;
    this.txtRating8 = txtRating8;
    this.txtRating9 = txtRating9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout held in root.
    return rootView;
  }

  @NonNull
  public static DialogNpsScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so a true
    // flag with a null parent throws at that call, and bind always receives the ConstraintLayout
    // root.
    View root = inflater.inflate(R.layout.dialog_nps_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpsScreen1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.imgRating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      // The ten rating rows are checked in string order of their ids: 1, 10, 2, 3 and so on. If
      // layoutRating2 and layoutRating10 are both absent, the checks stop at layoutRating10, the
      // exception names it, and layoutRating2 is never reached.
      id = R.id.layoutRating1;
      LinearLayout layoutRating1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating1 == null) {
        break missingId;
      }

      id = R.id.layoutRating10;
      LinearLayout layoutRating10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating10 == null) {
        break missingId;
      }

      id = R.id.layoutRating2;
      LinearLayout layoutRating2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating2 == null) {
        break missingId;
      }

      id = R.id.layoutRating3;
      LinearLayout layoutRating3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating3 == null) {
        break missingId;
      }

      id = R.id.layoutRating4;
      LinearLayout layoutRating4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating4 == null) {
        break missingId;
      }

      id = R.id.layoutRating5;
      LinearLayout layoutRating5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating5 == null) {
        break missingId;
      }

      id = R.id.layoutRating6;
      LinearLayout layoutRating6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating6 == null) {
        break missingId;
      }

      id = R.id.layoutRating7;
      LinearLayout layoutRating7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating7 == null) {
        break missingId;
      }

      id = R.id.layoutRating8;
      LinearLayout layoutRating8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating8 == null) {
        break missingId;
      }

      id = R.id.layoutRating9;
      LinearLayout layoutRating9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating9 == null) {
        break missingId;
      }

      // This cast follows the first 14 lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only if heading1 through layoutRating9 were all found; if any of
      // them is missing, the NullPointerException comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Text views are checked only after every layout row has passed, so a dialog missing both
      // layoutRating5 and txtRating5 reports layoutRating5.
      id = R.id.txtRating1;
      TextView txtRating1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating1 == null) {
        break missingId;
      }

      id = R.id.txtRating10;
      TextView txtRating10 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating10 == null) {
        break missingId;
      }

      id = R.id.txtRating2;
      TextView txtRating2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating2 == null) {
        break missingId;
      }

      id = R.id.txtRating3;
      TextView txtRating3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating3 == null) {
        break missingId;
      }

      id = R.id.txtRating4;
      TextView txtRating4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating4 == null) {
        break missingId;
      }

      id = R.id.txtRating5;
      TextView txtRating5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating5 == null) {
        break missingId;
      }

      id = R.id.txtRating6;
      TextView txtRating6 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating6 == null) {
        break missingId;
      }

      id = R.id.txtRating7;
      TextView txtRating7 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating7 == null) {
        break missingId;
      }

      id = R.id.txtRating8;
      TextView txtRating8 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating8 == null) {
        break missingId;
      }

      id = R.id.txtRating9;
      TextView txtRating9 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating9 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout has already failed at the earlier cast, so
      // this second cast of the same object cannot throw.
      return new DialogNpsScreen1Binding((ConstraintLayout) rootView, heading1, heading2, imgRating,
          layoutMessage, layoutRating1, layoutRating10, layoutRating2, layoutRating3, layoutRating4,
          layoutRating5, layoutRating6, layoutRating7, layoutRating8, layoutRating9, root, submit,
          txtMsg, txtRating1, txtRating10, txtRating2, txtRating3, txtRating4, txtRating5,
          txtRating6, txtRating7, txtRating8, txtRating9);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
