/*
 * Binds the views of the activity_refer_earn_new_ui layout, whose root is a CoordinatorLayout, to
 * five typed final fields. inflate inflates the layout and delegates to bind, which looks up each
 * child by id in a fixed order and builds the binding only when all five are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.R;

public final class ActivityReferEarnNewUiBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is typed as CoordinatorLayout, so bind casts the root view to
     * that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView menuButtonImageviewReferEarn;

    @NonNull
    public final FrameLayout referContainer;

    @NonNull
    public final TabLayout tabLayoutReferral;

    @NonNull
    public final TextView txtHeader;

    /**
     * Only the ViewPager2 widget is bound. The pages it shows and their link to tabLayoutReferral
     * are not set up here.
     */
    @NonNull
    public final ViewPager2 vpReferral;

    private ActivityReferEarnNewUiBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView menuButtonImageviewReferEarn, @NonNull FrameLayout referContainer,
            @NonNull TabLayout tabLayoutReferral, @NonNull TextView txtHeader, @NonNull ViewPager2 vpReferral) {
        this.rootView = rootView;
        this.menuButtonImageviewReferEarn = menuButtonImageviewReferEarn;
        this.referContainer = referContainer;
        this.tabLayoutReferral = tabLayoutReferral;
        this.txtHeader = txtHeader;
        this.vpReferral = vpReferral;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferEarnNewUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferEarnNewUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets layout params from parent but is not attached by the inflater. When
        // attachToParent is true it is added below, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_refer_earn_new_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferEarnNewUiBinding bind(@NonNull View rootView) {
        int id;
        // A break on any null lookup skips the return and leaves id naming the view that was not
        // found. For example, a layout without txtHeader fails after the three earlier checks
        // pass.
        missingId: {
            id = R.id.menuButtonImageview_refer_earn;
            ImageView menuButtonImageviewReferEarn = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonImageviewReferEarn == null) {
                break missingId;
            }
            id = R.id.referContainer;
            FrameLayout referContainer = ViewBindings.findChildViewById(rootView, id);
            if (referContainer == null) {
                break missingId;
            }
            id = R.id.tabLayoutReferral;
            TabLayout tabLayoutReferral = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutReferral == null) {
                break missingId;
            }
            id = R.id.txtHeader;
            TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }
            id = R.id.vpReferral;
            ViewPager2 vpReferral = ViewBindings.findChildViewById(rootView, id);
            if (vpReferral == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new ActivityReferEarnNewUiBinding((CoordinatorLayout) rootView, menuButtonImageviewReferEarn,
                    referContainer, tabLayoutReferral, txtHeader, vpReferral);
        }
        // Turns the failed id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
