/*
 * Binds the dialog_reward layout, a CardView root containing a Lottie animation view and a text
 * view, to typed fields. Both inflate overloads end in bind, which checks the two children by id,
 * the lottie view first. It builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The top CardView, the same object getRoot returns; bind assigns it by casting rather than by
   * id.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textViewbalance;

  private DialogRewardBinding(@NonNull CardView rootView, @NonNull LottieAnimationView lottie,
      @NonNull CardView root, @NonNull TextView textViewbalance) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.root = root;
    this.textViewbalance = textViewbalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the addView call below; the parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, after lottie was found and before
      // textViewbalance is checked.
      CardView root = (CardView) rootView;

      id = R.id.textViewbalance;
      TextView textViewbalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewbalance == null) {
        break missingId;
      }

      return new DialogRewardBinding((CardView) rootView, lottie, root, textViewbalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
