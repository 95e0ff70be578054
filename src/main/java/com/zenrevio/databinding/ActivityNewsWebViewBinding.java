/*
 * Binds the activity_news_web_view layout, whose LinearLayout root holds an ObservableWebView.
 * Only webView1 is looked up as a child; the other public field, webViewNestedScrollView, is the
 * root itself. bind throws NullPointerException naming the ID when webView1 is absent.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.ObservableWebView;
import com.zenrevio.R;

public final class ActivityNewsWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObservableWebView webView1;

    /**
     * Same object as rootView and getRoot(): bind assigns it by casting, not by lookup.
     */
    @NonNull
    public final LinearLayout webViewNestedScrollView;

    private ActivityNewsWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull ObservableWebView webView1, @NonNull LinearLayout webViewNestedScrollView) {
        this.rootView = rootView;
        this.webView1 = webView1;
        this.webViewNestedScrollView = webViewNestedScrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root that bind casts;
        // addView below runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_news_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webView1;
            ObservableWebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // Obtained by casting because findChildViewById searches only below rootView and never
            // returns it; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout webViewNestedScrollView = (LinearLayout) rootView;

            return new ActivityNewsWebViewBinding((LinearLayout) rootView, webView1,
                    webViewNestedScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
