/*
 * Binds the views of the bottom_sheet_change_language layout to typed fields so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the eleven children by id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws, naming the first id that was absent. Every field is
 * final, so the references never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class BottomSheetChangeLanguageBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete NestedScrollView type. It is the same
     * object that was handed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The two radio buttons and their layoutEnglish and layoutHindi rows are separate fields.
     * Nothing in this class links them into a group or sets which one is checked.
     */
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
    public final TextView txtChangeLanguage;

    @NonNull
    public final TextView txtEngDesc;

    @NonNull
    public final TextView txtEngTitle;

    @NonNull
    public final TextView txtHiDesc;

    @NonNull
    public final TextView txtHiTitle;

    @NonNull
    public final TextView txtSave;

    private BottomSheetChangeLanguageBinding(@NonNull NestedScrollView rootView,
            @NonNull RadioButton englishSelected, @NonNull RadioButton hindiSelected,
            @NonNull LinearLayout layoutEnglish, @NonNull LinearLayout layoutHindi,
            @NonNull LinearLayout layoutSave, @NonNull TextView txtChangeLanguage,
            @NonNull TextView txtEngDesc, @NonNull TextView txtEngTitle, @NonNull TextView txtHiDesc,
            @NonNull TextView txtHiTitle, @NonNull TextView txtSave) {
        // Reached only from bind, after every lookup has succeeded, so each argument is non-null
        // as the annotations state.
        this.rootView = rootView;
        this.englishSelected = englishSelected;
        this.hindiSelected = hindiSelected;
        this.layoutEnglish = layoutEnglish;
        this.layoutHindi = layoutHindi;
        this.layoutSave = layoutSave;
        this.txtChangeLanguage = txtChangeLanguage;
        this.txtEngDesc = txtEngDesc;
        this.txtEngTitle = txtEngTitle;
        this.txtHiDesc = txtHiDesc;
        this.txtHiTitle = txtHiTitle;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards. Inflating with attach
        // true would return the parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.bottom_sheet_change_language, parent, false);
        // A true attachToParent requires a non-null parent, since the parent's addView is called
        // on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChangeLanguageBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block so its id can be reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup, so when a break leaves the block, id still
            // holds the one that failed. For example, if englishSelected is found and
            // hindiSelected is absent, the message names hindiSelected.
            id = R.id.englishSelected;
            // If a view with this id exists but is not a RadioButton, the generic result fails its
            // cast here with ClassCastException instead of reaching the missing-id report.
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

            id = R.id.txtChangeLanguage;
            TextView txtChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeLanguage == null) {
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

            // The root itself is not searched by id. It must be a NestedScrollView, or this cast
            // throws ClassCastException.
            return new BottomSheetChangeLanguageBinding((NestedScrollView) rootView, englishSelected,
                    hindiSelected, layoutEnglish, layoutHindi, layoutSave, txtChangeLanguage,
                    txtEngDesc, txtEngTitle, txtHiDesc, txtHiTitle, txtSave);
        }
        // Reached only through a break, so id is the first absent child in lookup order.
        // getResourceName turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
