/*
 * Renders transfer transactions: beneficiary, type, amount, a status label and an icon, all
 * colored by status. An exact "pending" is yellow. An exact "failure" is red and may show a block
 * with a failure title and reason. Every other status is green. Binding first resets the status,
 * amount box and failure block to their defaults, so a recycled holder carries nothing over. The
 * status branch then applies its colors and background. Rows inflate the same item layout as
 * referral rows, using its extra status and failure views. setList replaces the list reference.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrevio.R;

import java.util.List;

import app.wallet.model.TransactionItem;

import fonts.FontUtils;

public class TransferHistoryItemAdapter extends RecyclerView.Adapter<TransferHistoryItemAdapter.ItemViewHolder>{

    Context context;
    List<TransactionItem> transactionList;

    public TransferHistoryItemAdapter(Context context, List<TransactionItem> transactionList)
    {
        this.context=context;
        this.transactionList=transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    /**
     * The caller's list becomes the adapter's data directly, with no copy and no append.
     */
    public void setList(List<TransactionItem> transactionList)
    {
        this.transactionList=transactionList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.number.setText(transactionList.get(position).getBeneficiary());
        holder.description.setText(transactionList.get(position).getType());
        // String.valueOf produces the amount's plain text form. No currency sign or number
        // formatting is added.
        String amountRupee  = String.valueOf(transactionList.get(position).getAmount());
        holder.amount.setText(amountRupee);
        holder.status.setText(transactionList.get(position).getStatus());
        // These are defaults set before branching: the status and amount box are shown and the
        // failure block is hidden. Only the failure branch can reveal the block again.
        holder.status.setVisibility(View.VISIBLE);
        holder.amountStatusLinearLayout.setVisibility(View.VISIBLE);
        holder.layoutFailureReason.setVisibility(View.GONE);

        // Matching is exact and case-sensitive, so "Pending" falls through to the green branch.
        // The status must be non-null for these equals calls.
        if(transactionList.get(position).getStatus().equals("pending")) {
            holder.amount.setTextColor(context.getResources().getColor(R.color.yellow));
            holder.status.setTextColor(context.getResources().getColor(R.color.yellow));
            holder.amountStatusLinearLayout.setBackground(context.getResources().getDrawable(R.drawable.curve_bg_round_yellow));
        }
        else if(transactionList.get(position).getStatus().equals("failure"))
        {
            holder.amount.setTextColor(context.getResources().getColor(R.color.red));
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
            holder.amountStatusLinearLayout.setBackground(context.getResources().getDrawable(R.drawable.curve_bg_round_red));
            String failedTitle = transactionList.get(position).getFailedTitle();
            String failedReason = transactionList.get(position).getFailedReason();

            // The block appears when either the title or the reason has text, and each line shows
            // only if its own text does. A title with an empty reason shows the title alone. When
            // both are null or empty, the block stays hidden from the reset above.
            if((failedTitle != null && !failedTitle.isEmpty()) || (failedReason != null && !failedReason.isEmpty())) {
                holder.layoutFailureReason.setVisibility(View.VISIBLE);
                if (failedTitle != null && !failedTitle.isEmpty()) {
                    holder.textTitleFailure.setVisibility(View.VISIBLE);
                    holder.textTitleFailure.setText(failedTitle);
                } else {
                    holder.textTitleFailure.setVisibility(View.GONE);
                }
                if (failedReason != null && !failedReason.isEmpty()) {
                    holder.textDescFailure.setVisibility(View.VISIBLE);
                    holder.textDescFailure.setText(failedReason);
                } else {
                    holder.textDescFailure.setVisibility(View.GONE);
                }

            }
        }
        else
        {
            // Any status other than the two exact strings is colored green with the green rounded
            // background.
            holder.amount.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.status.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.amountStatusLinearLayout.setBackground(context.getResources().getDrawable(R.drawable.curve_bg_round_green));
        }
        // The icon is loaded last with Glide's default handling, unlike the referral rows, which
        // turn transformations off.
        Glide.with(holder.icon).load(transactionList.get(position).getImage()).into(holder.icon);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_item, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView number;
        TextView description;
        TextView amount;
        TextView status;
        LinearLayout amountStatusLinearLayout;
        LinearLayout layoutFailureReason;
        TextView textTitleFailure;
        TextView textDescFailure;

        /**
         * All lookups use ids from the shared item layout. The status, box and failure views exist
         * only for transfer rows.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconReferral);
            number = itemView.findViewById(R.id.numberReferral);
            description = itemView.findViewById(R.id.descriptionReferral);
            amount = itemView.findViewById(R.id.amountReferral);
            status = itemView.findViewById(R.id.amountStatus);
            amountStatusLinearLayout = itemView.findViewById(R.id.amountStatusLinearLayout);
            layoutFailureReason = itemView.findViewById(R.id.layoutFailureReason);
            textTitleFailure = itemView.findViewById(R.id.textTitleFailure);
            textDescFailure = itemView.findViewById(R.id.textDescFailure);

            // Fonts are fixed once per holder: bold for the amount and failure title, light for
            // the description and failure text.
            number.setTypeface(FontUtils. getRegularTypeface(context));
            description.setTypeface(FontUtils. getLightTypeface(context));
            amount.setTypeface(FontUtils. getBoldTypeface(context));
            status.setTypeface(FontUtils. getRegularTypeface(context));
            textTitleFailure.setTypeface(FontUtils. getBoldTypeface(context));
            textDescFailure.setTypeface(FontUtils. getLightTypeface(context));
        }
    }
}
