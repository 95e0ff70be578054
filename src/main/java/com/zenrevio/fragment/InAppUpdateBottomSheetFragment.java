/*
 * Bottom sheet offering an optional app update with "update" and "later" choices. onViewCreated
 * binds the four text views and the button, applies fonts, and attaches the two click handlers.
 * Both handlers send an analytics event through SdkInstance and dismiss the sheet. Only the update
 * handler then calls the host's BottomBarResponseCallback, which has to be supplied through
 * setBottomBarResponseCallBack before that button is tapped.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;
import com.zenrevio.interfaces.BottomBarResponseCallback;

import app.analytics.SdkInstance;

import fonts.FontUtils;

import app.analytics.event.EventAttributes;

public class InAppUpdateBottomSheetFragment extends BottomSheetDialogFragment {
    View rootView;
    TextView titleTextView;
    TextView descriptionTextview;
    TextView updateTextView;
    TextView updateLaterTextView;
    LinearLayout updateButtonLinearLayout;
    /**
     * Null until setBottomBarResponseCallBack is called; the update button's handler calls it
     * without a null check.
     */
    private BottomBarResponseCallback bottomBarResponseCallback;
    public InAppUpdateBottomSheetFragment() {
    }

    public static InAppUpdateBottomSheetFragment newInstance() {
        return new InAppUpdateBottomSheetFragment();
    }

    /**
     * Needs all four text views bound, so it is called from onViewCreated right after the
     * findViewById calls.
     */
    private void setTypeFace() {
        titleTextView.setTypeface(FontUtils.getTextTypeface(getContext()));
        descriptionTextview.setTypeface(FontUtils.getTextTypeface(getContext()));
        updateLaterTextView.setTypeface(FontUtils.getTextTypeface(getContext()));
        updateTextView.setTypeface(FontUtils.getButtonTypeface(getContext()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_in_app_update_bottom_sheet, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = rootView.findViewById(R.id.titleTextView);
        descriptionTextview = rootView.findViewById(R.id.descriptionTextview);
        updateLaterTextView = rootView.findViewById(R.id.updateLaterTextView);
        updateTextView = rootView.findViewById(R.id.updateTextView);
        updateButtonLinearLayout = rootView.findViewById(R.id.updateButtonLinearLayout);
        setTypeFace();
        // Choosing later sends App_update_later_clicked and closes the sheet without calling the
        // host callback.
        updateLaterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("IsClicked", true);
                SdkInstance.getInstance(getActivity().getApplicationContext()).trackEvent("App_update_later_clicked", eventAttributes);
                dismiss();

            }
        });
        // Sends App_update_clicked, dismisses the sheet, then hands control to the host through
        // appUpdateCallback, so the sheet is already closing when the host reacts.
        updateButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("IsClicked", true);
                SdkInstance.getInstance(getActivity().getApplicationContext()).trackEvent("App_update_clicked", eventAttributes);
                dismiss();
                bottomBarResponseCallback.appUpdateCallback();


            }
        });
    }
    /**
     * Should be called before the sheet is shown so the update button has a callback to reach.
     */
    public void setBottomBarResponseCallBack(BottomBarResponseCallback bottomBarResponseCallback) {
        this.bottomBarResponseCallback = bottomBarResponseCallback;
    }
}
