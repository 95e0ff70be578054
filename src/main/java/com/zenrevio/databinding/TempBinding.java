/*
 * Gives typed access to the views of the temp layout: two radio buttons, three LinearLayouts and
 * eight text views. inflate builds the layout and passes its root to bind. bind resolves all
 * thirteen children by id in field order and builds the instance only at the end. So either every
 * field is set, or a NullPointerException names the first id that was not found.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Holds no state beyond the view references; every field is final and is assigned once by the
 * constructor.
 */
public final class TempBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; a root of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton englishSelected;

  @NonNull
  public final RadioButton hindiSelected;

  @NonNull
  public final LinearLayout layoutEnglish;

  @NonNull
  public final LinearLayout layoutHindi;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final TextView txtEnChooseLang;

  @NonNull
  public final TextView txtEngDesc;

  @NonNull
  public final TextView txtEngTitle;

  @NonNull
  public final TextView txtHiChooseLang;

  @NonNull
  public final TextView txtHiDesc;

  @NonNull
  public final TextView txtHiTitle;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Private, so bind is the only way to construct an instance, and it passes only non-null views.
   */
  private TempBinding(@NonNull LinearLayout rootView, @NonNull RadioButton englishSelected,
      @NonNull RadioButton hindiSelected, @NonNull LinearLayout layoutEnglish,
      @NonNull LinearLayout layoutHindi, @NonNull LinearLayout layoutSave,
      @NonNull TextView txtEnChooseLang, @NonNull TextView txtEngDesc, @NonNull TextView txtEngTitle,
      @NonNull TextView txtHiChooseLang, @NonNull TextView txtHiDesc, @NonNull TextView txtHiTitle,
      @NonNull TextView txtSave, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.englishSelected = englishSelected;
    this.hindiSelected = hindiSelected;
    this.layoutEnglish = layoutEnglish;
    this.layoutHindi = layoutHindi;
    this.layoutSave = layoutSave;
    this.txtEnChooseLang = txtEnChooseLang;
    this.txtEngDesc = txtEngDesc;
    this.txtEngTitle = txtEngTitle;
    this.txtHiChooseLang = txtHiChooseLang;
    this.txtHiDesc = txtHiDesc;
    this.txtHiTitle = txtHiTitle;
    this.txtSave = txtSave;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while keeping the attach
    // under this method's control; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in the same order as the fields. For example, if the two radio buttons and
    // layoutEnglish are found but layoutHindi is missing, id is R.id.layoutHindi when the fourth
    // break fires, and the later nine lookups never run.
    missingId: {
      id = R.id.englishSelected;
      RadioButton englishSelected = ViewBindings.findChildViewById(rootView, id);
      if (englishSelected == null) {
        break missingId;
      }

      id = R.id.hindiSelected;
      RadioButton hindiSelected = ViewBindings.findChildViewById(rootView, id);
      if (hindiSelected == null) {
        break missingId;
      }

      id = R.id.layoutEnglish;
      LinearLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.id.layoutHindi;
      LinearLayout layoutHindi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHindi == null) {
        break missingId;
      }

      id = R.id.layoutSave;
      LinearLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.txtEnChooseLang;
      TextView txtEnChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (txtEnChooseLang == null) {
        break missingId;
      }

      id = R.id.txtEngDesc;
      TextView txtEngDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEngDesc == null) {
        break missingId;
      }

      id = R.id.txtEngTitle;
      TextView txtEngTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEngTitle == null) {
        break missingId;
      }

      id = R.id.txtHiChooseLang;
      TextView txtHiChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (txtHiChooseLang == null) {
        break missingId;
      }

      id = R.id.txtHiDesc;
      TextView txtHiDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHiDesc == null) {
        break missingId;
      }

      id = R.id.txtHiTitle;
      TextView txtHiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHiTitle == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new TempBinding((LinearLayout) rootView, englishSelected, hindiSelected, layoutEnglish,
          layoutHindi, layoutSave, txtEnChooseLang, txtEngDesc, txtEngTitle, txtHiChooseLang,
          txtHiDesc, txtHiTitle, txtSave, txtWelcome);
    }
    // getResourceName converts the failing id to its package:type/entry form for the message, or
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
