/*
 * Inflates a fixed layout for a bottom sheet and adds no behavior of its own. newInstance and the
 * no-argument constructor create it, and onCreateView inflates
 * fragment_bottom_sheet_watch_video_and_earn_reward. onCreate and onViewCreated only call the
 * superclass.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevio.R;

/**
 * BottomSheetDialog is not imported, so by Java's rules it resolves to a class in this same
 * package.
 */
public class BottomSheetWatchVideoAndEarnReward extends BottomSheetDialog {

    View rootView;
    public BottomSheetWatchVideoAndEarnReward() {
    }

    public static BottomSheetWatchVideoAndEarnReward newInstance() {
        BottomSheetWatchVideoAndEarnReward fragment = new BottomSheetWatchVideoAndEarnReward();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment framework attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_bottom_sheet_watch_video_and_earn_reward, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
