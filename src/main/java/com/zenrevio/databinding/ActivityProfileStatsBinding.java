/*
 * Binds the views of the activity_profile_stats layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the layout and hands its root to bind, or a caller runs bind on a
 * view it has already inflated. bind looks up each of the sixteen child ids in turn and, only if
 * all are present, passes them to the private constructor. The first absent id stops the lookups
 * and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Unlike the first-time profile binding, this binding has no public field for the root; the root
 * is reached only through getRoot.
 */
public final class ActivityProfileStatsBinding implements ViewBinding {
    /**
     * The inflated root, kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final LinearLayout layoutChangeLanguage;

    @NonNull
    public final LinearLayout layoutCompleteProfile;

    @NonNull
    public final LinearLayout layoutEditProfile;

    /**
     * Only the RecyclerView itself is bound here. Its rows are not part of this binding.
     */
    @NonNull
    public final RecyclerView recyclerViewStats;

    @NonNull
    public final TextView txtCompleteEarn;

    @NonNull
    public final TextView txtEarningSince;

    @NonNull
    public final TextView txtEdit;

    @NonNull
    public final TextView txtLanguage;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtProfile;

    @NonNull
    public final TextView txtStatistics;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ImageView userImage;

    /**
     * Private, so every instance comes from bind with all sixteen children already confirmed
     * non-null.
     */
    private ActivityProfileStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
            @NonNull ImageView editIcon, @NonNull ImageView imgError, @NonNull LinearLayout layoutChangeLanguage,
            @NonNull LinearLayout layoutCompleteProfile, @NonNull LinearLayout layoutEditProfile,
            @NonNull RecyclerView recyclerViewStats, @NonNull TextView txtCompleteEarn,
            @NonNull TextView txtEarningSince, @NonNull TextView txtEdit, @NonNull TextView txtLanguage,
            @NonNull TextView txtMobile, @NonNull TextView txtProfile, @NonNull TextView txtStatistics,
            @NonNull TextView txtTitle, @NonNull ImageView userImage) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.editIcon = editIcon;
        this.imgError = imgError;
        this.layoutChangeLanguage = layoutChangeLanguage;
        this.layoutCompleteProfile = layoutCompleteProfile;
        this.layoutEditProfile = layoutEditProfile;
        this.recyclerViewStats = recyclerViewStats;
        this.txtCompleteEarn = txtCompleteEarn;
        this.txtEarningSince = txtEarningSince;
        this.txtEdit = txtEdit;
        this.txtLanguage = txtLanguage;
        this.txtMobile = txtMobile;
        this.txtProfile = txtProfile;
        this.txtStatistics = txtStatistics;
        this.txtTitle = txtTitle;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds getRoot to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params for that container without adding
        // it. The manual addView below runs only when attachToParent is true, and in that case
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_profile_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id in the inflated layout surfaces from bind as the exception below.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileStatsBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the throw can name the view
        // that was not found.
        int id;
        // A failed check breaks out of this block to the throw, skipping the return. For example,
        // if layoutEditProfile is absent, the six lookups from backArrow through layoutEditProfile
        // run, and the rest are never tried.
        missingId: {
            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.editIcon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }
            id = R.id.imgError;
            ImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }
            id = R.id.layoutChangeLanguage;
            LinearLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeLanguage == null) {
                break missingId;
            }
            id = R.id.layoutCompleteProfile;
            LinearLayout layoutCompleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompleteProfile == null) {
                break missingId;
            }
            id = R.id.layoutEditProfile;
            LinearLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditProfile == null) {
                break missingId;
            }
            id = R.id.recyclerViewStats;
            RecyclerView recyclerViewStats = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStats == null) {
                break missingId;
            }
            id = R.id.txtCompleteEarn;
            TextView txtCompleteEarn = ViewBindings.findChildViewById(rootView, id);
            if (txtCompleteEarn == null) {
                break missingId;
            }
            id = R.id.txtEarningSince;
            TextView txtEarningSince = ViewBindings.findChildViewById(rootView, id);
            if (txtEarningSince == null) {
                break missingId;
            }
            id = R.id.txtEdit;
            TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtEdit == null) {
                break missingId;
            }
            id = R.id.txtLanguage;
            TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }
            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }
            id = R.id.txtProfile;
            TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile == null) {
                break missingId;
            }
            id = R.id.txtStatistics;
            TextView txtStatistics = ViewBindings.findChildViewById(rootView, id);
            if (txtStatistics == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.userImage;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // This cast is the only check that the root is a LinearLayout. It runs after all
            // sixteen lookups, so a missing id is reported before a wrong root type would raise
            // ClassCastException.
            return new ActivityProfileStatsBinding((LinearLayout) rootView, backArrow, editIcon, imgError,
                    layoutChangeLanguage, layoutCompleteProfile, layoutEditProfile, recyclerViewStats, txtCompleteEarn,
                    txtEarningSince, txtEdit, txtLanguage, txtMobile, txtProfile, txtStatistics, txtTitle, userImage);
        }
        // Converts the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised so that no binding with a null field ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
