/*
 * Wraps the language selection layout's views in typed fields, including its four guidelines and
 * two radio buttons. inflate builds the tree and hands it to bind, which finds each child by id in
 * a fixed order and throws, naming the first one absent. Only after all lookups does bind cast the
 * root to ConstraintLayout and pass everything to the private constructor. No view is looked up
 * again after binding; callers read the final fields.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the other fields, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton englishSelected;

  /**
   * Guidelines are views too, so bind requires them like any other child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RadioButton hindiSelected;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutChooseLanguageTxts;

  @NonNull
  public final LinearLayout layoutEnglish;

  @NonNull
  public final LinearLayout layoutHindi;

  @NonNull
  public final LinearLayout layoutLanguages;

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
   * Reached only from bind, with each argument already checked, so no field is ever null.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton englishSelected, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull RadioButton hindiSelected, @NonNull ImageView image,
      @NonNull LinearLayout layoutChooseLanguageTxts, @NonNull LinearLayout layoutEnglish,
      @NonNull LinearLayout layoutHindi, @NonNull LinearLayout layoutLanguages,
      @NonNull LinearLayout layoutSave, @NonNull TextView txtEnChooseLang,
      @NonNull TextView txtEngDesc, @NonNull TextView txtEngTitle,
      @NonNull TextView txtHiChooseLang, @NonNull TextView txtHiDesc,
      @NonNull TextView txtHiTitle, @NonNull TextView txtSave, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.englishSelected = englishSelected;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.hindiSelected = hindiSelected;
    this.image = image;
    this.layoutChooseLanguageTxts = layoutChooseLanguageTxts;
    this.layoutEnglish = layoutEnglish;
    this.layoutHindi = layoutHindi;
    this.layoutLanguages = layoutLanguages;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several views are absent. If both
   * txtSave and txtWelcome are missing, the break at txtSave fires first and the message names
   * txtSave.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block replaces one throw per lookup with a single exit: any break skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.englishSelected;
      RadioButton englishSelected = ViewBindings.findChildViewById(rootView, id);
      if (englishSelected == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.hindiSelected;
      RadioButton hindiSelected = ViewBindings.findChildViewById(rootView, id);
      if (hindiSelected == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutChooseLanguageTxts;
      LinearLayout layoutChooseLanguageTxts = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseLanguageTxts == null) {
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

      id = R.id.layoutLanguages;
      LinearLayout layoutLanguages = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguages == null) {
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

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore shows up as a ClassCastException only when every child was found.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, englishSelected,
          guideline1, guideline2, guideline3, guideline4, hindiSelected, image,
          layoutChooseLanguageTxts, layoutEnglish, layoutHindi, layoutLanguages, layoutSave,
          txtEnChooseLang, txtEngDesc, txtEngTitle, txtHiChooseLang, txtHiDesc, txtHiTitle, txtSave,
          txtWelcome);
    }
    // getResourceName yields a qualified name ending in id/ and the view's name, such as
    // id/txtWelcome, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
