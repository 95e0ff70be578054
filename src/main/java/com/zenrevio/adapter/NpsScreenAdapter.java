/*
 * Shows a fixed list of score boxes. getItemCount always reports MAX_SCORE, each holder wraps a
 * centred TextView made in code rather than inflated, and bind writes the position plus one. For
 * example, position 0 shows "1" and position 9 shows "10".
 */
package com.zenrevio.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The NPS scale, 1 to 10, one box a score.
 */
public class NpsScreenAdapter extends RecyclerView.Adapter<NpsScreenAdapter.ViewHolder> {

    /**
     * Changing this changes both the number of boxes and the highest label shown.
     */
    private static final int MAX_SCORE = 10;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textViewScore.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return MAX_SCORE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewScore;

        ViewHolder(TextView textViewScore) {
            super(textViewScore);
            this.textViewScore = textViewScore;
        }
    }
}
