/*
 * Gives typed access to the date_picker_spinner_dialog tree: a LinearLayout root holding a
 * DatePicker, four text views and an inner LinearLayout. inflate builds the tree and hands its
 * root to bind. bind fetches the six views by id in order and throws on the first missing one, so
 * a returned binding has every field set.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DatePickerSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as DatePicker, so a view with this id but of another type makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout lldatepicker;

  private DatePickerSpinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull DatePicker datePicker, @NonNull TextView dob, @NonNull TextView dobTitle,
      @NonNull TextView done, @NonNull LinearLayout lldatepicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.dob = dob;
    this.dobTitle = dobTitle;
    this.done = done;
    this.lldatepicker = lldatepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.date_picker_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerSpinnerDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Check order is cancel, datePicker, dob, dobTitle, done, lldatepicker; the first null stops
    // the block and fixes the reported id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobTitle;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lldatepicker;
      LinearLayout lldatepicker = ViewBindings.findChildViewById(rootView, id);
      if (lldatepicker == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DatePickerSpinnerDialogBinding((LinearLayout) rootView, cancel, datePicker, dob,
          dobTitle, done, lldatepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
