/*
 * Wraps one inflated notification row so callers reach its image, its four text views and its root
 * layout through typed fields instead of repeated id lookups. The inflate overloads build the tree
 * from the list_item_notification layout and pass its root to bind. bind looks up every required
 * child and creates the binding only once all of them are found. The root must be a LinearLayout,
 * because bind casts it both for the root and for linearLayoutnotificationItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ListItemNotificationBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. Every public field below is either a descendant of it or, in
   * the case of linearLayoutnotificationItem, this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotification;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout linearLayoutnotificationItem;

  @NonNull
  public final TextView textViewCheckWalletNotif;

  @NonNull
  public final TextView textViewContentTitleNotif;

  @NonNull
  public final TextView textViewDescriptionNotif;

  @NonNull
  public final TextView textViewHistoryTimeNotification;

  /**
   * The constructor is private, so an instance exists only after bind has found every child.
   */
  private ListItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotification, @NonNull LinearLayout linearLayoutnotificationItem,
      @NonNull TextView textViewCheckWalletNotif, @NonNull TextView textViewContentTitleNotif,
      @NonNull TextView textViewDescriptionNotif,
      @NonNull TextView textViewHistoryTimeNotification) {
    this.rootView = rootView;
    this.imageViewNotification = imageViewNotification;
    this.linearLayoutnotificationItem = linearLayoutnotificationItem;
    this.textViewCheckWalletNotif = textViewCheckWalletNotif;
    this.textViewContentTitleNotif = textViewContentTitleNotif;
    this.textViewDescriptionNotif = textViewDescriptionNotif;
    this.textViewHistoryTimeNotification = textViewHistoryTimeNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can give the root layout parameters that fit it, while
    // attaching is left to the next step. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order and the method stops at the first absent one. For
   * example, a row lacking both textViewCheckWalletNotif and textViewHistoryTimeNotification
   * reports only textViewCheckWalletNotif.
   */
  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewNotification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here, after the image lookup has passed.
      LinearLayout linearLayoutnotificationItem = (LinearLayout) rootView;

      id = R.id.textViewCheckWalletNotif;
      TextView textViewCheckWalletNotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckWalletNotif == null) {
        break missingId;
      }

      id = R.id.textViewContentTitleNotif;
      TextView textViewContentTitleNotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentTitleNotif == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionNotif;
      TextView textViewDescriptionNotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionNotif == null) {
        break missingId;
      }

      id = R.id.textViewHistoryTimeNotification;
      TextView textViewHistoryTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryTimeNotification == null) {
        break missingId;
      }

      return new ListItemNotificationBinding((LinearLayout) rootView, imageViewNotification,
          linearLayoutnotificationItem, textViewCheckWalletNotif, textViewContentTitleNotif,
          textViewDescriptionNotif, textViewHistoryTimeNotification);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
