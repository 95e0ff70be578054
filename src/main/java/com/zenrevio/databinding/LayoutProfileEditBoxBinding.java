/*
 * Wraps a profile edit box layout so callers reach its text field, two icons and message text as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id and casts the root. A binding is built only once every required view has been found,
 * so its fields are never null afterwards. The LinearLayout root is held twice: privately for
 * getRoot and publicly as layoutEditBox.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class LayoutProfileEditBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout layoutEditBox;

  @NonNull
  public final TextView txtVerifyMsg;

  private LayoutProfileEditBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imgError, @NonNull ImageView imgVerified,
      @NonNull LinearLayout layoutEditBox, @NonNull TextView txtVerifyMsg) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgError = imgError;
    this.imgVerified = imgVerified;
    this.layoutEditBox = layoutEditBox;
    this.txtVerifyMsg = txtVerifyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater use the parent's layout
    // parameters, and the attach decision stays in the step below; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_profile_edit_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEditBoxBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id to the error below.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the first one.
    // For example, with imgError and txtVerifyMsg both gone, id holds R.id.imgError when the break
    // happens.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      // The root itself serves as layoutEditBox, so no search is made for it; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout layoutEditBox = (LinearLayout) rootView;

      id = R.id.txtVerifyMsg;
      TextView txtVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMsg == null) {
        break missingId;
      }

      return new LayoutProfileEditBoxBinding((LinearLayout) rootView, editText, imgError,
          imgVerified, layoutEditBox, txtVerifyMsg);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like
    // com.zenrevio:id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
