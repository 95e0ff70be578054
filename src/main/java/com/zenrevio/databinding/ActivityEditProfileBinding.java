/*
 * Holds direct, typed references to the views of the activity_edit_profile layout, so callers can
 * reach them without their own lookups. A caller gets an instance from an inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root it already has.
 * bind finds every child by id and then calls the private constructor with the root and all the
 * views it found. Each field is final and set once in the constructor, and all of them point into
 * the single view tree topped by rootView. Building fails with an exception if any expected id is
 * absent, so a finished binding never holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the LinearLayout at the top
 * of the inflated tree.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top of the bound view tree, reachable only through getRoot. bind casts the given root to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below names a view by the same identifier as its id and is a descendant of
   * rootView found in bind. The declared type must match the view's class, because bind assigns
   * the lookup result to that type and a mismatch surfaces there as a ClassCastException.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialCardView cardFirstName;

  @NonNull
  public final MaterialCardView cardLastName;

  /**
   * The EditText fields are the live input widgets, so text read or set through them is what the
   * screen shows.
   */
  @NonNull
  public final EditText editTextDob;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imgErrorFirstName;

  @NonNull
  public final ImageView imgErrorLastName;

  @NonNull
  public final ImageView imgTickFemale;

  @NonNull
  public final ImageView imgTickMale;

  @NonNull
  public final ImageView imgVerifiedEmail;

  @NonNull
  public final ImageView imgVerifiedPhone;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutVerify;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFirstNameError;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtLastNameError;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSaveDetails;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVerifyMsgEmail;

  @NonNull
  public final TextView txtVerifyMsgPhone;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor itself does no checking and only stores each reference.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull MaterialCardView cardFirstName, @NonNull MaterialCardView cardLastName,
      @NonNull EditText editTextDob, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextPhone, @NonNull ImageView imgErrorFirstName,
      @NonNull ImageView imgErrorLastName, @NonNull ImageView imgTickFemale,
      @NonNull ImageView imgTickMale, @NonNull ImageView imgVerifiedEmail,
      @NonNull ImageView imgVerifiedPhone, @NonNull LinearLayout layoutFemale,
      @NonNull LinearLayout layoutMale, @NonNull LinearLayout layoutVerify, @NonNull TextView txtDob,
      @NonNull TextView txtEmail, @NonNull TextView txtFemale, @NonNull TextView txtFirstName,
      @NonNull TextView txtFirstNameError, @NonNull TextView txtGender,
      @NonNull TextView txtLastName, @NonNull TextView txtLastNameError, @NonNull TextView txtMale,
      @NonNull TextView txtPhone, @NonNull TextView txtSaveDetails, @NonNull TextView txtTitle,
      @NonNull TextView txtVerifyMsgEmail, @NonNull TextView txtVerifyMsgPhone) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cardFirstName = cardFirstName;
    this.cardLastName = cardLastName;
    this.editTextDob = editTextDob;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhone = editTextPhone;
    this.imgErrorFirstName = imgErrorFirstName;
    this.imgErrorLastName = imgErrorLastName;
    this.imgTickFemale = imgTickFemale;
    this.imgTickMale = imgTickMale;
    this.imgVerifiedEmail = imgVerifiedEmail;
    this.imgVerifiedPhone = imgVerifiedPhone;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.layoutVerify = layoutVerify;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtFemale = txtFemale;
    this.txtFirstName = txtFirstName;
    this.txtFirstNameError = txtFirstNameError;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtLastNameError = txtLastNameError;
    this.txtMale = txtMale;
    this.txtPhone = txtPhone;
    this.txtSaveDetails = txtSaveDetails;
    this.txtTitle = txtTitle;
    this.txtVerifyMsgEmail = txtVerifyMsgEmail;
    this.txtVerifyMsgPhone = txtVerifyMsgPhone;
  }

  /**
   * Returns the same object on every call. This is the view to attach to a window or parent, for
   * example with setContentView, when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the root's layout
   * attributes get no layout parameters from a container until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // attachToRoot is false, so the call returns the inflated root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws for a missing id, the inflated
    // view remains added to the parent.
    return bind(root);
  }

  /**
   * Looks up each expected id under rootView in a fixed order and stops at the first one not
   * found; it returns a binding only if all are found. rootView must be a LinearLayout containing
   * these ids, because the cast at the return is not preceded by any type test.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break. id
    // always holds the id most recently tried, which is the failing one when the block is left
    // early.
    missingId: {
      // id is set before each lookup so the error path can name exactly this view if it is
      // missing.
      id = R.id.backArrow;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // has it, which triggers the break below; later lookups are then never attempted.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardFirstName;
      MaterialCardView cardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.cardLastName;
      MaterialCardView cardLastName = ViewBindings.findChildViewById(rootView, id);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.editTextDob;
      EditText editTextDob = ViewBindings.findChildViewById(rootView, id);
      if (editTextDob == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imgErrorFirstName;
      ImageView imgErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorFirstName == null) {
        break missingId;
      }

      id = R.id.imgErrorLastName;
      ImageView imgErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLastName == null) {
        break missingId;
      }

      id = R.id.imgTickFemale;
      ImageView imgTickFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgTickFemale == null) {
        break missingId;
      }

      id = R.id.imgTickMale;
      ImageView imgTickMale = ViewBindings.findChildViewById(rootView, id);
      if (imgTickMale == null) {
        break missingId;
      }

      id = R.id.imgVerifiedEmail;
      ImageView imgVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedEmail == null) {
        break missingId;
      }

      id = R.id.imgVerifiedPhone;
      ImageView imgVerifiedPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedPhone == null) {
        break missingId;
      }

      id = R.id.layoutFemale;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layoutMale;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.layoutVerify;
      LinearLayout layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }

      id = R.id.txtDob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtFirstNameError;
      TextView txtFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameError == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLastNameError;
      TextView txtLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameError == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSaveDetails;
      TextView txtSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyMsgEmail;
      TextView txtVerifyMsgEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMsgEmail == null) {
        break missingId;
      }

      id = R.id.txtVerifyMsgPhone;
      TextView txtVerifyMsgPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMsgPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The views are passed in the constructor's
      // parameter order, so adding a view means inserting it at the same position in the lookups,
      // this call and the constructor.
      return new ActivityEditProfileBinding((LinearLayout) rootView, backArrow, cardFirstName,
          cardLastName, editTextDob, editTextEmail, editTextFirstName, editTextLastName,
          editTextPhone, imgErrorFirstName, imgErrorLastName, imgTickFemale, imgTickMale,
          imgVerifiedEmail, imgVerifiedPhone, layoutFemale, layoutMale, layoutVerify, txtDob,
          txtEmail, txtFemale, txtFirstName, txtFirstNameError, txtGender, txtLastName,
          txtLastNameError, txtMale, txtPhone, txtSaveDetails, txtTitle, txtVerifyMsgEmail,
          txtVerifyMsgPhone);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than a number. For example, if editTextEmail were the first missing view,
    // the name would have the form package:id/editTextEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout missing any of these ids makes inflate or bind
    // fail at once instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
