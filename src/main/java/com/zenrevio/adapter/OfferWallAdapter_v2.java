/*
 * Shows offer wall items in a RecyclerView, each with a Glide-loaded icon, a title cut to 15
 * characters, a description, an amount and a call-to-action button. onBindViewHolder fills the row
 * through the shared title, amount and description fields, then sets two click listeners. The
 * button logs an analytics event and hands the offer to CommonApiCalls for redirection. The tile
 * logs a different event and opens OfferDetailActivity with the offer's id. Both listeners read
 * the item from the list again at click time, using the position captured when the row was bound.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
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
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.retrofit.CommonApiCalls;

import java.util.List;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import offerwall.OfferWallResponse;

import fonts.FontUtils;

public class OfferWallAdapter_v2 extends RecyclerView.Adapter<OfferWallAdapter_v2.OfferViewHolder> {


    /**
     * Used for resources, analytics, fonts and starting the detail screen; the separate activity
     * field is only passed to CommonApiCalls.
     */
    Activity context;
    List<OfferWallResponse.OfferItem> offerList;
    /**
     * These fields are shared by all binds; each bind resets them and then overwrites them only
     * when the item's value is non-null, so a null title, amount or description shows an empty
     * value or 0.
     */
    String title = "";
    String description = "";
    Float amount = 0.0f;
    private int currentapiVersion;
    Activity activity;


    public OfferWallAdapter_v2(Activity context, List<OfferWallResponse.OfferItem> offerList, Activity activity) {
        this.context = context;
        this.offerList = offerList;

        currentapiVersion = Build.VERSION.SDK_INT;
        this.activity = activity;


    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setList(List<OfferWallResponse.OfferItem> offerList) {
        this.offerList = offerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final OfferViewHolder holder, final int position) {
        title = "";
        amount = 0.0f;
        description = "";

        if (offerList.get(position).getTitle() != null) {
            title = offerList.get(position).getTitle();
        }

        if (offerList.get(position).getAmount() != null) {
            amount = offerList.get(position).getAmount();
        }

        if (offerList.get(position).getDescription() != null) {
            description = offerList.get(position).getDescription();
        }

        // Loads only when a URL is present; centerInside scales the image down to fit without
        // cropping.
        if (offerList.get(position).getIconUrl() != null) {
            Glide.with(holder.offerIcon)
                    .load(offerList.get(position).getIconUrl())
                    .centerInside()
                    .into(holder.offerIcon);
        }

        // Titles longer than 15 characters are cut to the first 15 plus "...", so a 20-character
        // title shows as 18 characters.
        if (title.length() > 15)
            holder.offerWallTitle.setText(title.substring(0, 15) + "...");
        else
            holder.offerWallTitle.setText(title);
        holder.offerWallDesc.setText(description);
        // A null amount shows as "0.0" because the field was reset to 0.0f above.
        holder.amountOfferWall.setText(amount.toString());

        // Null or empty button text falls back to the tryNow string resource.
        if (offerList.get(position).getButtonText() != null) {
            if (offerList.get(position).getButtonText().isEmpty())
                holder.offerWallBtn.setText(context.getResources().getString(R.string.tryNow));
            else {
                holder.offerWallBtn.setText(offerList.get(position).getButtonText());
            }
        } else {
            holder.offerWallBtn.setText(context.getResources().getString(R.string.tryNow));
        }


        // The position is captured when the row is bound, and the item is looked up again on
        // click; each null field falls back to an empty string or 0.
        holder.offerWallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String offerTitle = "";
                String offerURL = "";
                String offerRewardType = "";
                Float offerValue = 0f;
                String offerId = "";

                if (offerList.get(position).getTitle() != null) {
                    offerTitle = offerList.get(position).getTitle();
                }
                if (offerList.get(position).getOfferUrl() != null) {
                    offerURL = offerList.get(position).getOfferUrl();
                }
                if (offerList.get(position).getOfferType() != null) {
                    offerRewardType = offerList.get(position).getOfferType();
                }
                if (offerList.get(position).getAmount() != null) {
                    offerValue = offerList.get(position).getAmount();
                }
                if (offerList.get(position).getOfferId() != null) {
                    offerId = offerList.get(position).getOfferId();
                    Log.d("TAG", "onBindViewHolder: " + offerId);
                }

                EventAttributes event = new EventAttributes();
                event.addAttribute("Offer_Name", offerTitle)
                        .addAttribute("Offer_Value", offerValue).addAttribute("Offer_ID", offerId).addAttribute("Offer_Type", offerRewardType);
                AnalyticsHelper.AnalyticsTracker.trackEvent(context, "OfferWall_Tile_CTA_Click", event);

                CommonApiCalls commonApiCalls = new CommonApiCalls(activity);
                // Only offers of type "CPL" pass false as the last redirection argument; every
                // other type, including an empty one, passes true.
                if ("CPL".equals(offerRewardType)) {
                    commonApiCalls.offerRedirection(offerTitle, offerURL, offerRewardType, offerValue, false);
                } else {
                    commonApiCalls.offerRedirection(offerTitle, offerURL, offerRewardType, offerValue, true);
                }
            }
        });

        // Tapping the tile itself opens the detail screen instead of redirecting.
        holder.rootOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String offerTitle = "";
                String offerRewardType = "";

                Float offerValue = 0f;
                String offerId = "";

                if (offerList.get(position).getTitle() != null) {
                    offerTitle = offerList.get(position).getTitle();
                }
                if (offerList.get(position).getOfferType() != null) {
                    offerRewardType = offerList.get(position).getOfferType();
                }
                if (offerList.get(position).getAmount() != null) {
                    offerValue = offerList.get(position).getAmount();
                }
                if (offerList.get(position).getOfferId() != null) {
                    offerId = offerList.get(position).getOfferId();
                }

                EventAttributes event = new EventAttributes();
                event.addAttribute("Offer_Name", offerTitle)
                        .addAttribute("Offer_Value", offerValue).addAttribute("Offer_ID", offerId).addAttribute("Offer_Type", offerRewardType);
                AnalyticsHelper.AnalyticsTracker.trackEvent(context, "OfferWall_Tile_Click", event);


                // The detail screen receives the offer id and both "opened from" flags set to
                // false; a null id is sent as an empty string.
                Intent offer = new Intent(context, OfferDetailActivity.class);
                offer.putExtra("is_open_from_offer_status", false);
                offer.putExtra("is_open_from_banner", false);
                offer.putExtra("id", offerId);
                context.startActivity(offer);
                // Slides the new screen in from the right and the current one out to the left.
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's XML layout params apply and
        // the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_wall_item, parent, false);
        return new OfferViewHolder(view);
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootOffer;
        ImageView offerIcon;
        TextView offerWallTitle, offerWallDesc, amountOfferWall, statusOfferWall, offerWallBtn;

        /**
         * Looks up the child views and sets fonts and visibility once per holder. The status text
         * stays hidden, and the button and amount stay visible, for every bind.
         */
        public OfferViewHolder(View view) {
            super(view);

            rootOffer = view.findViewById(R.id.rootOffer);
            offerIcon = view.findViewById(R.id.offerWallIcon);
            offerWallTitle = view.findViewById(R.id.offerWallTitle);
            offerWallDesc = view.findViewById(R.id.offerWallDesc);
            amountOfferWall = view.findViewById(R.id.amountOfferWall);
            statusOfferWall = view.findViewById(R.id.statusOfferWall);
            offerWallBtn = view.findViewById(R.id.offerWallBtn);


            offerWallTitle.setTypeface(FontUtils.getTitleTypeface(context));
            offerWallDesc.setTypeface(FontUtils.getHeadingTypeface(context));
            amountOfferWall.setTypeface(FontUtils.getStatusTypeface(context));
            statusOfferWall.setTypeface(FontUtils.getStatusTypeface(context));

            offerWallBtn.setVisibility(View.VISIBLE);
            amountOfferWall.setVisibility(View.VISIBLE);
            statusOfferWall.setVisibility(View.GONE);
        }
    }

}
