/*
 * Binds the four required children of the activity_new_feature layout to typed fields under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind finds each child in field order and constructs the binding only if all four exist;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityNewFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextview;

    @NonNull
    public final TextView titleTextView;

    /**
     * Typed as LinearLayout, so bind requires a LinearLayout or a subclass under this ID; any
     * other class throws ClassCastException at its assignment.
     */
    @NonNull
    public final LinearLayout updateButton;

    @NonNull
    public final TextView updateTextView;

    private ActivityNewFeatureBinding(@NonNull LinearLayout rootView,
            @NonNull TextView descriptionTextview, @NonNull TextView titleTextView,
            @NonNull LinearLayout updateButton, @NonNull TextView updateTextView) {
        this.rootView = rootView;
        this.descriptionTextview = descriptionTextview;
        this.titleTextView = titleTextView;
        this.updateButton = updateButton;
        this.updateTextView = updateTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which bind needs;
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_new_feature, parent, false);
        // A true value needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewFeatureBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path after the block, with id still holding the ID
        // that failed; success returns from inside.
        missingId: {
            id = R.id.descriptionTextview;
            TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextview == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.updateButton;
            LinearLayout updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.updateTextView;
            TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
            if (updateTextView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, and only
            // after all four lookups succeeded.
            return new ActivityNewFeatureBinding((LinearLayout) rootView, descriptionTextview,
                    titleTextView, updateButton, updateTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
