/*
 * Gives typed access to the views of the activity_news_web_view2 layout: two ImageViews, a
 * RelativeLayout and a WebView under a LinearLayout root. inflate creates the tree, attaches it to
 * the parent when asked, and hands its root to bind. bind requires all four children, looks them
 * up in field order, and throws NullPointerException naming the first one that is missing. A
 * binding therefore never holds a null view.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityNewsWebView2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newsIcon;

    @NonNull
    public final RelativeLayout relativeLayoutBackBtnTnC;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final WebView webViewNews;

    /**
     * Private; only bind calls it, after confirming that every view exists, so it stores the
     * references without checks.
     */
    private ActivityNewsWebView2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView newsIcon, @NonNull RelativeLayout relativeLayoutBackBtnTnC,
            @NonNull ImageView shareIcon, @NonNull WebView webViewNews) {
        this.rootView = rootView;
        this.newsIcon = newsIcon;
        this.relativeLayoutBackBtnTnC = relativeLayoutBackBtnTnC;
        this.shareIcon = shareIcon;
        this.webViewNews = webViewNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsWebView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsWebView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives this layout's root rather than parent;
        // attaching happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_news_web_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsWebView2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup lets the error path name exactly which ID stopped the
            // sequence. For example, if shareIcon is absent, id holds R.id.shareIcon and
            // webViewNews is never searched.
            id = R.id.newsIcon;
            ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
            if (newsIcon == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBackBtnTnC;
            RelativeLayout relativeLayoutBackBtnTnC = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBackBtnTnC == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.webViewNews;
            WebView webViewNews = ViewBindings.findChildViewById(rootView, id);
            if (webViewNews == null) {
                break missingId;
            }

            return new ActivityNewsWebView2Binding((LinearLayout) rootView, newsIcon,
                    relativeLayoutBackBtnTnC, shareIcon, webViewNews);
        }
        // Resolves the numeric ID to its resource name for the exception message; only a break
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
