/*
 * Shows a title-less dialog with an image, a description and one call-to-action button. onCreate
 * inflates the layout, finds the views and makes the close icon dismiss the dialog. setDialog then
 * loads the image with Glide and sets the description and button text. It logs a view event and,
 * on click, a CTA event, and both carry the same popup and CTA text. setDialog writes to views
 * found in onCreate, so it has to run after the dialog has been created, for example after show().
 */
package com.zenrevio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.zenrevio.R;

import app.analytics.SdkInstance;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

public class VideoLockerDialog extends Dialog {

    ImageView btnCross;
    ImageView videoLockerLogo;
    TextView txtDescription;
    TextView btnViewOffers;
    TextView btnPlayNow;
    TextView commonBtn;
    LinearLayout linearLayoutVisibility;
    String popupDesc;
    public Context context;
    SdkInstance moeHelper = null;

    public VideoLockerDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The feature request has to come before setContentView, because the window throws once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video_locker);

        // Kept in a field, though the events in this class are sent through AnalyticsHelper.
        moeHelper = SdkInstance.getInstance(context);

        btnCross = findViewById(R.id.btnCross);

        videoLockerLogo = findViewById(R.id.videoLockerLogo);
        txtDescription = findViewById(R.id.txtDescription);
        commonBtn = findViewById(R.id.commonBtn);
        btnViewOffers = findViewById(R.id.btnViewOffers);
        btnPlayNow = findViewById(R.id.btnPlayNow);
        linearLayoutVisibility = findViewById(R.id.linearLayoutVisibility);



        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setDialog(String image, String popupText, String cta) {
        // image must be non-null; an empty string skips the load and keeps whatever the layout
        // already shows in videoLockerLogo.
        if (!image.isEmpty()) {
            // Loading with the application context ties the request to the app's lifecycle rather
            // than this dialog's. DATA caches the downloaded bytes on disk, and the placeholder
            // shows until the image arrives.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(image)
                    .placeholder(R.drawable.video_locker_offer_available_icon)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(videoLockerLogo);
        }

        EventAttributes extra2 =new EventAttributes();
        extra2.addAttribute("Popup_Text",popupText);
        extra2.addAttribute("CTA_Text",cta);
        // The view event is sent on every setDialog call, whether or not the dialog is on screen
        // at that moment.
        AnalyticsHelper.instance.trackEvent(context,"Video_Lock_Popup_View",extra2);

        txtDescription.setText(popupText);

        // The button is shown explicitly because the layout's initial visibility for it may
        // differ.
        commonBtn.setVisibility(View.VISIBLE);
        commonBtn.setText(cta);

        // The listener captures popupText and cta, so the click event reports the same values as
        // the view event before it closes the dialog.
        commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventAttributes extra2 =new EventAttributes();
                extra2.addAttribute("Popup_Text",popupText);
                extra2.addAttribute("CTA_Text",cta);
                AnalyticsHelper.instance.trackEvent(context,"Video_Lock_Popup_CTA_Click",extra2);
                dismiss();
            }
        });



    }
}
