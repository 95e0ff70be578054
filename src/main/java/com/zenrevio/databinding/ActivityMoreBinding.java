/*
 * Wraps the layout inflated from R.layout.activity_more and keeps typed references to twenty-five
 * of its views plus the root, each resolved once by ID. Both inflate overloads lead to bind. bind
 * checks every required view in a fixed order and either constructs the binding or throws an
 * exception naming the first ID not found. The root is held twice, privately as rootView and
 * publicly as root, and both are the same LinearLayout. The fields never change after
 * construction, and no other state is kept.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMoreBinding implements ViewBinding {
    /**
     * This is the LinearLayout that bind received; it is reached through getRoot and getRoot_2.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButtonImageView;

    @NonNull
    public final Button buttonSubmitMore;

    @NonNull
    public final EditText editTextFeedbackMore;

    @NonNull
    public final LinearLayout linearLayoutAboutUsContent;

    @NonNull
    public final LinearLayout linearLayoutContactUsContent;

    @NonNull
    public final LinearLayout linearLayoutFeedbackContent;

    @NonNull
    public final LinearLayout linearLayoutMainMore;

    @NonNull
    public final ProgressBar progressBarMore;

    /**
     * This and the other RelativeLayout fields are assigned from generic lookups in bind, so each
     * view under these IDs must be a RelativeLayout or a subclass, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout relativeLayoutAboutUsMore;

    @NonNull
    public final RelativeLayout relativeLayoutContactUsMore;

    @NonNull
    public final RelativeLayout relativeLayoutFaqMore;

    @NonNull
    public final RelativeLayout relativeLayoutFeedbackMore;

    @NonNull
    public final RelativeLayout relativeLayoutPrivacyPolicyMore;

    @NonNull
    public final RelativeLayout relativeLayoutTermsNConditionMore;

    /**
     * Filled from the root view itself rather than an ID lookup, so it refers to the same object
     * as rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textViewAContactUsContent;

    @NonNull
    public final TextView textViewANumberContent;

    @NonNull
    public final TextView textViewAboutUs;

    @NonNull
    public final TextView textViewAboutUsContent;

    @NonNull
    public final TextView textViewContactUs;

    @NonNull
    public final TextView textViewEmailContent;

    @NonNull
    public final TextView textViewFaq;

    @NonNull
    public final TextView textViewFeedbackUs;

    @NonNull
    public final TextView textViewMore;

    @NonNull
    public final TextView textViewPrivacyPolicyUs;

    @NonNull
    public final TextView textViewTermsNConditionUs;

    /**
     * Private and reached only from bind once all twenty-five lookups have returned non-null
     * views. Its twenty-seven parameters are the root, the looked-up views in field order, and the
     * root again as root.
     */
    private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButtonImageView, @NonNull Button buttonSubmitMore, @NonNull EditText editTextFeedbackMore, @NonNull LinearLayout linearLayoutAboutUsContent, @NonNull LinearLayout linearLayoutContactUsContent, @NonNull LinearLayout linearLayoutFeedbackContent, @NonNull LinearLayout linearLayoutMainMore, @NonNull ProgressBar progressBarMore, @NonNull RelativeLayout relativeLayoutAboutUsMore, @NonNull RelativeLayout relativeLayoutContactUsMore, @NonNull RelativeLayout relativeLayoutFaqMore, @NonNull RelativeLayout relativeLayoutFeedbackMore, @NonNull RelativeLayout relativeLayoutPrivacyPolicyMore, @NonNull RelativeLayout relativeLayoutTermsNConditionMore, @NonNull LinearLayout root, @NonNull TextView textViewAContactUsContent, @NonNull TextView textViewANumberContent, @NonNull TextView textViewAboutUs, @NonNull TextView textViewAboutUsContent, @NonNull TextView textViewContactUs, @NonNull TextView textViewEmailContent, @NonNull TextView textViewFaq, @NonNull TextView textViewFeedbackUs, @NonNull TextView textViewMore, @NonNull TextView textViewPrivacyPolicyUs, @NonNull TextView textViewTermsNConditionUs) {
        this.rootView = rootView;
        this.backButtonImageView = backButtonImageView;
        this.buttonSubmitMore = buttonSubmitMore;
        this.editTextFeedbackMore = editTextFeedbackMore;
        this.linearLayoutAboutUsContent = linearLayoutAboutUsContent;
        this.linearLayoutContactUsContent = linearLayoutContactUsContent;
        this.linearLayoutFeedbackContent = linearLayoutFeedbackContent;
        this.linearLayoutMainMore = linearLayoutMainMore;
        this.progressBarMore = progressBarMore;
        this.relativeLayoutAboutUsMore = relativeLayoutAboutUsMore;
        this.relativeLayoutContactUsMore = relativeLayoutContactUsMore;
        this.relativeLayoutFaqMore = relativeLayoutFaqMore;
        this.relativeLayoutFeedbackMore = relativeLayoutFeedbackMore;
        this.relativeLayoutPrivacyPolicyMore = relativeLayoutPrivacyPolicyMore;
        this.relativeLayoutTermsNConditionMore = relativeLayoutTermsNConditionMore;
        this.root = root;
        this.textViewAContactUsContent = textViewAContactUsContent;
        this.textViewANumberContent = textViewANumberContent;
        this.textViewAboutUs = textViewAboutUs;
        this.textViewAboutUsContent = textViewAboutUsContent;
        this.textViewContactUs = textViewContactUs;
        this.textViewEmailContent = textViewEmailContent;
        this.textViewFaq = textViewFaq;
        this.textViewFeedbackUs = textViewFeedbackUs;
        this.textViewMore = textViewMore;
        this.textViewPrivacyPolicyUs = textViewPrivacyPolicyUs;
        this.textViewTermsNConditionUs = textViewTermsNConditionUs;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the LinearLayout root widened to View.
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        // Returns the root with its LinearLayout type, so callers that need layout-specific
        // methods avoid a cast.
        return rootView;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout parameters come only from the
        // layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. A non-null parent only supplies layout parameters, and
        // attaching is handled by the next step.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return and reaching the
        // throw below. Because id is set before each lookup, it holds the ID that failed. For
        // example, if progressBarMore is missing, every earlier lookup succeeded and id equals
        // R.id.progressBarMore.
        missingId: {
            id = R.id.backButtonImageView;
            // The generic return is cast to ImageView on assignment, so a view of another class
            // under this ID throws a ClassCastException, not the missing-view error.
            ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (backButtonImageView == null) {
                break missingId;
            }

            id = R.id.buttonSubmitMore;
            Button buttonSubmitMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmitMore == null) {
                break missingId;
            }

            id = R.id.editTextFeedbackMore;
            EditText editTextFeedbackMore = ViewBindings.findChildViewById(rootView, id);
            if (editTextFeedbackMore == null) {
                break missingId;
            }

            id = R.id.linearLayoutAboutUsContent;
            LinearLayout linearLayoutAboutUsContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAboutUsContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutContactUsContent;
            LinearLayout linearLayoutContactUsContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContactUsContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutFeedbackContent;
            LinearLayout linearLayoutFeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFeedbackContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutMainMore;
            LinearLayout linearLayoutMainMore = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMainMore == null) {
                break missingId;
            }

            id = R.id.progressBarMore;
            ProgressBar progressBarMore = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMore == null) {
                break missingId;
            }

            // The lookups continue in field order, so the first missing ID in that order is the
            // only one reported.
            id = R.id.relativeLayoutAboutUsMore;
            RelativeLayout relativeLayoutAboutUsMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutAboutUsMore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutContactUsMore;
            RelativeLayout relativeLayoutContactUsMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutContactUsMore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutFaqMore;
            RelativeLayout relativeLayoutFaqMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFaqMore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutFeedbackMore;
            RelativeLayout relativeLayoutFeedbackMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFeedbackMore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutPrivacyPolicyMore;
            RelativeLayout relativeLayoutPrivacyPolicyMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutPrivacyPolicyMore == null) {
                break missingId;
            }

            id = R.id.relativeLayoutTermsNConditionMore;
            RelativeLayout relativeLayoutTermsNConditionMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTermsNConditionMore == null) {
                break missingId;
            }

            // The root comes from rootView directly. Casting it here, before the remaining
            // lookups, makes a non-LinearLayout root fail with a ClassCastException even if later
            // views are also missing.
            LinearLayout root = (LinearLayout) rootView;

            // The lookups from here onward expect TextView. Because Button and EditText extend
            // TextView, either of those under one of these IDs would also pass the check.
            id = R.id.textViewAContactUsContent;
            TextView textViewAContactUsContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewAContactUsContent == null) {
                break missingId;
            }

            id = R.id.textViewANumberContent;
            TextView textViewANumberContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewANumberContent == null) {
                break missingId;
            }

            id = R.id.textViewAboutUs;
            TextView textViewAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewAboutUs == null) {
                break missingId;
            }

            id = R.id.textViewAboutUsContent;
            TextView textViewAboutUsContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewAboutUsContent == null) {
                break missingId;
            }

            id = R.id.textViewContactUs;
            TextView textViewContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewContactUs == null) {
                break missingId;
            }

            id = R.id.textViewEmailContent;
            TextView textViewEmailContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailContent == null) {
                break missingId;
            }

            id = R.id.textViewFaq;
            TextView textViewFaq = ViewBindings.findChildViewById(rootView, id);
            if (textViewFaq == null) {
                break missingId;
            }

            id = R.id.textViewFeedbackUs;
            TextView textViewFeedbackUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewFeedbackUs == null) {
                break missingId;
            }

            id = R.id.textViewMore;
            TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
            if (textViewMore == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicyUs;
            TextView textViewPrivacyPolicyUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicyUs == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all twenty-five views were
            // found.
            id = R.id.textViewTermsNConditionUs;
            TextView textViewTermsNConditionUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsNConditionUs == null) {
                break missingId;
            }

            // The arguments are positional and many share the TextView or RelativeLayout type, so
            // their order must match the constructor's parameter list exactly. A swap would
            // compile but bind the wrong views.
            return new ActivityMoreBinding((LinearLayout) rootView, backButtonImageView,
                    buttonSubmitMore, editTextFeedbackMore, linearLayoutAboutUsContent,
                    linearLayoutContactUsContent, linearLayoutFeedbackContent, linearLayoutMainMore,
                    progressBarMore, relativeLayoutAboutUsMore, relativeLayoutContactUsMore,
                    relativeLayoutFaqMore, relativeLayoutFeedbackMore,
                    relativeLayoutPrivacyPolicyMore, relativeLayoutTermsNConditionMore, root,
                    textViewAContactUsContent, textViewANumberContent, textViewAboutUs,
                    textViewAboutUsContent, textViewContactUs, textViewEmailContent, textViewFaq,
                    textViewFeedbackUs, textViewMore, textViewPrivacyPolicyUs,
                    textViewTermsNConditionUs);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name, so the
        // NullPointerException message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
