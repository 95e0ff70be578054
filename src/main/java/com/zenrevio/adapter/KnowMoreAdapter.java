/*
 * Shows a numbered list of step descriptions, one string per row. The step number is the row
 * position plus one, and a connector image is shown on each row except the last, so the steps read
 * as a linked sequence. A null list gives an empty view rather than a crash.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fonts.FontUtils;


import com.zenrevio.R;

import java.util.List;

public class KnowMoreAdapter extends RecyclerView.Adapter<KnowMoreAdapter.KnowMoreViewHolder> {

    Activity context;
    List<String> knowMorestepsList;

    public KnowMoreAdapter(Activity context, List<String> knowMorestepsList) {
        this.context = context;
        this.knowMorestepsList = knowMorestepsList;
    }

    /**
     * A null list yields zero rows, so onBindViewHolder is never called against it.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (knowMorestepsList != null) {
            size = knowMorestepsList.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull KnowMoreViewHolder holder, int position) {

        // Java adds position and 1 before joining the empty string, so position 0 shows "1" and
        // position 4 shows "5".
        holder.stepNumberText.setText(position + 1 + "");
        holder.stepDescriptionText.setText(knowMorestepsList.get(position));
        // The last row hides its connector; other rows must set it visible again, because a
        // recycled holder may still carry GONE from an earlier last row.
        if (position == knowMorestepsList.size() - 1) {
            holder.lineImg.setVisibility(View.GONE);
        } else {
            holder.lineImg.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public KnowMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_how_earn_reward_item, parent, false);
        return new KnowMoreViewHolder(view);
    }

    public class KnowMoreViewHolder extends RecyclerView.ViewHolder {
        TextView stepNumberText;
        TextView stepDescriptionText;
        ImageView lineImg;

        public KnowMoreViewHolder(View itemView) {
            super(itemView);
            stepNumberText = itemView.findViewById(R.id.stepNumberText);
            stepDescriptionText = itemView.findViewById(R.id.stepDescriptionText);
            lineImg = itemView.findViewById(R.id.lineImg);

            // The inner class reads the adapter's context, so each holder is tied to the activity
            // passed to the constructor.
            stepNumberText.setTypeface(FontUtils.getSecondaryFont(context));
            stepDescriptionText.setTypeface(FontUtils.getSecondaryFont(context));
        }
    }
}
