/*
 * Wraps the inflated login splash layout and keeps typed references to fourteen of its views plus
 * the root, each found once by ID. Both inflate overloads lead to bind. bind looks up every
 * required view in a fixed order and either builds the binding or throws an exception naming the
 * first ID it could not find. The root is held twice, privately as rootView for the ViewBinding
 * contract and publicly as root, and both point at the same LinearLayout.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityLoginSplashScreenBinding implements ViewBinding {
    /**
     * This is the same LinearLayout that bind received; it is kept private and reached through
     * getRoot or getRoot_2.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonVerifySplash;

    @NonNull
    public final EditText editTextMobileNumberSplash;

    @NonNull
    public final EditText editTextReferralCodeSplash;

    @NonNull
    public final LinearLayout layoutOR;

    @NonNull
    public final LinearLayout linearLayoutLoginContent;

    @NonNull
    public final LinearLayout linearLayoutMainSplash;

    /**
     * Declared and cast as a LinearLayout, so the view with this ID in the layout must be a
     * LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout relativeLayoutTitleLogo;

    /**
     * Not looked up by ID: bind fills it from the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textViewAmpersand;

    @NonNull
    public final TextView textViewEmailSplash;

    @NonNull
    public final TextView textViewPrivacySplash;

    @NonNull
    public final TextView textViewTermsConditionMain;

    @NonNull
    public final TextView textViewTermsConditionSplash;

    @NonNull
    public final Button trueDummyButton;

    @NonNull
    public final TextView txtOR;

    /**
     * Private and only called from bind after all fourteen lookups succeed, so every public field
     * is non-null and fixed for the binding's lifetime.
     */
    private ActivityLoginSplashScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVerifySplash, @NonNull EditText editTextMobileNumberSplash, @NonNull EditText editTextReferralCodeSplash, @NonNull LinearLayout layoutOR, @NonNull LinearLayout linearLayoutLoginContent, @NonNull LinearLayout linearLayoutMainSplash, @NonNull LinearLayout relativeLayoutTitleLogo, @NonNull LinearLayout root, @NonNull TextView textViewAmpersand, @NonNull TextView textViewEmailSplash, @NonNull TextView textViewPrivacySplash, @NonNull TextView textViewTermsConditionMain, @NonNull TextView textViewTermsConditionSplash, @NonNull Button trueDummyButton, @NonNull TextView txtOR) {
        this.rootView = rootView;
        this.buttonVerifySplash = buttonVerifySplash;
        this.editTextMobileNumberSplash = editTextMobileNumberSplash;
        this.editTextReferralCodeSplash = editTextReferralCodeSplash;
        this.layoutOR = layoutOR;
        this.linearLayoutLoginContent = linearLayoutLoginContent;
        this.linearLayoutMainSplash = linearLayoutMainSplash;
        this.relativeLayoutTitleLogo = relativeLayoutTitleLogo;
        this.root = root;
        this.textViewAmpersand = textViewAmpersand;
        this.textViewEmailSplash = textViewEmailSplash;
        this.textViewPrivacySplash = textViewPrivacySplash;
        this.textViewTermsConditionMain = textViewTermsConditionMain;
        this.textViewTermsConditionSplash = textViewTermsConditionSplash;
        this.trueDummyButton = trueDummyButton;
        this.txtOR = txtOR;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding interface by handing back the LinearLayout root typed as View.
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root gets no layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The parent, when given, only supplies layout parameters,
        // and adding the root to it happens in the next step.
        View root = inflater.inflate(R.layout.activity_login_splash_screen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise addView is called
            // on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginSplashScreenBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out of this labelled block past the return, so control
        // reaches the throw below with id still holding the ID that failed. For example, if the
        // first three views exist but layoutOR does not, id equals R.id.layoutOR.
        missingId: {
            id = R.id.buttonVerifySplash;
            // findChildViewById returns whatever type it is assigned to, so a view of the wrong
            // class under this ID throws a ClassCastException here instead of the missing-view
            // error.
            Button buttonVerifySplash = ViewBindings.findChildViewById(rootView, id);
            if (buttonVerifySplash == null) {
                break missingId;
            }

            id = R.id.editTextMobileNumberSplash;
            EditText editTextMobileNumberSplash = ViewBindings.findChildViewById(rootView, id);
            if (editTextMobileNumberSplash == null) {
                break missingId;
            }

            id = R.id.editTextReferralCodeSplash;
            EditText editTextReferralCodeSplash = ViewBindings.findChildViewById(rootView, id);
            if (editTextReferralCodeSplash == null) {
                break missingId;
            }

            id = R.id.layoutOR;
            LinearLayout layoutOR = ViewBindings.findChildViewById(rootView, id);
            if (layoutOR == null) {
                break missingId;
            }

            id = R.id.linearLayoutLoginContent;
            LinearLayout linearLayoutLoginContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLoginContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutMainSplash;
            LinearLayout linearLayoutMainSplash = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMainSplash == null) {
                break missingId;
            }

            id = R.id.relativeLayoutTitleLogo;
            LinearLayout relativeLayoutTitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTitleLogo == null) {
                break missingId;
            }

            // The root comes from rootView, not from a lookup. This cast runs before the remaining
            // lookups, so a root that is not a LinearLayout fails here even when later views are
            // missing.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.textViewAmpersand;
            TextView textViewAmpersand = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmpersand == null) {
                break missingId;
            }

            id = R.id.textViewEmailSplash;
            TextView textViewEmailSplash = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailSplash == null) {
                break missingId;
            }

            id = R.id.textViewPrivacySplash;
            TextView textViewPrivacySplash = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacySplash == null) {
                break missingId;
            }

            id = R.id.textViewTermsConditionMain;
            TextView textViewTermsConditionMain = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsConditionMain == null) {
                break missingId;
            }

            id = R.id.textViewTermsConditionSplash;
            TextView textViewTermsConditionSplash = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsConditionSplash == null) {
                break missingId;
            }

            id = R.id.trueDummyButton;
            Button trueDummyButton = ViewBindings.findChildViewById(rootView, id);
            if (trueDummyButton == null) {
                break missingId;
            }

            id = R.id.txtOR;
            TextView txtOR = ViewBindings.findChildViewById(rootView, id);
            if (txtOR == null) {
                break missingId;
            }

            // The arguments are positional and many share a type, so their order must match the
            // constructor's parameter list exactly. Swapping two TextViews would still compile but
            // would bind the wrong views.
            return new ActivityLoginSplashScreenBinding((LinearLayout) rootView, buttonVerifySplash,
                    editTextMobileNumberSplash, editTextReferralCodeSplash, layoutOR,
                    linearLayoutLoginContent, linearLayoutMainSplash, relativeLayoutTitleLogo, root,
                    textViewAmpersand, textViewEmailSplash, textViewPrivacySplash,
                    textViewTermsConditionMain, textViewTermsConditionSplash, trueDummyButton,
                    txtOR);
        }
        // Converts the failing numeric ID into its resource name, so the NullPointerException
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
