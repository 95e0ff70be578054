/*
 * Shows referral offer rows, each with a heading and its value. An optional second heading and
 * value pair comes from the entry's extras object. When an entry has no extras text, the extra
 * block is made invisible but keeps its layout space. setList swaps in a new list reference and
 * redraws every row.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.R;

import java.util.List;

import referral.ReferralExtrasItem;

public class ReferralStepAdapter extends RecyclerView.Adapter<ReferralStepAdapter.StepViewHolder>{

    Context context;
    List<ReferralExtrasItem> steps;

    public ReferralStepAdapter(Context context, List<ReferralExtrasItem> steps)
    {
        this.context=context;
        this.steps=steps;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * This keeps the caller's list reference rather than copying or appending to it. Later binds
     * read whatever that list then holds.
     */
    public void setList(List<ReferralExtrasItem> steps)
    {
        this.steps=steps;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {

        holder.offerHeading.setText(steps.get(position).getText());
        holder.offerDescription.setText(steps.get(position).getValue());
        // The extra block requires both a non-null extras object and non-null extras text. The
        // extras value is then shown as it is. INVISIBLE, unlike GONE, keeps the block's space in
        // the layout. Both branches set visibility so a recycled holder does not keep the previous
        // row's block.
        if(steps.get(position).getExtras()!=null && steps.get(position).getExtras().getText()!=null)
        {
            holder.offerHeading2.setText(steps.get(position).getExtras().getText());
            holder.offerDescription2.setText(steps.get(position).getExtras().getValue());
            holder.extraBlock.setVisibility(View.VISIBLE);
        }
        else {
            holder.extraBlock.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_offer_item, parent, false);
        return new StepViewHolder(view);
    }

    /**
     * Holds the two heading/value pairs and the container that wraps the second pair.
     */
    class StepViewHolder extends RecyclerView.ViewHolder {
        TextView offerHeading;
        TextView offerDescription;
        TextView offerHeading2;
        TextView offerDescription2;
        LinearLayout extraBlock;
        public StepViewHolder(View itemView) {
            super(itemView);
            offerHeading = itemView.findViewById(R.id.offerHeading);
            offerDescription = itemView.findViewById(R.id.offerDescription);
            offerHeading2 = itemView.findViewById(R.id.offerHeading2);
            offerDescription2 = itemView.findViewById(R.id.offerDescription2);
            extraBlock = itemView.findViewById(R.id.extraBlock);
        }
    }
}
