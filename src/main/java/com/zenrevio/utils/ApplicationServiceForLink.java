/*
 * Runs as a dialog-style activity for a notification. It parses the push payload passed as a JSON
 * extra, shows its title, reports the notification as read at once, and then waits for one of two
 * buttons. Both buttons end the activity. Ok first tries to open the payload's link in whichever
 * app handles it.
 */
package com.zenrevio.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenrevio.databinding.ActivityAppDialogNotificationBinding;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.retrofit.CommonApiCalls;

/**
 * Popup opened by a push with flag 9: "Ok" opens the push's link outside the app, "Cancel" closes
 * the popup. Opening it marks the push as read.
 */
public class ApplicationServiceForLink extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = ApplicationServiceForLink.class.getName();

    ActivityAppDialogNotificationBinding binding;
    FCMAlertData alertData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not close it, so the buttons and Back are the only ways
        // out.
        setFinishOnTouchOutside(false);
        binding = ActivityAppDialogNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Gson gives null for a launch without "notificationData"; Ok then only closes the popup.
        alertData = new Gson().fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        if (alertData != null) {
            if (alertData.getTitle() != null) {
                setTitle(alertData.getTitle());
            }
            // Sent before any button is pressed, so merely opening the popup counts as reading the
            // notification.
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", alertData.getUniqueId(), false);
        }

        binding.IDOk.setOnClickListener(this);
        binding.IDCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.IDOk) {
            openLink();
        }
        // Runs for both buttons, after openLink for Ok, so the popup closes even when no app takes
        // the link.
        finish();
    }

    private void openLink() {
        if (alertData == null || alertData.getLink() == null || alertData.getLink().isEmpty()) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alertData.getLink())));
        } catch (ActivityNotFoundException e) {
            // When no app handles the link's scheme, only a log line is written and the popup
            // still closes.
            Log.e(TAG, "no app for " + alertData.getLink());
        }
    }
}
