/*
 * Keeps at most one loading dialog in a static field. showLoadingDialog always dismisses the
 * previous dialog before building a new one, and dismissLoadingDialog clears the field whether or
 * not anything was showing.
 */
package com.zenrevio.utils.loadingindicator;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenrevio.R;

/**
 * The one app-wide loading dialog (layout loading_box): a wheel and an optional message. Showing it
 * again replaces the dialog that is up.
 */
public class LoadingBox {

    private static Dialog dialog;

    public static void showLoadingDialog(Activity activity, String message) {
        dismissLoadingDialog();
        // The earlier dialog is already gone by this point, so a finishing or null activity leaves
        // no dialog up.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvProgress = dialog.findViewById(R.id.tvProgress);
        // A null, empty or blank message hides the text and leaves only the wheel.
        if (TextUtils.isEmpty(message) || message.trim().isEmpty()) {
            tvProgress.setVisibility(View.GONE);
        } else {
            tvProgress.setText(message);
        }
        // A back press or an outside tap does not close it; only dismissLoadingDialog does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the activity's window is already gone
                e.printStackTrace();
            }
        }
        dialog = null;
    }

    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
