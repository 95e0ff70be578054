/*
 * Groups transfer history by day. Each row shows a date above a nested list of that day's
 * transactions, drawn by TransferHistoryItemAdapter. It reuses the referral date row layout and
 * its view ids. Every holder creates its inner adapter once, and binding gives it the bound day's
 * transactions. setList appends days to the held list and redraws every row.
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

import app.wallet.model.TransactionDay;

import fonts.FontUtils;

public class TransferHistoryDateAdapter extends RecyclerView.Adapter<TransferHistoryDateAdapter.DateViewHolder>{

    Context context;
    List<TransactionDay> transferHistoryList;

    public TransferHistoryDateAdapter(Context context, List<TransactionDay> transferHistoryList)
    {
        this.context=context;
        this.transferHistoryList=transferHistoryList;
    }

    @Override
    public int getItemCount() {
        return transferHistoryList.size(); //date
    }

    public void setList(List<TransactionDay> referralHistoryList)
    {
        // This appends instead of replacing, so the constructor's list must be modifiable. Passing
        // the same days twice shows them twice.
        this.transferHistoryList.addAll(referralHistoryList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.referralDate.setText(transferHistoryList.get(position).getDate());
        // This is re-pointed on every bind, because a recycled holder may still show another day's
        // transactions.
        holder.transferHistoryItemAdapter.setList(transferHistoryList.get(position).getTransactions());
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
        TransferHistoryItemAdapter transferHistoryItemAdapter;

        public DateViewHolder(View itemView) {
            super(itemView);
            referralDate = itemView.findViewById(R.id.dateReferral);
            referralItem = itemView.findViewById(R.id.referralItem);
            // There is one inner adapter per row, starting empty. The date uses the regular
            // typeface here, where the referral variant uses bold.
            transferHistoryItemAdapter = new TransferHistoryItemAdapter(context, new ArrayList<>());
            referralItem.setLayoutManager(new LinearLayoutManager(context));
            referralItem.setAdapter(transferHistoryItemAdapter);
            referralItem.setItemAnimator(new DefaultItemAnimator());
            referralDate.setTypeface(FontUtils. getRegularTypeface(context));
        }
    }
}
