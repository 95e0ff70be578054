/*
 * Bottom sheet that asks the user to update the app. It inflates its layout and binds the title,
 * description and button views, then sets fonts. A tap on the update button sends an
 * App_update_clicked analytics event. When the dialog is shown, a tap outside the sheet no longer
 * closes it, and the sheet gets a curved background.
 */
package com.zenrevio.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;

import fonts.FontUtils;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

public class ForceUpdateFragment extends BottomSheetDialogFragment {
    View rootView;
    TextView titleTextView;
    TextView descriptionTextview;
    TextView updateTextView;
    LinearLayout updateButtonLinearLayout;
    String apkUrl;

    public ForceUpdateFragment() {
    }

    public static ForceUpdateFragment newInstance() {
        return new ForceUpdateFragment();
    }

    /**
     * Needs the views bound first, so it is called from onViewCreated only after each findViewById
     * has run.
     */
    private void setTypeFace() {
        titleTextView.setTypeface(FontUtils.getTextTypeface(getContext()));
        descriptionTextview.setTypeface(FontUtils.getTextTypeface(getContext()));
        updateTextView.setTypeface(FontUtils.getButtonTypeface(getContext()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_force_update1, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = rootView.findViewById(R.id.titleTextView);
        descriptionTextview = rootView.findViewById(R.id.descriptionTextview);
        updateTextView = rootView.findViewById(R.id.updateTextView);
        updateButtonLinearLayout = rootView.findViewById(R.id.updateButtonLinearLayout);
        setTypeFace();
        // The tap only sends the analytics event with IsClicked true; the sheet stays open.
        updateButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("IsClicked", true);
                AnalyticsHelper.Companion.trackEvent(getActivity(), "App_update_clicked", eventAttributes);


            }
        });
    }

    public void setUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    /**
     * The listener runs once the dialog is shown, when the bottom sheet's container views exist
     * and can be found by id.
     */
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setOnShowListener(dialog1 -> {
            // Clearing the click listener on the dimmed area means a tap outside the sheet no
            // longer cancels it; the next line swaps in the curved background drawable.
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(null);
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_curve_bottomsheet));
        });

    }
}
