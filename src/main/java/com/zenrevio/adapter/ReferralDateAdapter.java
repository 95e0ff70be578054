/*
 * Shows referral history grouped by date: each row has a date heading above a nested list of that
 * date's referral entries. Each holder builds its own ReferralItemAdapter once, when the holder is
 * created. Binding hands that inner adapter the bound date's entries, so a recycled row shows the
 * new date's data. setList appends days to the held list rather than replacing it, so repeated
 * calls accumulate.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.R;

import java.util.ArrayList;
import java.util.List;

import referral.ReferralHistoryEntry;

import fonts.FontUtils;

public class ReferralDateAdapter extends RecyclerView.Adapter<ReferralDateAdapter.DateViewHolder>{

    Context context;
    List<ReferralHistoryEntry> referralHistoryList;

    public ReferralDateAdapter(Context context, List<ReferralHistoryEntry> referralHistoryList)
    {
        this.context=context;
        this.referralHistoryList=referralHistoryList;
    }

    @Override
    public int getItemCount() {
        return referralHistoryList.size(); //date
    }

    /**
     * This appends and then redraws every row. Two calls with 10 days each leave 20 rows. The list
     * given to the constructor must be modifiable, because addAll writes into it.
     */
    public void setList(List<ReferralHistoryEntry> referralHistoryList)
    {
        this.referralHistoryList.addAll(referralHistoryList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.referralDate.setText(referralHistoryList.get(position).getDate());
        // The inner list is re-pointed on every bind, since a recycled holder may still hold
        // another date's entries.
        holder.referralItemAdapter.setList(referralHistoryList.get(position).getReferrals());
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_date_item,parent,false);
        return new DateViewHolder(view);
    }

    class DateViewHolder extends RecyclerView.ViewHolder{

        TextView referralDate;
        RecyclerView referralItem;
        ReferralItemAdapter referralItemAdapter;

        public DateViewHolder(View itemView) {
            super(itemView);
            referralDate = itemView.findViewById(R.id.dateReferral);
            referralItem = itemView.findViewById(R.id.referralItem);
            // Each row owns one inner adapter, which starts empty and is filled on bind. The inner
            // list scrolls vertically through a linear layout manager.
            referralItemAdapter = new ReferralItemAdapter(context, new ArrayList<>());
            referralItem.setLayoutManager(new LinearLayoutManager(context));
            referralItem.setAdapter(referralItemAdapter);
            referralItem.setItemAnimator(new DefaultItemAnimator());
            referralDate.setTypeface(FontUtils. getBoldTypeface(context));
        }
    }
}
