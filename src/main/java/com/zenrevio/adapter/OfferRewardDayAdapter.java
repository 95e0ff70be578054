/*
 * Shows one row per reward day of a user offer, with the day number, reward text and amount, plus
 * an icon and colours chosen from the day's completed flag and status code. Completed days with
 * status "0", "1" or "2" get a red cross, a green tick or a yellow pending look. For "2" the
 * amount becomes a tappable claim that calls back into OfferDetailActivity. The adapter only reads
 * the list it is given and keeps no selection state.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;
import com.zenrevio.activity.OfferDetailActivity;

import java.util.List;

import models.UserOfferResponse;
import fonts.FontUtils;

public class OfferRewardDayAdapter extends RecyclerView.Adapter<OfferRewardDayAdapter.ViewHolder> {


    /**
     * Used for colours and fonts. On a pending-claim tap it is cast to OfferDetailActivity, so it
     * must be that activity wherever status "2" rows can appear.
     */
    public Context context;
    List<UserOfferResponse.RewardDay> list;

    public OfferRewardDayAdapter(Context context, List<UserOfferResponse.RewardDay> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_offer_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null completed flag skips the whole bind, day number and reward text included.
        if (list.get(i).getCompleted() != null) {
            viewHolder.textDayNo.setText(list.get(i).getDayNo());
            viewHolder.textReward.setText(list.get(i).getRewardText());
            if (list.get(i).getCompleted()) {
                // A null status, or any value other than the exact strings "0", "1" and "2", sets
                // only the day number and reward text, and the icon and colours stay as the holder
                // last had them.
                if (list.get(i).getStatus() != null) {
                    if (list.get(i).getStatus().equals("0")) {
                        viewHolder.textAmount.setText(Html.fromHtml(list.get(i).getAmountText()));
                        // Both amount views get their visibility reset here because a recycled
                        // holder may come from a status "2" row.
                        viewHolder.textAmount.setVisibility(View.VISIBLE);
                        viewHolder.textPendingClaim.setVisibility(View.GONE);
                        viewHolder.imgLogo.setBackgroundResource(R.drawable.icon_cross_red);
                        viewHolder.textAmount.setTextColor(context.getResources().getColor(R.color.red_nps));
                        viewHolder.textReward.setTextColor(context.getResources().getColor(R.color.red_nps));
                    } else if (list.get(i).getStatus().equals("1")) {
                        viewHolder.textAmount.setText(Html.fromHtml(list.get(i).getAmountText()));
                        viewHolder.textAmount.setVisibility(View.VISIBLE);
                        viewHolder.textPendingClaim.setVisibility(View.GONE);
                        viewHolder.imgLogo.setBackgroundResource(R.drawable.green_tick_icon);
                        viewHolder.textAmount.setTextColor(context.getResources().getColor(R.color.green_color));
                        viewHolder.textReward.setTextColor(context.getResources().getColor(R.color.green_color));
                    } else if (list.get(i).getStatus().equals("2")) {
                        viewHolder.imgLogo.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                        viewHolder.textReward.setTextColor(context.getResources().getColor(R.color.yellow_offer_detail));
                        // For status "2" the amount moves to the tappable pending-claim view and
                        // textAmount is hidden; the other branches restore these
                        // visibilities.
                        viewHolder.textAmount.setVisibility(View.GONE);
                        viewHolder.textPendingClaim.setVisibility(View.VISIBLE);
                        viewHolder.textPendingClaim.setText(Html.fromHtml(list.get(i).getAmountText()));
                        // A fresh listener is attached on each bind. The tap casts context to
                        // OfferDetailActivity, which throws ClassCastException if the adapter was
                        // built with any other context.
                        viewHolder.textPendingClaim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((OfferDetailActivity) context).offerRedirectToCctOrPlaystore();
                            }
                        });
                    }
                }
            } else {
                // Days not yet completed are greyed out, day number included.
                viewHolder.textAmount.setText(list.get(i).getAmountText() != null ? Html.fromHtml(list.get(i).getAmountText()) : "");
                // A null amount text shows as empty; visibility is reset as in the completed
                // branches.
                viewHolder.textAmount.setVisibility(View.VISIBLE);
                viewHolder.textPendingClaim.setVisibility(View.GONE);
                viewHolder.imgLogo.setBackgroundResource(R.drawable.dotted_grey_circle_icon);
                viewHolder.textAmount.setTextColor(context.getResources().getColor(R.color.grey_color_offer_detail));
                viewHolder.textReward.setTextColor(context.getResources().getColor(R.color.grey_color_offer_detail));
                viewHolder.textDayNo.setTextColor(context.getResources().getColor(R.color.grey_color_offer_detail));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts every reward day, including those with a null completed flag.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textAmount, textDayNo, textReward,textPendingClaim;
        ImageView imgLogo;
        MaterialCardView cardLayout;
        LinearLayout boxLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.imgLogo);
            textAmount = itemView.findViewById(R.id.textAmount);
            textDayNo = itemView.findViewById(R.id.textDayNo);
            textReward = itemView.findViewById(R.id.textReward);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            textPendingClaim = itemView.findViewById(R.id.textPendingClaim);


            // Fonts are applied once per holder: regular for the amount and day number, bold for
            // the reward and the pending claim.
            textAmount.setTypeface(FontUtils.getRegular(context));
            textDayNo.setTypeface(FontUtils.getRegular(context));
            textReward.setTypeface(FontUtils.getBold(context));
            textPendingClaim.setTypeface(FontUtils.getBold(context));
        }
    }
}
