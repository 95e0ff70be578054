/*
 * Collects the invite friends layout's views into typed fields. inflate builds the tree and passes
 * it to bind, which looks up each required child by id, throws on the first one absent, and only
 * then calls the private constructor. The root LinearLayout is held twice, as rootView and as the
 * public root field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInvite;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final ListView listViewInviteFriends;

  @NonNull
  public final RelativeLayout relativeLayoutBackBtn;

  @NonNull
  public final LinearLayout relativeLayoutSelectAll;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewReferToEarnHeading;

  /**
   * Only bind calls this, after every view has been found, so all fields are non-null and fixed
   * from then on.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonInvite, @NonNull CheckBox checkBoxSelectAll,
      @NonNull ListView listViewInviteFriends, @NonNull RelativeLayout relativeLayoutBackBtn,
      @NonNull LinearLayout relativeLayoutSelectAll, @NonNull LinearLayout root,
      @NonNull TextView textViewReferToEarnHeading) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.listViewInviteFriends = listViewInviteFriends;
    this.relativeLayoutBackBtn = relativeLayoutBackBtn;
    this.relativeLayoutSelectAll = relativeLayoutSelectAll;
    this.root = root;
    this.textViewReferToEarnHeading = textViewReferToEarnHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards when asked, so passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Any other root type fails the cast with ClassCastException,
   * which is not reported through the missing-view message.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonInvite;
      Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectAll;
      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.listViewInviteFriends;
      ListView listViewInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (listViewInviteFriends == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackBtn;
      RelativeLayout relativeLayoutBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSelectAll;
      LinearLayout relativeLayoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSelectAll == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout fails here even if
      // textViewReferToEarnHeading is also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewReferToEarnHeading;
      TextView textViewReferToEarnHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferToEarnHeading == null) {
        break missingId;
      }

      return new ActivityInviteFriendsBinding((LinearLayout) rootView, buttonInvite, checkBoxSelectAll,
          listViewInviteFriends, relativeLayoutBackBtn, relativeLayoutSelectAll, root,
          textViewReferToEarnHeading);
    }
    // id still holds the first failed lookup and is resolved to its resource name for the message.
    // For example, it names buttonInvite if the button is absent, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
