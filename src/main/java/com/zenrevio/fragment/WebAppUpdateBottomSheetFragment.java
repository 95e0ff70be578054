/*
 * Bottom sheet that asks the user to update, offering a "later" link and an update button. The url
 * and versionCode fields are filled through newInstance or setWebUpdateApiResponse, and they
 * survive recreation through onSaveInstanceState and onCreate. onViewCreated binds the views,
 * applies fonts and installs two click handlers. The "later" handler tracks an event through
 * SdkInstance, stores versionCode as an int in AppPreferences and dismisses the sheet. The update
 * handler tracks a different event through AnalyticsHelper and dismisses the sheet.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import helpers.AppPreferences;
import fonts.FontUtils;

/**
 * Bottom sheet that offers an app update. newInstance or setWebUpdateApiResponse must supply versionCode before
 * the "later" button is tapped.
 */
public class WebAppUpdateBottomSheetFragment extends BottomSheetDialogFragment {

    View rootView;


    TextView titleTextView, descriptionTextview, updateLaterTextView, updateTextView;

    LinearLayout updateButtonLinearLayout;


    /**
     * Both values are held as strings, but versionCode must parse as an int by the time "later" is
     * tapped.
     */
    String url, versionCode;


    /**
     * The arguments go into plain fields rather than a fragment arguments Bundle;
     * onSaveInstanceState is what carries them across recreation.
     */
    public static WebAppUpdateBottomSheetFragment newInstance(String url, String versionCode) {
        WebAppUpdateBottomSheetFragment fragment = new WebAppUpdateBottomSheetFragment();
        fragment.setWebUpdateApiResponse(url, versionCode);
        return fragment;
    }


    /**
     * The update button label gets the button typeface, while the title, description and "later"
     * text get the text typeface.
     */
    private void setTypeFace() {
        titleTextView.setTypeface(FontUtils.getTextTypeface(getContext()));
        descriptionTextview.setTypeface(FontUtils.getTextTypeface(getContext()));
        updateLaterTextView.setTypeface(FontUtils.getTextTypeface(getContext()));
        updateTextView.setTypeface(FontUtils.getButtonTypeface(getContext()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This branch runs only on recreation; a fresh instance keeps the values that newInstance
        // set.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            versionCode = savedInstanceState.getString("versionCode");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putString("versionCode", versionCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_web_app_update_bottom_sheet, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups go through rootView, which onCreateView assigns before onViewCreated is called.
        titleTextView = rootView.findViewById(R.id.titleTextView);
        descriptionTextview = rootView.findViewById(R.id.descriptionTextview);
        updateLaterTextView = rootView.findViewById(R.id.updateLaterTextView);
        updateTextView = rootView.findViewById(R.id.updateTextView);
        updateButtonLinearLayout = rootView.findViewById(R.id.updateButtonLinearLayout);
        setTypeFace();
        updateLaterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("IsClicked", Boolean.TRUE);
                SdkInstance.getInstance(getActivity().getApplicationContext()).trackEvent("App_update_later_clicked", eventAttributes);
                // Integer.parseInt throws NumberFormatException if versionCode is null or not
                // numeric; a value of "42" stores 42 under this key.
                AppPreferences.getInstance(getActivity().getApplicationContext()).putInt("VERSION_CODE_APP_UPDATE_LATER_CLICKED", Integer.parseInt(versionCode));
                dismiss();
            }
        });

        updateButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("IsClicked", Boolean.TRUE);
                // Unlike the "later" handler, this one tracks through AnalyticsHelper rather than
                // SdkInstance, writes no preference and then only dismisses the sheet.
                AnalyticsHelper.instance.trackEvent(getActivity(), "App_update_clicked", eventAttributes);
                dismiss();
            }
        });

    }


    public void setWebUpdateApiResponse(String url, String versionCode) {
        this.url = url;
        this.versionCode = versionCode;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the shared empty CreationExtras instead of the default extras, so ViewModel
        // factories receive no entries from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }
}
