/*
 * Binds the dialog_confirm_number layout: a CardView root holding a message text, an image, cancel
 * and confirm text views, a button row, and two plain View children, firstGap and line. inflate
 * creates the tree and passes it to bind. bind resolves the seven child ids in order and reuses
 * the root itself for the root field. It then either returns the holder or throws
 * NullPointerException with the resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class DialogConfirmNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for line.
   */
  @NonNull
  public final View firstGap;

  @NonNull
  public final View line;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the inflated root rather than
   * searching for a child, so it can never be reported missing.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewMsgConfirm;

  private DialogConfirmNumberBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView dialogImage, @NonNull View firstGap,
      @NonNull View line, @NonNull CardView root, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewMsgConfirm) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dialogImage = dialogImage;
    this.firstGap = firstGap;
    this.line = line;
    this.root = root;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewMsgConfirm = textViewMsgConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView below, which is
    // why bind still receives the CardView and not the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.firstGap;
      View firstGap = ViewBindings.findChildViewById(rootView, id);
      if (firstGap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. If the root is not a CardView, it throws
      // ClassCastException, but only after buttonLayout, dialogImage, firstGap and line have all
      // been found. If one of those is missing, a NullPointerException is reported first.
      CardView root = (CardView) rootView;

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewConfirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textViewMsgConfirm;
      TextView textViewMsgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsgConfirm == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as root.
      return new DialogConfirmNumberBinding((CardView) rootView, buttonLayout, dialogImage, firstGap,
          line, root, textViewCancel, textViewConfirm, textViewMsgConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
