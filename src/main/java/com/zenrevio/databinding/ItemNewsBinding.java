/*
 * Gives typed access to the views of the item_news layout, whose root is a LinearLayout. Both
 * inflate overloads inflate the tree and pass it to bind. bind collects eight child views by id,
 * takes one more field straight from the root, and hands them all to the private constructor. A
 * missing child view stops binding with an exception that names that view's id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsTileInNews;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final TextView newsAgo;

  @NonNull
  public final ImageView newsSourceIcon;

  @NonNull
  public final LinearLayout newsTileLayout;

  /**
   * This is the same object as rootView under a second name. bind fills it by casting the root
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootNewsArticle;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView textNewsDesc;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsTileInNews,
      @NonNull ImageView articleIcon, @NonNull TextView newsAgo, @NonNull ImageView newsSourceIcon,
      @NonNull LinearLayout newsTileLayout, @NonNull LinearLayout rootNewsArticle,
      @NonNull ImageView shareIcon, @NonNull TextView sourceName, @NonNull TextView textNewsDesc) {
    this.rootView = rootView;
    this.adsTileInNews = adsTileInNews;
    this.articleIcon = articleIcon;
    this.newsAgo = newsAgo;
    this.newsSourceIcon = newsSourceIcon;
    this.newsTileLayout = newsTileLayout;
    this.rootNewsArticle = rootNewsArticle;
    this.shareIcon = shareIcon;
    this.sourceName = sourceName;
    this.textNewsDesc = textNewsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failure can report which view is missing.
    int id;
    // Every null lookup breaks to the throw after this block. The view reported is the first
    // missing one in lookup order, not every missing one.
    missingId: {
      id = R.id.adsTileInNews;
      FrameLayout adsTileInNews = ViewBindings.findChildViewById(rootView, id);
      if (adsTileInNews == null) {
        break missingId;
      }

      id = R.id.articleIcon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.newsAgo;
      TextView newsAgo = ViewBindings.findChildViewById(rootView, id);
      if (newsAgo == null) {
        break missingId;
      }

      id = R.id.newsSourceIcon;
      ImageView newsSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsSourceIcon == null) {
        break missingId;
      }

      id = R.id.newsTileLayout;
      LinearLayout newsTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTileLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so this field is taken from
      // the root itself. With no lookup it cannot fail and it leaves id unchanged. A root of
      // another ViewGroup type throws ClassCastException here.
      LinearLayout rootNewsArticle = (LinearLayout) rootView;

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sourceName;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.textNewsDesc;
      TextView textNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textNewsDesc == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView, adsTileInNews, articleIcon, newsAgo,
          newsSourceIcon, newsTileLayout, rootNewsArticle, shareIcon, sourceName, textNewsDesc);
    }
    // Example: with shareIcon absent, the five lookups before it and the root cast succeed. id
    // then holds R.id.shareIcon, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
