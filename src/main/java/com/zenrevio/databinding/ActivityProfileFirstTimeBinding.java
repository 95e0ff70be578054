/*
 * Binds the views of the activity_profile_first_time layout, whose root is a LinearLayout, to
 * typed final fields so callers read them without looking them up by id. A caller either calls
 * inflate, which inflates the layout and passes its root to bind, or calls bind directly on a view
 * that is already inflated. bind resolves every required child by id and builds the object through
 * the private constructor only when all of them are found. If any id is absent, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Holds one reference per view. The fields are final and set once in the constructor, so they keep
 * pointing at the views found when bind ran.
 */
public final class ActivityProfileFirstTimeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as the public root
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonFinish;

    @NonNull
    public final LinearLayout dateOfBirth;

    @NonNull
    public final EditText etFName;

    @NonNull
    public final EditText etLName;

    @NonNull
    public final FrameLayout flFemale;

    @NonNull
    public final FrameLayout flMale;

    @NonNull
    public final ImageView genderFemale;

    @NonNull
    public final TextView genderFemaleTxt;

    @NonNull
    public final ImageView genderMale;

    @NonNull
    public final TextView genderMaleTxt;

    @NonNull
    public final Switch genderSwitch;

    @NonNull
    public final LinearLayout linearLayoutLoginContent;

    @NonNull
    public final LinearLayout llFemale;

    @NonNull
    public final LinearLayout llMale;

    /**
     * This is the layout root itself, cast to LinearLayout in bind rather than looked up as a
     * child. It refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvfill;

    @NonNull
    public final TextView tvtitle;

    @NonNull
    public final TextView txtDOB;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityProfileFirstTimeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFinish,
            @NonNull LinearLayout dateOfBirth, @NonNull EditText etFName, @NonNull EditText etLName,
            @NonNull FrameLayout flFemale, @NonNull FrameLayout flMale, @NonNull ImageView genderFemale,
            @NonNull TextView genderFemaleTxt, @NonNull ImageView genderMale, @NonNull TextView genderMaleTxt,
            @NonNull Switch genderSwitch, @NonNull LinearLayout linearLayoutLoginContent,
            @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull LinearLayout root,
            @NonNull TextView tvFemale, @NonNull TextView tvGender, @NonNull TextView tvLocation,
            @NonNull TextView tvMale, @NonNull TextView tvfill, @NonNull TextView tvtitle, @NonNull TextView txtDOB) {
        this.rootView = rootView;
        this.buttonFinish = buttonFinish;
        this.dateOfBirth = dateOfBirth;
        this.etFName = etFName;
        this.etLName = etLName;
        this.flFemale = flFemale;
        this.flMale = flMale;
        this.genderFemale = genderFemale;
        this.genderFemaleTxt = genderFemaleTxt;
        this.genderMale = genderMale;
        this.genderMaleTxt = genderMaleTxt;
        this.genderSwitch = genderSwitch;
        this.linearLayoutLoginContent = linearLayoutLoginContent;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.root = root;
        this.tvFemale = tvFemale;
        this.tvGender = tvGender;
        this.tvLocation = tvLocation;
        this.tvMale = tvMale;
        this.tvfill = tvfill;
        this.tvtitle = tvtitle;
        this.txtDOB = txtDOB;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, so attaching it to a hierarchy shows
        // every view the fields refer to.
        return rootView;
    }

    @NonNull
    public static ActivityProfileFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileFirstTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout params are built for that container, but
        // attaching is always deferred by passing false. When attachToParent is true the root is
        // added by hand below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_profile_first_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the view just inflated, so inflate fails with the same exception as bind if the
        // layout lacks a required id.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileFirstTimeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup fails, the break leaves id set to that id,
        // and the code after the block turns it into the error message.
        int id;
        // Each break jumps past the return to the throw below. The checks run in the order listed,
        // so only the first missing id is reported; for example, if both etFName and tvtitle are
        // absent, the break at etFName fires and the message names etFName.
        missingId: {
            id = R.id.buttonFinish;
            Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
            if (buttonFinish == null) {
                break missingId;
            }
            id = R.id.dateOfBirth;
            LinearLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }
            id = R.id.etFName;
            EditText etFName = ViewBindings.findChildViewById(rootView, id);
            if (etFName == null) {
                break missingId;
            }
            id = R.id.etLName;
            EditText etLName = ViewBindings.findChildViewById(rootView, id);
            if (etLName == null) {
                break missingId;
            }
            id = R.id.flFemale;
            FrameLayout flFemale = ViewBindings.findChildViewById(rootView, id);
            if (flFemale == null) {
                break missingId;
            }
            id = R.id.flMale;
            FrameLayout flMale = ViewBindings.findChildViewById(rootView, id);
            if (flMale == null) {
                break missingId;
            }
            id = R.id.gender_female;
            ImageView genderFemale = ViewBindings.findChildViewById(rootView, id);
            if (genderFemale == null) {
                break missingId;
            }
            id = R.id.genderFemaleTxt;
            TextView genderFemaleTxt = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleTxt == null) {
                break missingId;
            }
            id = R.id.gender_male;
            ImageView genderMale = ViewBindings.findChildViewById(rootView, id);
            if (genderMale == null) {
                break missingId;
            }
            id = R.id.genderMaleTxt;
            TextView genderMaleTxt = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleTxt == null) {
                break missingId;
            }
            id = R.id.genderSwitch;
            Switch genderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (genderSwitch == null) {
                break missingId;
            }
            id = R.id.linearLayoutLoginContent;
            LinearLayout linearLayoutLoginContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLoginContent == null) {
                break missingId;
            }
            id = R.id.llFemale;
            LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
            if (llFemale == null) {
                break missingId;
            }
            id = R.id.llMale;
            LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }
            // The root is taken by a cast rather than a lookup. A root that is not a LinearLayout
            // throws ClassCastException here, after the llMale check but before the tvFemale
            // check.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tvFemale;
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tvMale;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }
            id = R.id.tvfill;
            TextView tvfill = ViewBindings.findChildViewById(rootView, id);
            if (tvfill == null) {
                break missingId;
            }
            id = R.id.tvtitle;
            TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                break missingId;
            }
            id = R.id.txtDOB;
            TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
            if (txtDOB == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the private
            // rootView field.
            return new ActivityProfileFirstTimeBinding((LinearLayout) rootView, buttonFinish, dateOfBirth, etFName,
                    etLName, flFemale, flMale, genderFemale, genderFemaleTxt, genderMale, genderMaleTxt, genderSwitch,
                    linearLayoutLoginContent, llFemale, llMale, root, tvFemale, tvGender, tvLocation, tvMale, tvfill,
                    tvtitle, txtDOB);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, means no field of a returned binding is ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
