/*
 * Bottom sheet that shows a title and three numbered steps with descriptions, all taken from the
 * inflated layout. onCreateView inflates the layout and keeps it as rootView. onViewCreated then
 * looks up the text views, applies title and body fonts, and wires the cancel image to close the
 * sheet. newInstance passes nothing in, so the content is whatever the layout defines.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;

import fonts.FontUtils;

public class VideosLockBottomSheetDialog extends BottomSheetDialogFragment {

    View rootView;
    TextView titleTextView, stepsTitleTextView, stepOneCountTextview, stepTwoCountTextview, stepThreeCountTextview,
        stepOneDescriptionTextView, stepTwoDescriptionTextView, stepThreeDescriptionTextView;
    ImageView cancelImageView;

    public static VideosLockBottomSheetDialog newInstance()
    {
        VideosLockBottomSheetDialog fragment = new VideosLockBottomSheetDialog();
        return fragment;
    }

    /**
     * Must run after the views are found in onViewCreated; both titles get the title font, while
     * step counts and descriptions get the body font.
     */
    private void setTypeFace() {
        titleTextView.setTypeface(FontUtils.getTitleTypeface(getContext()));
        stepsTitleTextView.setTypeface(FontUtils.getTitleTypeface(getContext()));
        stepOneCountTextview.setTypeface(FontUtils.getBodyTypeface(getContext()));
        stepTwoCountTextview.setTypeface(FontUtils.getBodyTypeface(getContext()));
        stepThreeCountTextview.setTypeface(FontUtils.getBodyTypeface(getContext()));
        stepOneDescriptionTextView.setTypeface(FontUtils.getBodyTypeface(getContext()));
        stepTwoDescriptionTextView.setTypeface(FontUtils.getBodyTypeface(getContext()));
        stepThreeDescriptionTextView.setTypeface(FontUtils.getBodyTypeface(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videos_lock_bottom_sheet_dialog, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up through rootView saved in onCreateView, the same view this method
        // receives.
        titleTextView = rootView.findViewById(R.id.titleTextView);
        stepsTitleTextView = rootView.findViewById(R.id.stepsTitleTextView);
        stepOneCountTextview = rootView.findViewById(R.id.stepOneCountTextview);
        stepTwoCountTextview = rootView.findViewById(R.id.stepTwoCountTextview);
        stepThreeCountTextview = rootView.findViewById(R.id.stepThreeCountTextview);
        stepOneDescriptionTextView = rootView.findViewById(R.id.stepOneDescriptionTextView);
        stepTwoDescriptionTextView = rootView.findViewById(R.id.stepTwoDescriptionTextView);
        stepThreeDescriptionTextView = rootView.findViewById(R.id.stepThreeDescriptionTextView);

        cancelImageView = rootView.findViewById(R.id.cancelImageView);

        setTypeFace();

        // Tapping the cancel image calls dismiss(), which closes the sheet; this is the only close
        // action the fragment wires itself.
        cancelImageView.setOnClickListener(view1 -> dismiss());
    }
}
