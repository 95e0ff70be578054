/*
 * Wraps the views of the activity_my_profile layout in one object, so callers reach each widget
 * through a typed final field instead of repeated ID lookups. Either inflate overload builds the
 * view tree from R.layout.activity_my_profile and passes its root to bind. Callers that already
 * hold an inflated tree can call bind directly. bind looks up every required child by ID in a
 * fixed order and hands them all to the private constructor. Construction either yields a binding
 * whose fields are all non-null or throws naming the first missing ID, so a partly filled binding
 * never exists.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Holds 24 public view fields plus the private root reference, and one of the 24 (root) is the
 * root view itself. All fields are final and set once in the constructor, so an instance stays
 * tied to the single view tree it was built from.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
    /**
     * Backing field for getRoot. bind passes rootView for both this and the public root field, so
     * the two always refer to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView autoComEmailProfile;

    @NonNull
    public final AutoCompleteTextView autoCompleteLocationProfile;

    @NonNull
    public final Button buttonFemaleProfile;

    @NonNull
    public final Button buttonMaleProfile;

    @NonNull
    public final Button buttonSaveProfile;

    @NonNull
    public final LinearLayout dateOfBirth;

    @NonNull
    public final EditText editTextAgeProfile;

    @NonNull
    public final ImageView imageViewLocation;

    /**
     * The three lineView fields are typed as plain View, so bind accepts a view of any class under
     * these IDs, and callers get only View methods without a cast.
     */
    @NonNull
    public final View lineViewAgeProfile;

    @NonNull
    public final View lineViewEmailProfile;

    @NonNull
    public final View lineViewLocationProfile;

    @NonNull
    public final TextView phDOB;

    @NonNull
    public final ProgressBar progressBarMyProfile;

    @NonNull
    public final RelativeLayout relativeLayoutLocationProfile;

    @NonNull
    public final RelativeLayout relativeLayoutMenuProfile;

    /**
     * Not a separate child: bind fills it by casting rootView, so root and getRoot() return the
     * same object for every instance.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textViewAge;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewGender;

    @NonNull
    public final TextView textViewLocation;

    @NonNull
    public final TextView textViewMyProfile;

    @NonNull
    public final TextView textViewPersonalDetail;

    @NonNull
    public final TextView textViewVerify;

    @NonNull
    public final TextView txtDOB;

    /**
     * Private, so instances come only from bind, which has already confirmed every argument was
     * found; the constructor does no checks of its own and just stores each reference.
     */
    private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
            @NonNull TextView autoComEmailProfile,
            @NonNull AutoCompleteTextView autoCompleteLocationProfile,
            @NonNull Button buttonFemaleProfile, @NonNull Button buttonMaleProfile,
            @NonNull Button buttonSaveProfile, @NonNull LinearLayout dateOfBirth,
            @NonNull EditText editTextAgeProfile, @NonNull ImageView imageViewLocation,
            @NonNull View lineViewAgeProfile, @NonNull View lineViewEmailProfile,
            @NonNull View lineViewLocationProfile, @NonNull TextView phDOB,
            @NonNull ProgressBar progressBarMyProfile,
            @NonNull RelativeLayout relativeLayoutLocationProfile,
            @NonNull RelativeLayout relativeLayoutMenuProfile, @NonNull LinearLayout root,
            @NonNull TextView textViewAge, @NonNull TextView textViewEmail,
            @NonNull TextView textViewGender, @NonNull TextView textViewLocation,
            @NonNull TextView textViewMyProfile, @NonNull TextView textViewPersonalDetail,
            @NonNull TextView textViewVerify, @NonNull TextView txtDOB) {
        this.rootView = rootView;
        this.autoComEmailProfile = autoComEmailProfile;
        this.autoCompleteLocationProfile = autoCompleteLocationProfile;
        this.buttonFemaleProfile = buttonFemaleProfile;
        this.buttonMaleProfile = buttonMaleProfile;
        this.buttonSaveProfile = buttonSaveProfile;
        this.dateOfBirth = dateOfBirth;
        this.editTextAgeProfile = editTextAgeProfile;
        this.imageViewLocation = imageViewLocation;
        this.lineViewAgeProfile = lineViewAgeProfile;
        this.lineViewEmailProfile = lineViewEmailProfile;
        this.lineViewLocationProfile = lineViewLocationProfile;
        this.phDOB = phDOB;
        this.progressBarMyProfile = progressBarMyProfile;
        this.relativeLayoutLocationProfile = relativeLayoutLocationProfile;
        this.relativeLayoutMenuProfile = relativeLayoutMenuProfile;
        this.root = root;
        this.textViewAge = textViewAge;
        this.textViewEmail = textViewEmail;
        this.textViewGender = textViewGender;
        this.textViewLocation = textViewLocation;
        this.textViewMyProfile = textViewMyProfile;
        this.textViewPersonalDetail = textViewPersonalDetail;
        this.textViewVerify = textViewVerify;
        this.txtDOB = txtDOB;
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayout at the top of the layout, which
     * callers pass to setContentView or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root's layout_* attributes get no
     * container to produce layout parameters from.
     */
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is what bind expects; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing, the exception is thrown
        // with the tree already added to parent.
        return bind(root);
    }

    /**
     * Checks that rootView contains each required child and builds the binding; it also works on a
     * tree inflated elsewhere, as long as its root is a LinearLayout.
     */
    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and assigned before each lookup, so after a break it
        // still holds the ID that was not found.
        int id;
        // Any failed lookup breaks out of this block to the error path below, while full success
        // returns from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.autoComEmailProfile;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the ID. Because its return type is generic, a view of the wrong class under this
            // ID causes a ClassCastException at the assignment instead of a null.
            TextView autoComEmailProfile = ViewBindings.findChildViewById(rootView, id);
            if (autoComEmailProfile == null) {
                break missingId;
            }

            // Every later step repeats the pattern: set id, look up, break on null. Adding a view
            // means adding a field, a constructor parameter, one such step and a matching argument
            // in the return below.
            id = R.id.autoCompleteLocationProfile;
            AutoCompleteTextView autoCompleteLocationProfile = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteLocationProfile == null) {
                break missingId;
            }

            id = R.id.buttonFemaleProfile;
            Button buttonFemaleProfile = ViewBindings.findChildViewById(rootView, id);
            if (buttonFemaleProfile == null) {
                break missingId;
            }

            id = R.id.buttonMaleProfile;
            Button buttonMaleProfile = ViewBindings.findChildViewById(rootView, id);
            if (buttonMaleProfile == null) {
                break missingId;
            }

            id = R.id.buttonSaveProfile;
            Button buttonSaveProfile = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveProfile == null) {
                break missingId;
            }

            id = R.id.dateOfBirth;
            LinearLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.editTextAgeProfile;
            EditText editTextAgeProfile = ViewBindings.findChildViewById(rootView, id);
            if (editTextAgeProfile == null) {
                break missingId;
            }

            id = R.id.imageViewLocation;
            ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLocation == null) {
                break missingId;
            }

            id = R.id.lineViewAgeProfile;
            View lineViewAgeProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineViewAgeProfile == null) {
                break missingId;
            }

            id = R.id.lineViewEmailProfile;
            View lineViewEmailProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineViewEmailProfile == null) {
                break missingId;
            }

            id = R.id.lineViewLocationProfile;
            View lineViewLocationProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineViewLocationProfile == null) {
                break missingId;
            }

            id = R.id.phDOB;
            TextView phDOB = ViewBindings.findChildViewById(rootView, id);
            if (phDOB == null) {
                break missingId;
            }

            id = R.id.progressBarMyProfile;
            ProgressBar progressBarMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMyProfile == null) {
                break missingId;
            }

            id = R.id.relativeLayoutLocationProfile;
            RelativeLayout relativeLayoutLocationProfile = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutLocationProfile == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenuProfile;
            RelativeLayout relativeLayoutMenuProfile = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMenuProfile == null) {
                break missingId;
            }

            // root comes from a cast, not a lookup, because findChildViewById searches only the
            // children of rootView and never returns rootView itself. Placed here, a root that is
            // not a LinearLayout throws ClassCastException only after the fifteen lookups above
            // have succeeded.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.textViewAge;
            TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
            if (textViewAge == null) {
                break missingId;
            }

            id = R.id.textViewEmail;
            TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.textViewGender;
            TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
            if (textViewGender == null) {
                break missingId;
            }

            id = R.id.textViewLocation;
            TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocation == null) {
                break missingId;
            }

            id = R.id.textViewMyProfile;
            TextView textViewMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (textViewMyProfile == null) {
                break missingId;
            }

            id = R.id.textViewPersonalDetail;
            TextView textViewPersonalDetail = ViewBindings.findChildViewById(rootView, id);
            if (textViewPersonalDetail == null) {
                break missingId;
            }

            id = R.id.textViewVerify;
            TextView textViewVerify = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerify == null) {
                break missingId;
            }

            id = R.id.txtDOB;
            TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
            if (txtDOB == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Many arguments
            // share the TextView type, so a swap would still compile and bind fields to the wrong
            // widgets.
            return new ActivityMyProfileBinding((LinearLayout) rootView, autoComEmailProfile,
                    autoCompleteLocationProfile, buttonFemaleProfile, buttonMaleProfile,
                    buttonSaveProfile, dateOfBirth, editTextAgeProfile, imageViewLocation,
                    lineViewAgeProfile, lineViewEmailProfile, lineViewLocationProfile, phDOB,
                    progressBarMyProfile, relativeLayoutLocationProfile, relativeLayoutMenuProfile,
                    root, textViewAge, textViewEmail, textViewGender, textViewLocation, textViewMyProfile,
                    textViewPersonalDetail, textViewVerify, txtDOB);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form, so a missing txtDOB is reported by a name ending in :id/txtDOB.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported, because the lookups stop at the first null; once
        // that view exists, a later run may stop at the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
