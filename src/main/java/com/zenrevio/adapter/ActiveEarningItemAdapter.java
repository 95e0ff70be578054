/*
 * A RecyclerView adapter that shows EarningItem rows using the referral_item layout, with a name,
 * a type, an amount and an icon loaded by Glide. The list is held by reference, and setList swaps
 * the whole list and rebinds every row. The inner holder looks up its views once and sets their
 * fonts from the outer adapter's context, which is why it is not a static class.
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

import fonts.FontUtils;
import app.wallet.model.EarningItem;

public class ActiveEarningItemAdapter extends RecyclerView.Adapter<ActiveEarningItemAdapter.ItemViewHolder> {

    Context context;

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must never be null; an empty list
     * simply shows no rows.
     */
    List<EarningItem> historyList;

    public ActiveEarningItemAdapter(Context context, List<EarningItem> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Replaces the reference instead of merging, then redraws all rows; ActvityEarningDateAdapter
     * calls this on each bind to refill a nested list with one day's items.
     */
    public void setList(List<EarningItem> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.number.setText(historyList.get(position).getName());
        holder.description.setText(historyList.get(position).getType());
        // String.valueOf gives the bare value with no currency or grouping, e.g. an amount of 25
        // shows as "25".
        String amount = String.valueOf(historyList.get(position).getAmount());
        holder.amount.setText(amount);
        // Glide is keyed to the icon view, so when a recycled row is rebound the new load replaces
        // the old request for that view.
        Glide.with(holder.icon).load(historyList.get(position).getImage()).into(holder.icon);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Non-static inner class so its constructor can reach the adapter's context for the typefaces.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        TextView number, description, amount;

        LinearLayout amountStatusLinearLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iconReferral);
            number = (TextView) itemView.findViewById(R.id.numberReferral);
            description = (TextView) itemView.findViewById(R.id.descriptionReferral);
            amount = (TextView) itemView.findViewById(R.id.amountReferral);
            amountStatusLinearLayout = (LinearLayout) itemView.findViewById(R.id.amountStatusLinearLayout);

            number.setTypeface(FontUtils.getTitleTypeface(context));
            description.setTypeface(FontUtils.getBodyTypeface(context));
            amount.setTypeface(FontUtils.getAmountTypeface(context));
        }
    }

}
