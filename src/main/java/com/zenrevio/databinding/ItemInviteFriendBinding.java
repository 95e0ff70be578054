/*
 * Binds one row of an invite list: a check box plus label, name and number text inside a
 * RelativeLayout root. inflate produces the row, and bind gathers the four children while reusing
 * the root as relativeLayoutMainInvite. Checked state lives in the CheckBox view itself; this
 * class keeps only references.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxInvite;

  /**
   * This is the same RelativeLayout as rootView, so changes made through either one reach the same
   * row.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMainInvite;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewNameInvite;

  @NonNull
  public final TextView textViewNumberInvite;

  /**
   * Only bind calls this, once all four children have been found.
   */
  private ItemInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxInvite, @NonNull RelativeLayout relativeLayoutMainInvite,
      @NonNull TextView textViewLabel, @NonNull TextView textViewNameInvite,
      @NonNull TextView textViewNumberInvite) {
    this.rootView = rootView;
    this.checkBoxInvite = checkBoxInvite;
    this.relativeLayoutMainInvite = relativeLayoutMainInvite;
    this.textViewLabel = textViewLabel;
    this.textViewNameInvite = textViewNameInvite;
    this.textViewNumberInvite = textViewNumberInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBoxInvite;
      CheckBox checkBoxInvite = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInvite == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly, after checkBoxInvite has already been
      // found. A root of another type fails here.
      RelativeLayout relativeLayoutMainInvite = (RelativeLayout) rootView;

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewNameInvite;
      TextView textViewNameInvite = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameInvite == null) {
        break missingId;
      }

      id = R.id.textViewNumberInvite;
      TextView textViewNumberInvite = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberInvite == null) {
        break missingId;
      }

      return new ItemInviteFriendBinding((RelativeLayout) rootView, checkBoxInvite,
          relativeLayoutMainInvite, textViewLabel, textViewNameInvite, textViewNumberInvite);
    }
    // Example: a layout lacking textViewNumberInvite passes three checks, leaves id at
    // R.id.textViewNumberInvite, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
