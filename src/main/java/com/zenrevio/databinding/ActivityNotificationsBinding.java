/*
 * Binds the activity_notifications layout, exposing six required child views, plus the root under
 * two names (the root field and getRoot()). inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks the children up in a fixed order and takes root by casting
 * rootView. It constructs the binding only when every child is present; otherwise it throws
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutNoNotification;

    @NonNull
    public final RelativeLayout relativeLayoutMenuNotification;

    /**
     * Set from the same object as rootView, so this field and getRoot() always return one view.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * bind accepts only a SwipeRefreshLayout or a subclass under this ID; a view of another class
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshNotification;

    @NonNull
    public final TextView textViewDescriptionNoNotifi;

    @NonNull
    public final TextView textViewNoNotification;

    @NonNull
    public final TextView textViewNotification;

    /**
     * The parameter order mirrors the argument list in bind. There are three TextViews and two
     * LinearLayouts, so swapping two of the same type would compile and bind fields to the wrong
     * views.
     */
    private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayoutNoNotification,
            @NonNull RelativeLayout relativeLayoutMenuNotification, @NonNull LinearLayout root,
            @NonNull SwipeRefreshLayout swipeRefreshNotification,
            @NonNull TextView textViewDescriptionNoNotifi,
            @NonNull TextView textViewNoNotification,
            @NonNull TextView textViewNotification) {
        this.rootView = rootView;
        this.linearLayoutNoNotification = linearLayoutNoNotification;
        this.relativeLayoutMenuNotification = relativeLayoutMenuNotification;
        this.root = root;
        this.swipeRefreshNotification = swipeRefreshNotification;
        this.textViewDescriptionNoNotifi = textViewDescriptionNoNotifi;
        this.textViewNoNotification = textViewNoNotification;
        this.textViewNotification = textViewNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root, not parent; a true attachToParent
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the view not found; the return inside the
        // block means the code after it runs only on failure.
        missingId: {
            id = R.id.linearLayoutNoNotification;
            LinearLayout linearLayoutNoNotification = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoNotification == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenuNotification;
            RelativeLayout relativeLayoutMenuNotification = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMenuNotification == null) {
                break missingId;
            }

            // Cast rather than looked up because the child search never returns rootView. A root
            // that is not a LinearLayout throws ClassCastException here, after the first two
            // lookups.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.swipeRefreshNotification;
            SwipeRefreshLayout swipeRefreshNotification = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshNotification == null) {
                break missingId;
            }

            id = R.id.textViewDescriptionNoNotifi;
            TextView textViewDescriptionNoNotifi = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescriptionNoNotifi == null) {
                break missingId;
            }

            id = R.id.textViewNoNotification;
            TextView textViewNoNotification = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoNotification == null) {
                break missingId;
            }

            id = R.id.textViewNotification;
            TextView textViewNotification = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotification == null) {
                break missingId;
            }

            // The first argument and root are the same object, so the binding holds the root
            // twice.
            return new ActivityNotificationsBinding((LinearLayout) rootView,
                    linearLayoutNoNotification, relativeLayoutMenuNotification, root,
                    swipeRefreshNotification, textViewDescriptionNoNotifi, textViewNoNotification,
                    textViewNotification);
        }
        // Only a break reaches this line; getResourceName turns id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
