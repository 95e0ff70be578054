/*
 * Gives typed access to the views of the dailog_data_usage layout: a CardView root plus twelve
 * children, among them two buttons, a checkbox and several text views. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only when every one is present. All fields are final, so a binding keeps
 * the same view references for its whole life.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DailogDataUsageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to CardView, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amp1;

  @NonNull
  public final TextView amp2;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CheckBox checkboxDUP;

  @NonNull
  public final TextView dataUsagetxt;

  @NonNull
  public final TextView errorWarning;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textViewDataPolicy;

  @NonNull
  public final TextView textViewPrivacySplash;

  @NonNull
  public final TextView textViewTermsConditionSplash;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups succeed.
   */
  private DailogDataUsageBinding(@NonNull CardView rootView, @NonNull TextView amp1,
      @NonNull TextView amp2, @NonNull LinearLayout bottomLayout, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CheckBox checkboxDUP, @NonNull TextView dataUsagetxt,
      @NonNull TextView errorWarning, @NonNull TextView textHeader,
      @NonNull TextView textViewDataPolicy, @NonNull TextView textViewPrivacySplash,
      @NonNull TextView textViewTermsConditionSplash) {
    this.rootView = rootView;
    this.amp1 = amp1;
    this.amp2 = amp2;
    this.bottomLayout = bottomLayout;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.checkboxDUP = checkboxDUP;
    this.dataUsagetxt = dataUsagetxt;
    this.errorWarning = errorWarning;
    this.textHeader = textHeader;
    this.textViewDataPolicy = textViewDataPolicy;
    this.textViewPrivacySplash = textViewPrivacySplash;
    this.textViewTermsConditionSplash = textViewTermsConditionSplash;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to produce layout
    // params from. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than parent,
    // which is what bind needs; parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dailog_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDataUsageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first failure, so with both btn_no and
    // errorWarning absent the error names only btn_no.
    missingId: {
      id = R.id.amp1;
      TextView amp1 = ViewBindings.findChildViewById(rootView, id);
      if (amp1 == null) {
        break missingId;
      }

      id = R.id.amp2;
      TextView amp2 = ViewBindings.findChildViewById(rootView, id);
      if (amp2 == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.checkboxDUP;
      CheckBox checkboxDUP = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDUP == null) {
        break missingId;
      }

      id = R.id.dataUsagetxt;
      TextView dataUsagetxt = ViewBindings.findChildViewById(rootView, id);
      if (dataUsagetxt == null) {
        break missingId;
      }

      id = R.id.errorWarning;
      TextView errorWarning = ViewBindings.findChildViewById(rootView, id);
      if (errorWarning == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textViewDataPolicy;
      TextView textViewDataPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataPolicy == null) {
        break missingId;
      }

      id = R.id.textViewPrivacySplash;
      TextView textViewPrivacySplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacySplash == null) {
        break missingId;
      }

      id = R.id.textViewTermsConditionSplash;
      TextView textViewTermsConditionSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsConditionSplash == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new DailogDataUsageBinding((CardView) rootView, amp1, amp2, bottomLayout, btnNo,
          btnYes, checkboxDUP, dataUsagetxt, errorWarning, textHeader, textViewDataPolicy,
          textViewPrivacySplash, textViewTermsConditionSplash);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
