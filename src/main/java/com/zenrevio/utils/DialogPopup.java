/*
 * Builds and shows a non-cancelable alert on the given activity. Its only button sends the user to
 * the store listing of this same package, trying the store app first and the store's web page
 * second.
 */
package com.zenrevio.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.zenrevio.R;

/**
 * The dialog shown when the server answers 426 (this app version is no longer served): the
 * server's message and an Update button that opens the app's store page.
 */
public class DialogPopup {

    /**
     * Passed straight to AlertDialog.Builder.
     */
    private final int theme;

    /**
     * @param theme dialog theme resource, 0 for the activity's default dialog theme
     */
    public DialogPopup(int theme) {
        this.theme = theme;
    }

    public void alertPopup(final Activity activity, String message) {
        // Skips showing a dialog that would be attached to a missing or closing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity, theme)
                .setTitle(R.string.dialog_popup_update_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_popup_update_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStorePage(activity);
                    }
                })
                .show();
    }

    private void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // A store app handles the market scheme when one is installed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no app handles the market scheme; the web listing then opens in a
            // browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
