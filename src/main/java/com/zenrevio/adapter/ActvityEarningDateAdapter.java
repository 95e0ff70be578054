/*
 * A RecyclerView adapter that groups earnings by day: each row shows a date and holds its own
 * nested RecyclerView, driven by an ActiveEarningItemAdapter. When a date row is bound, that day's
 * history list is handed to the nested adapter, which redraws its items. setList appends to the
 * existing list instead of replacing it, so repeated calls grow the list of days.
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

import app.wallet.model.EarningHistoryDay;
import app.wallet.model.EarningItem;

import fonts.FontUtils;

public class ActvityEarningDateAdapter extends RecyclerView.Adapter<ActvityEarningDateAdapter.DateViewHolder> {

    Context context;

    /**
     * setList calls addAll on this same object, so the list given to the constructor must be
     * mutable, e.g. an ArrayList rather than an immutable list.
     */
    List<EarningHistoryDay> earningHistoryList;

    // Constructor
    public ActvityEarningDateAdapter(Context context, List<EarningHistoryDay> earningHistoryList) {
        this.context = context;
        this.earningHistoryList = earningHistoryList;
    }

    @Override
    public int getItemCount() {
        return earningHistoryList.size();
    }

    /**
     * Appends rather than replaces: if 3 days are already shown and 2 more are passed, the list
     * ends up with 5 rows, and days passed twice appear twice.
     */
    public void setList(List<EarningHistoryDay> earningHistoryList) {
        this.earningHistoryList.addAll(earningHistoryList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {

        holder.referralDate.setText(earningHistoryList.get(position).getDate());
        // A recycled holder keeps its nested adapter, and setList swaps in this day's items and
        // notifies it, so rows left from the previously bound day are not kept.
        holder.activeEarningItemAdapter.setList(earningHistoryList.get(position).getHistory());
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_date_item, parent, false);
        return new DateViewHolder(view);
    }

    class DateViewHolder extends RecyclerView.ViewHolder {

        ActiveEarningItemAdapter activeEarningItemAdapter;

        RecyclerView referralItem;

        TextView referralDate;

        /**
         * Each date holder builds its nested adapter, layout manager and animator once; later
         * binds only change the data.
         */
        public DateViewHolder(View itemView) {
            super(itemView);

            referralDate = (TextView) itemView.findViewById(R.id.dateReferral);
            referralItem = (RecyclerView) itemView.findViewById(R.id.referralItem);


            // activeAdapter settings
            activeEarningItemAdapter = new ActiveEarningItemAdapter(context, new ArrayList<EarningItem>());
            referralItem.setLayoutManager(new LinearLayoutManager(context));
            referralItem.setAdapter(activeEarningItemAdapter);
            referralItem.setItemAnimator(new DefaultItemAnimator());
            referralDate.setTypeface(FontUtils.getTitleTypeface(context));
        }
    }
}
