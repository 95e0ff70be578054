/*
 * Wraps the inflated login screen layout and keeps typed references to seven of its views, each
 * found once by ID so callers need no repeated lookups. Both inflate overloads lead to bind. bind
 * either builds the binding from the found views or throws an exception naming the first view it
 * could not find. No state is kept beyond the views captured at construction.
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

public final class ActivityLoginScreenBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to LinearLayout; it is kept private and reached
     * through getRoot or getRoot_2.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final EditText editTextMobileNumberSplash;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView txtCountryCode;

    @NonNull
    public final TextView txtOtpCta;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtVerification;

    /**
     * Private, so an instance only comes from bind, and only after every reference has been found
     * non-null.
     */
    private ActivityLoginScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow, @NonNull EditText editTextMobileNumberSplash, @NonNull TextView textDesc, @NonNull TextView txtCountryCode, @NonNull TextView txtOtpCta, @NonNull TextView txtTitle, @NonNull TextView txtVerification) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.editTextMobileNumberSplash = editTextMobileNumberSplash;
        this.textDesc = textDesc;
        this.txtCountryCode = txtCountryCode;
        this.txtOtpCta = txtOtpCta;
        this.txtTitle = txtTitle;
        this.txtVerification = txtVerification;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding contract by returning the LinearLayout root widened to View.
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent, when given, only supplies layout parameters
        // for the root; adding the root to the parent is done separately below.
        View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the throw below. The lookups run in a fixed order, so only the first
        // missing ID is reported.
        missingId: {
            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.editTextMobileNumberSplash;
            EditText editTextMobileNumberSplash = ViewBindings.findChildViewById(rootView, id);
            if (editTextMobileNumberSplash == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.txtCountryCode;
            TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txtOtpCta;
            TextView txtOtpCta = ViewBindings.findChildViewById(rootView, id);
            if (txtOtpCta == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtVerification;
            TextView txtVerification = ViewBindings.findChildViewById(rootView, id);
            if (txtVerification == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException rather than
            // the missing-view error.
            return new ActivityLoginScreenBinding((LinearLayout) rootView, backArrow,
                    editTextMobileNumberSplash, textDesc, txtCountryCode, txtOtpCta, txtTitle,
                    txtVerification);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name. For
        // example, if only txtTitle is absent, id still holds R.id.txtTitle and the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
