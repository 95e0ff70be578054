/*
 * Gives typed access to the dialog_check_internet_connectivity tree: a LinearLayout root with the
 * btnRetry text view, an image view and two message text views. inflate builds the tree and passes
 * its root to bind. bind looks up the four views by id and returns a binding only when all are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogCheckInternetConnectivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView internetImage;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView msg2;

  private DialogCheckInternetConnectivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetry, @NonNull ImageView internetImage, @NonNull TextView msg1,
      @NonNull TextView msg2) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.internetImage = internetImage;
    this.msg1 = msg1;
    this.msg2 = msg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInternetConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInternetConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_check_internet_connectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInternetConnectivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups go btnRetry, internetImage, msg1, msg2 and stop at the first null. For example, with
    // msg1 and msg2 both absent, only msg1 is named.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.internetImage;
      ImageView internetImage = ViewBindings.findChildViewById(rootView, id);
      if (internetImage == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all four ids are found.
      return new DialogCheckInternetConnectivityBinding((LinearLayout) rootView, btnRetry,
          internetImage, msg1, msg2);
    }
    // The message names the failing id's resource entry and is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
