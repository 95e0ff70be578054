/*
 * Binds the views of the activity_base layout to typed final fields, so callers can reach them
 * without doing their own id lookups. Either inflate method inflates the layout and hands the new
 * tree to bind. Bind can also be called directly on a tree that is already inflated. It looks up
 * each required id under the root and passes every view it finds to the private constructor. A
 * missing id stops the whole binding with a NullPointerException that names that id, so a returned
 * instance never holds a null field. The instance only keeps references to views; it adds no
 * listeners and keeps no other state.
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

/**
 * Holds one reference per required view of the layout, plus the root. Instances come only from
 * bind, because the constructor is private, and every field is final, so the references never
 * change after binding.
 */
@SuppressWarnings("all")
public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Backs getRoot. Bind passes the same object here and to the public root field, so the two
   * always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image, row, text and plain view fields below are filled from the lookups in bind, each
   * keyed by the R.id of the same name. None is null on a returned instance, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ImageView imageViewContactUsMenu;

  @NonNull
  public final ImageView imageViewCustomerWhatsapp;

  @NonNull
  public final ImageView imageViewDashboardMenu;

  @NonNull
  public final ImageView imageViewLogoutMenu;

  @NonNull
  public final ImageView imageViewMyProfileMenu;

  @NonNull
  public final ImageView imageViewNotificationMenu;

  @NonNull
  public final ImageView imageViewRateMenu;

  @NonNull
  public final ImageView imageViewReferToEarnMenu;

  @NonNull
  public final ImageView imageViewWalletMenu;

  /**
   * LinearLayout rows, each looked up by its own id in bind. They are distinct from the root field
   * below, which is the layout's top view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout linearLayoutContactUsMenu;

  @NonNull
  public final LinearLayout linearLayoutCustomerWhatsapp;

  @NonNull
  public final LinearLayout linearLayoutDashboardMenu;

  @NonNull
  public final LinearLayout linearLayoutLogoutMenu;

  @NonNull
  public final LinearLayout linearLayoutMyProfileMenu;

  @NonNull
  public final LinearLayout linearLayoutNotificationMenu;

  @NonNull
  public final LinearLayout linearLayoutRateMenu;

  @NonNull
  public final LinearLayout linearLayoutReferToEarnMenu;

  @NonNull
  public final LinearLayout linearLayoutWalletMenu;

  /**
   * Not looked up by id: bind casts the top view itself to LinearLayout, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * There are twelve text fields. Nine share a suffix with an image, row and view field, while
   * textViewCustomerWhatsappContact, textViewNameMenu and textViewPhoneNumberMenu have no matching
   * image, row or view field.
   */
  @NonNull
  public final TextView textViewContactUsMenu;

  @NonNull
  public final TextView textViewCustomerWhatsapp;

  @NonNull
  public final TextView textViewCustomerWhatsappContact;

  @NonNull
  public final TextView textViewDashboardMenu;

  @NonNull
  public final TextView textViewLogoutMenu;

  @NonNull
  public final TextView textViewMyProfileMenu;

  @NonNull
  public final TextView textViewNameMenu;

  @NonNull
  public final TextView textViewNotificationMenu;

  @NonNull
  public final TextView textViewPhoneNumberMenu;

  @NonNull
  public final TextView textViewRateMenu;

  @NonNull
  public final TextView textViewReferToEarnMenu;

  @NonNull
  public final TextView textViewWalletMenu;

  /**
   * These fields are typed only as View, so callers get no subclass methods unless they cast.
   */
  @NonNull
  public final View viewContactUsMenu;

  @NonNull
  public final View viewCustomerWhatsapp;

  @NonNull
  public final View viewDashboardMenu;

  @NonNull
  public final View viewLogoutMenu;

  @NonNull
  public final View viewMyProfileMenu;

  @NonNull
  public final View viewNotificationMenu;

  @NonNull
  public final View viewRateMenu;

  @NonNull
  public final View viewReferToEarnMenu;

  @NonNull
  public final View viewWalletMenu;

  /**
   * Stores each argument unchanged, with no null checks, relying on bind to reject every missing
   * view first. Its parameter order must match the argument order in bind's return statement: many
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewContactUsMenu, @NonNull ImageView imageViewCustomerWhatsapp,
      @NonNull ImageView imageViewDashboardMenu, @NonNull ImageView imageViewLogoutMenu,
      @NonNull ImageView imageViewMyProfileMenu, @NonNull ImageView imageViewNotificationMenu,
      @NonNull ImageView imageViewRateMenu, @NonNull ImageView imageViewReferToEarnMenu,
      @NonNull ImageView imageViewWalletMenu, @NonNull LinearLayout linearLayoutContactUsMenu,
      @NonNull LinearLayout linearLayoutCustomerWhatsapp,
      @NonNull LinearLayout linearLayoutDashboardMenu, @NonNull LinearLayout linearLayoutLogoutMenu,
      @NonNull LinearLayout linearLayoutMyProfileMenu,
      @NonNull LinearLayout linearLayoutNotificationMenu, @NonNull LinearLayout linearLayoutRateMenu,
      @NonNull LinearLayout linearLayoutReferToEarnMenu,
      @NonNull LinearLayout linearLayoutWalletMenu, @NonNull LinearLayout root,
      @NonNull TextView textViewContactUsMenu, @NonNull TextView textViewCustomerWhatsapp,
      @NonNull TextView textViewCustomerWhatsappContact, @NonNull TextView textViewDashboardMenu,
      @NonNull TextView textViewLogoutMenu, @NonNull TextView textViewMyProfileMenu,
      @NonNull TextView textViewNameMenu, @NonNull TextView textViewNotificationMenu,
      @NonNull TextView textViewPhoneNumberMenu, @NonNull TextView textViewRateMenu,
      @NonNull TextView textViewReferToEarnMenu, @NonNull TextView textViewWalletMenu,
      @NonNull View viewContactUsMenu, @NonNull View viewCustomerWhatsapp,
      @NonNull View viewDashboardMenu, @NonNull View viewLogoutMenu,
      @NonNull View viewMyProfileMenu, @NonNull View viewNotificationMenu,
      @NonNull View viewRateMenu, @NonNull View viewReferToEarnMenu, @NonNull View viewWalletMenu) {
    this.rootView = rootView;
    this.imageViewContactUsMenu = imageViewContactUsMenu;
    this.imageViewCustomerWhatsapp = imageViewCustomerWhatsapp;
    this.imageViewDashboardMenu = imageViewDashboardMenu;
    this.imageViewLogoutMenu = imageViewLogoutMenu;
    this.imageViewMyProfileMenu = imageViewMyProfileMenu;
    this.imageViewNotificationMenu = imageViewNotificationMenu;
    this.imageViewRateMenu = imageViewRateMenu;
    this.imageViewReferToEarnMenu = imageViewReferToEarnMenu;
    this.imageViewWalletMenu = imageViewWalletMenu;
    this.linearLayoutContactUsMenu = linearLayoutContactUsMenu;
    this.linearLayoutCustomerWhatsapp = linearLayoutCustomerWhatsapp;
    this.linearLayoutDashboardMenu = linearLayoutDashboardMenu;
    this.linearLayoutLogoutMenu = linearLayoutLogoutMenu;
    this.linearLayoutMyProfileMenu = linearLayoutMyProfileMenu;
    this.linearLayoutNotificationMenu = linearLayoutNotificationMenu;
    this.linearLayoutRateMenu = linearLayoutRateMenu;
    this.linearLayoutReferToEarnMenu = linearLayoutReferToEarnMenu;
    this.linearLayoutWalletMenu = linearLayoutWalletMenu;
    this.root = root;
    this.textViewContactUsMenu = textViewContactUsMenu;
    this.textViewCustomerWhatsapp = textViewCustomerWhatsapp;
    this.textViewCustomerWhatsappContact = textViewCustomerWhatsappContact;
    this.textViewDashboardMenu = textViewDashboardMenu;
    this.textViewLogoutMenu = textViewLogoutMenu;
    this.textViewMyProfileMenu = textViewMyProfileMenu;
    this.textViewNameMenu = textViewNameMenu;
    this.textViewNotificationMenu = textViewNotificationMenu;
    this.textViewPhoneNumberMenu = textViewPhoneNumberMenu;
    this.textViewRateMenu = textViewRateMenu;
    this.textViewReferToEarnMenu = textViewReferToEarnMenu;
    this.textViewWalletMenu = textViewWalletMenu;
    this.viewContactUsMenu = viewContactUsMenu;
    this.viewCustomerWhatsapp = viewCustomerWhatsapp;
    this.viewDashboardMenu = viewDashboardMenu;
    this.viewLogoutMenu = viewLogoutMenu;
    this.viewMyProfileMenu = viewMyProfileMenu;
    this.viewNotificationMenu = viewNotificationMenu;
    this.viewRateMenu = viewRateMenu;
    this.viewReferToEarnMenu = viewReferToEarnMenu;
    this.viewWalletMenu = viewWalletMenu;
  }

  /**
   * Returns the top LinearLayout of the bound tree, the same object as the public root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view is attached nowhere and gets no layout params from a
   * container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. A non-null parent still
    // lets the inflater build layout params for the top view. Attaching is done separately below,
    // so bind always receives the layout's own top view rather than the parent, which inflating
    // with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and stops at the first miss, so the
   * order decides which id an error reports. For example, if imageViewDashboardMenu and
   * textViewNameMenu were both absent, the third lookup fails first and the message names
   * imageViewDashboardMenu. textViewNameMenu is never searched.
   */
  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Labelled block: any break jumps past the constructor call to the throw at the end, while a
    // full pass returns from inside the block. Code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.imageViewContactUsMenu;
      ImageView imageViewContactUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactUsMenu == null) {
        break missingId;
      }

      id = R.id.imageViewCustomerWhatsapp;
      ImageView imageViewCustomerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustomerWhatsapp == null) {
        break missingId;
      }

      id = R.id.imageViewDashboardMenu;
      ImageView imageViewDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDashboardMenu == null) {
        break missingId;
      }

      id = R.id.imageViewLogoutMenu;
      ImageView imageViewLogoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoutMenu == null) {
        break missingId;
      }

      id = R.id.imageViewMyProfileMenu;
      ImageView imageViewMyProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyProfileMenu == null) {
        break missingId;
      }

      id = R.id.imageViewNotificationMenu;
      ImageView imageViewNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationMenu == null) {
        break missingId;
      }

      id = R.id.imageViewRateMenu;
      ImageView imageViewRateMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRateMenu == null) {
        break missingId;
      }

      id = R.id.imageViewReferToEarnMenu;
      ImageView imageViewReferToEarnMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferToEarnMenu == null) {
        break missingId;
      }

      id = R.id.imageViewWalletMenu;
      ImageView imageViewWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWalletMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutContactUsMenu;
      LinearLayout linearLayoutContactUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContactUsMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerWhatsapp;
      LinearLayout linearLayoutCustomerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashboardMenu;
      LinearLayout linearLayoutDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDashboardMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutLogoutMenu;
      LinearLayout linearLayoutLogoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogoutMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutMyProfileMenu;
      LinearLayout linearLayoutMyProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyProfileMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotificationMenu;
      LinearLayout linearLayoutNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotificationMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutRateMenu;
      LinearLayout linearLayoutRateMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRateMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutReferToEarnMenu;
      LinearLayout linearLayoutReferToEarnMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReferToEarnMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutWalletMenu;
      LinearLayout linearLayoutWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWalletMenu == null) {
        break missingId;
      }

      // The top view itself is cast, not looked up. If rootView is not a LinearLayout, this throws
      // ClassCastException, but only when all nine row lookups before it have succeeded, since an
      // earlier miss breaks out first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewContactUsMenu;
      TextView textViewContactUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsMenu == null) {
        break missingId;
      }

      id = R.id.textViewCustomerWhatsapp;
      TextView textViewCustomerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerWhatsapp == null) {
        break missingId;
      }

      id = R.id.textViewCustomerWhatsappContact;
      TextView textViewCustomerWhatsappContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerWhatsappContact == null) {
        break missingId;
      }

      id = R.id.textViewDashboardMenu;
      TextView textViewDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardMenu == null) {
        break missingId;
      }

      id = R.id.textViewLogoutMenu;
      TextView textViewLogoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogoutMenu == null) {
        break missingId;
      }

      id = R.id.textViewMyProfileMenu;
      TextView textViewMyProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyProfileMenu == null) {
        break missingId;
      }

      id = R.id.textViewNameMenu;
      TextView textViewNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameMenu == null) {
        break missingId;
      }

      id = R.id.textViewNotificationMenu;
      TextView textViewNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationMenu == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumberMenu;
      TextView textViewPhoneNumberMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberMenu == null) {
        break missingId;
      }

      id = R.id.textViewRateMenu;
      TextView textViewRateMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateMenu == null) {
        break missingId;
      }

      id = R.id.textViewReferToEarnMenu;
      TextView textViewReferToEarnMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferToEarnMenu == null) {
        break missingId;
      }

      id = R.id.textViewWalletMenu;
      TextView textViewWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletMenu == null) {
        break missingId;
      }

      id = R.id.viewContactUsMenu;
      View viewContactUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUsMenu == null) {
        break missingId;
      }

      id = R.id.viewCustomerWhatsapp;
      View viewCustomerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerWhatsapp == null) {
        break missingId;
      }

      id = R.id.viewDashboardMenu;
      View viewDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboardMenu == null) {
        break missingId;
      }

      id = R.id.viewLogoutMenu;
      View viewLogoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutMenu == null) {
        break missingId;
      }

      id = R.id.viewMyProfileMenu;
      View viewMyProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMyProfileMenu == null) {
        break missingId;
      }

      id = R.id.viewNotificationMenu;
      View viewNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationMenu == null) {
        break missingId;
      }

      id = R.id.viewRateMenu;
      View viewRateMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewRateMenu == null) {
        break missingId;
      }

      id = R.id.viewReferToEarnMenu;
      View viewReferToEarnMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewReferToEarnMenu == null) {
        break missingId;
      }

      id = R.id.viewWalletMenu;
      View viewWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletMenu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. rootView is cast again here, giving the same
      // object as root.
      return new ActivityBaseBinding((LinearLayout) rootView, imageViewContactUsMenu,
          imageViewCustomerWhatsapp, imageViewDashboardMenu, imageViewLogoutMenu,
          imageViewMyProfileMenu, imageViewNotificationMenu, imageViewRateMenu,
          imageViewReferToEarnMenu, imageViewWalletMenu, linearLayoutContactUsMenu,
          linearLayoutCustomerWhatsapp, linearLayoutDashboardMenu, linearLayoutLogoutMenu,
          linearLayoutMyProfileMenu, linearLayoutNotificationMenu, linearLayoutRateMenu,
          linearLayoutReferToEarnMenu, linearLayoutWalletMenu, root, textViewContactUsMenu,
          textViewCustomerWhatsapp, textViewCustomerWhatsappContact, textViewDashboardMenu,
          textViewLogoutMenu, textViewMyProfileMenu, textViewNameMenu, textViewNotificationMenu,
          textViewPhoneNumberMenu, textViewRateMenu, textViewReferToEarnMenu, textViewWalletMenu,
          viewContactUsMenu, viewCustomerWhatsapp, viewDashboardMenu, viewLogoutMenu,
          viewMyProfileMenu, viewNotificationMenu, viewRateMenu, viewReferToEarnMenu,
          viewWalletMenu);
    }
    // Turns the numeric id into its full resource name for the message. The local String reuses
    // the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose, so a missing view fails at bind time with its id named, instead of later
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
