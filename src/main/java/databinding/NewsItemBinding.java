/*
 * View binding for news_item. inflate builds the layout, bind looks up the four required children
 * under the root, and the constructor exposes them as fields. The root also serves as the card
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Binding of a partner news card (layout news_item): the card is the root.
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView cashbackText;

  private NewsItemBinding(@NonNull CardView rootView, @NonNull TextView newsTitle,
      @NonNull ImageView newsImage, @NonNull TextView articleTitle, @NonNull TextView cashbackText) {
    this.rootView = rootView;
    this.card = rootView;
    this.newsTitle = newsTitle;
    this.newsImage = newsImage;
    this.articleTitle = articleTitle;
    this.cashbackText = cashbackText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with the parent used only for layout params, then added by hand. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The root must be a CardView, or the cast throws ClassCastException.
    return new NewsItemBinding((CardView) rootView, required(rootView, R.id.newsTitle),
        required(rootView, R.id.newsImage), required(rootView, R.id.articleTitle),
        required(rootView, R.id.cashbackText));
  }

  @NonNull
  private static <T extends View> T required(@NonNull View rootView, int id) {
    // findChildViewById searches the root's descendants but not the root itself, so an id placed
    // on the card would not be found.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A missing child fails at bind time with its resource name, such as
      // "com.zenrevio:id/newsTitle", rather than leaving a null field to fail later.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
