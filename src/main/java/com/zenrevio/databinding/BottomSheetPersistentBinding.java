/*
 * Binds the bottom_sheet_persistent layout to thirty typed final fields, so the sheet's text,
 * images, lists and blocks can be reached without lookups elsewhere. Either inflate method
 * inflates the layout and hands its root to bind, and bind can also take a root inflated
 * elsewhere. bind searches for twenty-nine children by id in a fixed order and takes the
 * thirtieth, bottomSheet, from the root itself. It builds the object only when every search
 * succeeds, and otherwise throws with the name of the first missing id. Every field is set once in
 * the private constructor.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

public final class BottomSheetPersistentBinding implements ViewBinding {
    /**
     * The layout's root. The same object is also exposed as bottomSheet, so both references point
     * to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTransferHeading;

    @NonNull
    public final TextView availableBalanceText;

    @NonNull
    public final TextView availableBalanceValue;

    /**
     * Not found by id but taken from the root, so it can never be reported missing. Changes made
     * through it apply to getRoot() as well.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    /**
     * Several fields are spelled differently from their layout ids, such as this one from
     * bottom_sheet_nps and imgCracker from img_cracker. When renaming a view, match the id used in
     * bind, not the field name.
     */
    @NonNull
    public final LinearLayout bottomSheetNps;

    @NonNull
    public final TextView buttonPaytmNow;

    @NonNull
    public final LinearLayout buttonPaytmNowLinearLayout;

    @NonNull
    public final ImageView cancelWalletBlock;

    @NonNull
    public final ImageView imgCracker;

    @NonNull
    public final ImageView imgCross;

    @NonNull
    public final LinearLayout layoutSubmitCta;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ImageView lockCancel;

    @NonNull
    public final LinearLayout lockWalletBlock;

    @NonNull
    public final TextView lockWalletHead;

    @NonNull
    public final TextView lockWalletTitle;

    @NonNull
    public final TextView paytmHeading;

    @NonNull
    public final TextView paytmNumber;

    /**
     * The four RecyclerView fields are handed over exactly as the layout builds them. This class
     * attaches no adapter or layout manager to any of them.
     */
    @NonNull
    public final RecyclerView recyclerFeedback;

    @NonNull
    public final RecyclerView recyclerRating;

    @NonNull
    public final RecyclerView rvLockDetails;

    @NonNull
    public final RecyclerView rvWalletAmount;

    @NonNull
    public final TextView textLastRequestSuccess;

    @NonNull
    public final TextView textLoveus;

    @NonNull
    public final ImageView tickTimer;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView timerValue;

    @NonNull
    public final TextView txtSaveDetails;

    /**
     * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewSpace;

    @NonNull
    public final LinearLayout walletBlock;

    /**
     * Receives the root twice, as rootView and as bottomSheet, because bind passes the same cast
     * root into both parameters.
     */
    private BottomSheetPersistentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountTransferHeading, @NonNull TextView availableBalanceText,
            @NonNull TextView availableBalanceValue, @NonNull ConstraintLayout bottomSheet,
            @NonNull LinearLayout bottomSheetNps, @NonNull TextView buttonPaytmNow,
            @NonNull LinearLayout buttonPaytmNowLinearLayout, @NonNull ImageView cancelWalletBlock,
            @NonNull ImageView imgCracker, @NonNull ImageView imgCross,
            @NonNull LinearLayout layoutSubmitCta, @NonNull RelativeLayout layoutTitle,
            @NonNull ImageView lockCancel, @NonNull LinearLayout lockWalletBlock,
            @NonNull TextView lockWalletHead, @NonNull TextView lockWalletTitle,
            @NonNull TextView paytmHeading, @NonNull TextView paytmNumber,
            @NonNull RecyclerView recyclerFeedback, @NonNull RecyclerView recyclerRating,
            @NonNull RecyclerView rvLockDetails, @NonNull RecyclerView rvWalletAmount,
            @NonNull TextView textLastRequestSuccess, @NonNull TextView textLoveus,
            @NonNull ImageView tickTimer, @NonNull TextView timerText,
            @NonNull TextView timerValue, @NonNull TextView txtSaveDetails, @NonNull View viewSpace,
            @NonNull LinearLayout walletBlock) {
        this.rootView = rootView;
        this.amountTransferHeading = amountTransferHeading;
        this.availableBalanceText = availableBalanceText;
        this.availableBalanceValue = availableBalanceValue;
        this.bottomSheet = bottomSheet;
        this.bottomSheetNps = bottomSheetNps;
        this.buttonPaytmNow = buttonPaytmNow;
        this.buttonPaytmNowLinearLayout = buttonPaytmNowLinearLayout;
        this.cancelWalletBlock = cancelWalletBlock;
        this.imgCracker = imgCracker;
        this.imgCross = imgCross;
        this.layoutSubmitCta = layoutSubmitCta;
        this.layoutTitle = layoutTitle;
        this.lockCancel = lockCancel;
        this.lockWalletBlock = lockWalletBlock;
        this.lockWalletHead = lockWalletHead;
        this.lockWalletTitle = lockWalletTitle;
        this.paytmHeading = paytmHeading;
        this.paytmNumber = paytmNumber;
        this.recyclerFeedback = recyclerFeedback;
        this.recyclerRating = recyclerRating;
        this.rvLockDetails = rvLockDetails;
        this.rvWalletAmount = rvWalletAmount;
        this.textLastRequestSuccess = textLastRequestSuccess;
        this.textLoveus = textLoveus;
        this.tickTimer = tickTimer;
        this.timerText = timerText;
        this.timerValue = timerValue;
        this.txtSaveDetails = txtSaveDetails;
        this.viewSpace = viewSpace;
        this.walletBlock = walletBlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPersistentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root's layout params are not generated
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPersistentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given. The parent only supplies layout
        // params here, and the returned view is the layout's own root that bind must cast.
        View root = inflater.inflate(R.layout.bottom_sheet_persistent, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPersistentBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block so its id can be reported below.
        int id;
        // The labelled block lets any of the twenty-nine checks jump straight to the error code
        // after it without nesting. Control leaves the block normally only through its final
        // return.
        missingId: {
            // id is written before each lookup so a later break reports the right name. For
            // example, with amountTransferHeading found and availableBalanceText absent, id still
            // holds availableBalanceText's id.
            id = R.id.amountTransferHeading;
            TextView amountTransferHeading = ViewBindings.findChildViewById(rootView, id);
            if (amountTransferHeading == null) {
                break missingId;
            }

            id = R.id.availableBalanceText;
            TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (availableBalanceText == null) {
                break missingId;
            }

            id = R.id.availableBalanceValue;
            TextView availableBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (availableBalanceValue == null) {
                break missingId;
            }

            // Taken without a lookup, so no id is recorded. If the root is not a ConstraintLayout,
            // this cast throws ClassCastException here, after only the first three lookups, and no
            // missing-id message is built.
            ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

            id = R.id.bottom_sheet_nps;
            // If a view with this id exists but has another class, the assignment throws
            // ClassCastException, because the generic result is cast at this line rather than
            // inside the lookup.
            LinearLayout bottomSheetNps = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetNps == null) {
                break missingId;
            }

            id = R.id.button_paytmNow;
            TextView buttonPaytmNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaytmNow == null) {
                break missingId;
            }

            id = R.id.buttonPaytmNowLinearLayout;
            LinearLayout buttonPaytmNowLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaytmNowLinearLayout == null) {
                break missingId;
            }

            id = R.id.cancelWalletBlock;
            ImageView cancelWalletBlock = ViewBindings.findChildViewById(rootView, id);
            if (cancelWalletBlock == null) {
                break missingId;
            }

            id = R.id.img_cracker;
            ImageView imgCracker = ViewBindings.findChildViewById(rootView, id);
            if (imgCracker == null) {
                break missingId;
            }

            id = R.id.img_cross;
            ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
            if (imgCross == null) {
                break missingId;
            }

            id = R.id.layoutSubmitCta;
            LinearLayout layoutSubmitCta = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmitCta == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.lockCancel;
            ImageView lockCancel = ViewBindings.findChildViewById(rootView, id);
            if (lockCancel == null) {
                break missingId;
            }

            id = R.id.lockWalletBlock;
            LinearLayout lockWalletBlock = ViewBindings.findChildViewById(rootView, id);
            if (lockWalletBlock == null) {
                break missingId;
            }

            id = R.id.lockWalletHead;
            TextView lockWalletHead = ViewBindings.findChildViewById(rootView, id);
            if (lockWalletHead == null) {
                break missingId;
            }

            id = R.id.lockWalletTitle;
            TextView lockWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (lockWalletTitle == null) {
                break missingId;
            }

            id = R.id.paytmHeading;
            TextView paytmHeading = ViewBindings.findChildViewById(rootView, id);
            if (paytmHeading == null) {
                break missingId;
            }

            id = R.id.paytmNumber;
            TextView paytmNumber = ViewBindings.findChildViewById(rootView, id);
            if (paytmNumber == null) {
                break missingId;
            }

            // Lookups run in the order written. When several views are absent, only the first one
            // in this order is reported.
            id = R.id.recyclerFeedback;
            RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFeedback == null) {
                break missingId;
            }

            id = R.id.recyclerRating;
            RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRating == null) {
                break missingId;
            }

            id = R.id.rv_lockDetails;
            RecyclerView rvLockDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvLockDetails == null) {
                break missingId;
            }

            id = R.id.rv_walletAmount;
            RecyclerView rvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (rvWalletAmount == null) {
                break missingId;
            }

            id = R.id.textLastRequestSuccess;
            TextView textLastRequestSuccess = ViewBindings.findChildViewById(rootView, id);
            if (textLastRequestSuccess == null) {
                break missingId;
            }

            id = R.id.text_Loveus;
            TextView textLoveus = ViewBindings.findChildViewById(rootView, id);
            if (textLoveus == null) {
                break missingId;
            }

            id = R.id.tickTimer;
            ImageView tickTimer = ViewBindings.findChildViewById(rootView, id);
            if (tickTimer == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.timerValue;
            TextView timerValue = ViewBindings.findChildViewById(rootView, id);
            if (timerValue == null) {
                break missingId;
            }

            id = R.id.txtSaveDetails;
            TextView txtSaveDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtSaveDetails == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.walletBlock;
            LinearLayout walletBlock = ViewBindings.findChildViewById(rootView, id);
            if (walletBlock == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups have returned views. rootView is cast
            // again here and passed both as the root and as bottomSheet.
            return new BottomSheetPersistentBinding((ConstraintLayout) rootView,
                    amountTransferHeading, availableBalanceText, availableBalanceValue, bottomSheet,
                    bottomSheetNps, buttonPaytmNow, buttonPaytmNowLinearLayout, cancelWalletBlock,
                    imgCracker, imgCross, layoutSubmitCta, layoutTitle, lockCancel, lockWalletBlock,
                    lockWalletHead, lockWalletTitle, paytmHeading, paytmNumber, recyclerFeedback,
                    recyclerRating, rvLockDetails, rvWalletAmount, textLastRequestSuccess,
                    textLoveus, tickTimer, timerText, timerValue, txtSaveDetails, viewSpace,
                    walletBlock);
        }
        // For example, if walletBlock alone is absent, every earlier check passes, and the message
        // carries walletBlock's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and both inflate methods never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
