/*
 * Binds offer status records into offer wall rows. For each row it picks which of the button,
 * amount and status views show, and in what colour, from the record's status code. The button's
 * click handler logs an analytics event. Then, by offer type, it either redirects through
 * CommonApiCalls or posts the offer id to the server and tries to open the offer's installed app.
 * A tap on the whole row logs a fuller event and opens OfferDetailActivity with the offer id.
 * setList swaps the backing list, and onBindViewHolder overwrites the title, description and
 * amount fields on every bind.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.google.gson.JsonObject;
import com.zenrevio.R;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.api.ApiClientFactory;
import com.pelletor.base.models.DealStatusResponse;
import com.zenrevio.models.ApiResponse;
import helpers.AppPreferences;
import fonts.FontUtils;

public class OfferStatusAdapter extends RecyclerView.Adapter<OfferStatusAdapter.OfferViewHolder> {
    /**
     * Host activity, used for resources, the package manager, starting activities and the slide
     * transition; overridePendingTransition needs an Activity rather than a plain Context.
     */
    Activity context;
    /**
     * Backing rows, read by position in getItemCount, every bind and both click handlers; setList
     * replaces this reference rather than copying the list.
     */
    List<DealStatusResponse.Offer> offerList;
    /**
     * Scratch values written by onBindViewHolder for the row being bound; between binds they hold
     * whatever the last bound row set.
     */
    String offerTitle , description;
    /**
     * Null when the last bound offer had no amount; it is only read in the status code 1 branch,
     * after a null check on the offer's own amount.
     */
    Float amount;

    public OfferStatusAdapter(Activity context, List<DealStatusResponse.Offer> offerList) {
        this.context = context;
        this.offerList = offerList;
    }

    /**
     * Sends a JSON body holding only offer_id, through a client built from the stored cokkiesInfo
     * preference (empty string when unset). The other parameters are not placed in the request.
     * enqueue makes the call asynchronous, so the caller carries on at once without waiting for a
     * reply.
     */
    public void apiCallOfferBrowse(String offer_id,String call_type,String Installed,String send_time) {
        JsonObject params = new JsonObject();
            params.addProperty("offer_id",offer_id);
        ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(context).getString("cokkiesInfo", ""))
                .postInstallSource(params).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx reply passes its error body to Utils.showErrorMessage; a successful
                // reply is not read.
                if (!response.isSuccessful()) {
                    Utils.showErrorMessage(response.errorBody(), context, null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion failures are only logged under the endpoint path, with no
                // retry and no message to the user.
                Utils.createAPILog("/pcextra/PelletorInstallSource", t.getMessage());
            }
        });
    }
    @Override
    public int getItemCount() {
        // Dereferences the list directly, so the constructor and setList must be given a non-null
        // list.
        return offerList.size();
    }

    public void setList(List<DealStatusResponse.Offer> offersList) {
        // notifyDataSetChanged rebinds every visible row because no per-item change is computed.
        this.offerList = offersList;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_wall_item, parent, false);
        return new OfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position ) {
        // A new CommonApiCalls is made on each bind, and both click handlers capture this instance
        // for redirection.
        CommonApiCalls commonApiCalls = new CommonApiCalls(context);

        // When the icon URL is null no Glide load starts and the ImageView is not touched.
        if(offerList.get(position).getOfferDetails().getIconUrl()!=null){
            Glide.with(holder.offerIcon).load(offerList.get(position).getOfferDetails().getIconUrl()).centerInside().into(holder.offerIcon);
        }
        // offerTitle, description and amount are adapter fields, not locals, so they are reset
        // on every bind and a row lacking one of these values shows it empty.
        offerTitle = "";
        description = "";
        amount = null;
        if(offerList.get(position).getOfferDetails().getTitle()!=null){
            offerTitle = offerList.get(position).getOfferDetails().getTitle();
        }
        if(offerList.get(position).getOfferDetails().getDescription()!=null){
            description = offerList.get(position).getOfferDetails().getDescription();
        }
        if(offerList.get(position).getAmount()!=null){
            amount = offerList.get(position).getAmount();
        }
        Log.d("TAG", "onBindViewHolder: "+offerTitle.length());
        // Titles longer than 15 characters are cut to their first 10 plus an ellipsis: a
        // 20-character title shows 10 characters and "...", while a 15-character title shows in
        // full.
        if(offerTitle.length()>15){
            holder.offerWallTitle.setText(offerTitle.substring(0,10)+"...");
        }else{
            holder.offerWallTitle.setText(offerTitle);
        }

        holder.offerWallDesc.setText(description);
        // Status code 2 shows yellow status text and hides the amount, code 1 shows green status
        // and amount with no button, and any other code shows only red status text. intValue is
        // called directly on getStatusCode, so every offer needs a non-null status code.
        if(offerList.get(position).getStatusCode().intValue() == 2){
            // A non-null but empty button text hides the button. A null button text falls into the
            // else branch, which shows the button without setting its text.
            if(offerList.get(position).getButtonText()!=null && offerList.get(position).getButtonText().toString().isEmpty()){
                holder.offerWallBtn.setVisibility(View.GONE);
                holder.amountOfferWall.setVisibility(View.GONE);
                holder.statusOfferWall.setVisibility(View.VISIBLE);
                holder.statusOfferWall.setTextColor(context.getResources().getColor(R.color.yellow));
            }else{
                holder.offerWallBtn.setVisibility(View.VISIBLE);
                holder.amountOfferWall.setVisibility(View.GONE);
                holder.statusOfferWall.setVisibility(View.VISIBLE);
                holder.statusOfferWall.setTextColor(context.getResources().getColor(R.color.yellow));
                if(offerList.get(position).getButtonText()!=null){
                    holder.offerWallBtn.setText(String.valueOf(offerList.get(position).getButtonText()));
                }
            }

            // Status text is set only when present; with a null status the view keeps the text it
            // already had.
            if(offerList.get(position).getStatusText()!=null){
                holder.statusOfferWall.setText(String.valueOf(offerList.get(position).getStatusText()));
            }
        }else if(offerList.get(position).getStatusCode().intValue() == 1){
                holder.offerWallBtn.setVisibility(View.GONE);
                holder.amountOfferWall.setVisibility(View.VISIBLE);
                holder.statusOfferWall.setVisibility(View.VISIBLE);
                holder.statusOfferWall.setTextColor(context.getResources().getColor(R.color.green_color));
                holder.amountOfferWall.setTextColor(context.getResources().getColor(R.color.green_color));
                if(offerList.get(position).getAmount()!=null){
                    // amount was copied from this same getter above, so it is non-null here;
                    // Float.toString prints an amount of 5 as "5.0".
                    holder.amountOfferWall.setText(amount.toString());
                }
                if(offerList.get(position).getStatusText()!=null){
                    holder.statusOfferWall.setText(offerList.get(position).getStatusText());
                }
        }else{
            holder.offerWallBtn.setVisibility(View.GONE);
            holder.amountOfferWall.setVisibility(View.GONE);
            holder.statusOfferWall.setVisibility(View.VISIBLE);
            holder.statusOfferWall.setTextColor(context.getResources().getColor(R.color.red_nps));
            if(offerList.get(position).getStatusText()!=null){
                holder.statusOfferWall.setText(offerList.get(position).getStatusText());
            }
        }
        // Replaces any listener from an earlier bind and captures this bind's position. A click
        // does nothing unless the offer has a package name.
        holder.offerWallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(offerList.get(position).getOfferDetails().getPackageName()!=null){
                    String offerTitleClick = "";
                    String offerTypeClick = "";
                    String offerPackageName = "";
                    String url = "";
                    // Defaults keep the analytics attributes non-null when offer fields are
                    // missing, with the amount falling back to 0.
                    Float offerAmount = 0F;
                    String offerId = "";
                    if(offerList.get(position).getOfferDetails().getTitle()!=null){
                        offerTitleClick = offerList.get(position).getOfferDetails().getTitle();
                    }
                    if(offerList.get(position).getOfferDetails().getOfferType()!=null){
                        offerTypeClick = offerList.get(position).getOfferDetails().getOfferType();
                    }
                    if (offerList.get(position).getAmount() != null) {
                        offerAmount = offerList.get(position).getAmount();
                    }
                    if (offerList.get(position).getOfferDetails().getPackageName() != null) {
                        offerPackageName = offerList.get(position).getOfferDetails().getPackageName();
                    }
                    if (offerList.get(position).getOfferDetails().getUrl() != null) {
                        url = offerList.get(position).getOfferDetails().getUrl();
                    }
                    if (offerList.get(position).getOfferDetails().getOfferId() != null) {
                        offerId = offerList.get(position).getOfferDetails().getOfferId().toString();
                        Log.d("TAG", "onBindViewHolder *: "+offerId);
                    }
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Offer_Name",offerTitleClick)
                            .addAttribute("Offer_Value",offerAmount)
                            .addAttribute("Offer_ID",offerId)
                            .addAttribute("Offer_Type",offerTypeClick);
                    AnalyticsHelper.Companion.trackEvent(context, "OfferStatus_Tile_CTA_Click", eventAttributes);

                    // CPL redirects without checking for an installed app. CPI, CPR and CPAT post
                    // the click and then try to open the app. Any other type, including the empty
                    // default, only logs the analytics event.
                    switch (offerTypeClick) {
                        case "CPL":
                            commonApiCalls.offerRedirection(offerTitleClick, url, offerTypeClick, offerAmount, false);
                            break;
                        case "CPI":
                        case "CPR":
                        case "CPAT":
                            // SimpleDateFormat built from a pattern alone uses the device's
                            // default locale and time zone for this timestamp.
                            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            // Starts the request before the app lookup; the launch does not wait
                            // for its reply.
                            apiCallOfferBrowse(offerId, offerPackageName, "0", currentDateTime);
                            PackageManager pm = context.getPackageManager();
                            Intent intent;
                            try {
                                // getLaunchIntentForPackage returns null when the package is not
                                // installed or has no launchable activity. That case falls back to
                                // redirection with the final argument true, and so does any
                                // exception thrown by the lookup or the activity start inside this
                                // try.
                                intent = pm.getLaunchIntentForPackage(offerPackageName);
                                if (intent == null) {
                                    commonApiCalls.offerRedirection(offerTitleClick, url, offerTypeClick, offerAmount, true);
                                } else {
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    startActivitySafely(context, intent);
                                }
                            } catch (Exception e) {
                                commonApiCalls.offerRedirection(offerTitleClick, url, offerTypeClick, offerAmount, true);
                            }
                            break;
                    }
                }
            }
        });
        // Row taps open the detail screen whatever the status code. They pass the offer id as a
        // string (empty when missing) and flags marking the status list as the origin.
        holder.rootOffer.setOnClickListener(v -> {
                String offerTitleClick = "";
                String offerTypeClick = "";
                Float offerAmount = 0F;
                String offer_status = "";
                String offer_type_status = "";
                String offerId = "";
                if(offerList.get(position).getOfferDetails().getTitle()!=null){
                    offerTitleClick = offerList.get(position).getOfferDetails().getTitle();
                }
                if(offerList.get(position).getOfferDetails().getOfferType()!=null){
                    offerTypeClick = offerList.get(position).getOfferDetails().getOfferType();
                }
                if (offerList.get(position).getAmount() != null) {
                    offerAmount = offerList.get(position).getAmount();
                }

                if (offerList.get(position).getOfferDetails().getOfferId() != null) {
                    offerId = offerList.get(position).getOfferDetails().getOfferId().toString();
                    Log.d("TAG", "onBindViewHolder ** : "+offerId);
                }

                if (offerList.get(position).getStatus() != null) {
                    offer_status = offerList.get(position).getStatus();
                }
                if (offerList.get(position).getRetentionStatus() != null) {
                    offer_type_status = offerList.get(position).getRetentionStatus();
                }
                Intent intent = new Intent(context, OfferDetailActivity.class);
                intent.putExtra("is_open_from_offer_status",true);
                intent.putExtra("is_open_from_banner",false);
                intent.putExtra("id",offerId);
                startActivitySafely(context, intent);
                // The slide animation is set straight after the start call, which is when
                // overridePendingTransition applies to the new activity.
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Offer_Name",offerTitleClick)
                        .addAttribute("Offer_Value",offerAmount)
                        .addAttribute("Offer_ID",offerId)
                        .addAttribute("Offer_Type",offerTypeClick)
                        .addAttribute("Retention_status",offer_type_status)
                        .addAttribute("Status",offer_status);
                // On top of the four attributes the button event sends, this event adds the
                // retention status and status, each empty when the offer lacks them.
                AnalyticsHelper.Companion.trackEvent(context, "OfferStatus_Tile_Click", eventAttributes);

        });
    }

    // Starts the activity only when an intent is present
    public static void startActivitySafely(Activity activity, Intent intent) {
        // Logs a fixed message before every start attempt, including when the intent turns out to
        // be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Inner non-static class, so the constructor can read the adapter's context to load fonts.
     */
    class OfferViewHolder extends RecyclerView.ViewHolder{

        ImageView offerIcon;
        TextView offerWallTitle , offerWallDesc,amountOfferWall, statusOfferWall , offerWallBtn ;
        LinearLayout rootOffer;

        public OfferViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the layout id maps to this view type; a mismatch throws
            // ClassCastException when the holder is created, not when it is bound.
            rootOffer = (LinearLayout) itemView.findViewById(R.id.rootOffer);
            offerIcon = (ImageView) itemView.findViewById(R.id.offerWallIcon);
            offerWallTitle = (TextView) itemView.findViewById(R.id.offerWallTitle);
            offerWallDesc = (TextView) itemView.findViewById(R.id.offerWallDesc);
            amountOfferWall = (TextView) itemView.findViewById(R.id.amountOfferWall);
            statusOfferWall = (TextView) itemView.findViewById(R.id.statusOfferWall);
            offerWallBtn = (TextView) itemView.findViewById(R.id.offerWallBtn);
            offerWallTitle.setTypeface(FontUtils.getTitleFont(context));
            offerWallDesc.setTypeface(FontUtils.getBodyFont(context));
            amountOfferWall.setTypeface(FontUtils.getLabelFont(context));
            statusOfferWall.setTypeface(FontUtils.getLabelFont(context));
            // Button, status and amount start hidden; onBindViewHolder then shows the ones the
            // row's status code needs, and every branch shows the status view.
            offerWallBtn.setVisibility(View.GONE);
            statusOfferWall.setVisibility(View.GONE);
            amountOfferWall.setVisibility(View.GONE);


        }

    }
}
