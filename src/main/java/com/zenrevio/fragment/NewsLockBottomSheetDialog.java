/*
 * Shows a bottom sheet with a heading, a steps title, an optional remote icon and a vertical list
 * of step strings, closed with a cancel icon. Callers build it with newInstance and hand over the
 * content through setRecyclerKnowMoreSteps. onViewCreated later copies those stored fields into
 * the views and builds a KnowMoreAdapter over the steps, so the setter must run before the view is
 * created for its values to appear. setupDialog adjusts the sheet window once it is shown.
 */
package com.zenrevio.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;
import com.zenrevio.adapter.KnowMoreAdapter;

import java.util.List;

import fonts.FontUtils;

public class NewsLockBottomSheetDialog extends BottomSheetDialogFragment {

    View rootView;
    TextView titleTextView;
    ImageView iconRead;
    TextView stepsTitleTextView;
    ImageView cancelImageView;
    /**
     * header fills titleTextView, while title fills stepsTitleTextView.
     */
    String header;
    String title;
    RecyclerView recyclerHowEarnRewards;
    KnowMoreAdapter knowMoreAdapter;
    List<String> steps;
    /**
     * Activity passed in by the caller, used for Glide, the adapter and the layout manager instead
     * of the fragment's own context.
     */
    Activity context;
    String iconUrl;


    public static NewsLockBottomSheetDialog newInstance() {
        return new NewsLockBottomSheetDialog();
    }

    /**
     * This method used to set typeface for text view.
     */

    private void setTypeFace() {
        titleTextView.setTypeface(FontUtils.getTitleTypeface(getContext()));
        stepsTitleTextView.setTypeface(FontUtils.getTitleTypeface(getContext()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news_lock_bottom_sheet_dialog, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = rootView.findViewById(R.id.titleTextView);
        iconRead = rootView.findViewById(R.id.iconRead);
        stepsTitleTextView = rootView.findViewById(R.id.stepsTitleTextView);
        cancelImageView = rootView.findViewById(R.id.cancelImageView);
        recyclerHowEarnRewards = rootView.findViewById(R.id.recyclerHowEarnRewards);
        // A null header or title leaves the text set in the layout.
        if (header != null) {
            titleTextView.setText(header);
        }

        if (title != null) {
            stepsTitleTextView.setText(title);
        }
        // With no icon URL the image view keeps whatever the layout gives it.
        if (iconUrl != null) {
            try{
                Glide.with(context).load(iconUrl).into(iconRead);
            } catch (Exception e) {

            }
        }

        // Runs after the lookups above, since it styles the two text views found there.
        setTypeFace();


        cancelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        knowMoreAdapter = new KnowMoreAdapter(context, steps);
        recyclerHowEarnRewards.setLayoutManager(new LinearLayoutManager(context));
        recyclerHowEarnRewards.setAdapter(knowMoreAdapter);
        recyclerHowEarnRewards.setItemAnimator(new DefaultItemAnimator());
    }

    public void setRecyclerKnowMoreSteps(Activity context, List<String> steps, String title, String header, String iconUrl) {
        this.header = header;
        this.title = title;
        this.steps = steps;
        this.context = context;
        this.iconUrl = iconUrl;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Done when the sheet is shown, when its window views exist: the listener the bottom-sheet
        // library puts on the outside-touch area is replaced with null, so tapping outside no
        // longer cancels the sheet, and the sheet container gets a curved background.
        dialog.setOnShowListener(di -> {
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(null);
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_curve_bottomsheet));
        });

    }
}
