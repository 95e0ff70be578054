/*
 * View binding for the custom_chrome layout, whose root has to be a FrameLayout. inflate always
 * inflates the view detached and adds it to the parent itself when attachToParent is true; bind
 * only casts the root. Only the root view is exposed.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevio.R;

/**
 * Binding of the screen behind a news custom tab (layout custom_chrome): a FrameLayout with a
 * progress spinner shown while the tab opens.
 */
public final class CustomChromeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CustomChromeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChromeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.custom_chrome, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChromeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a FrameLayout.
    return new CustomChromeBinding((FrameLayout) rootView);
  }
}
