/*
 * A carousel adapter that shows banners, each an image loaded by Glide plus reward text taken from
 * the banner's offer value. A tap sends an analytics event and then routes by banner type:
 * DEEPLINK opens a screen chosen by a numeric target, CCT opens the redirect URL in a Custom Tab,
 * and any other type opens the offer detail screen. The banner used on a tap is chosen by
 * clickPosition, which the caller sets through setBannerClickPosition, not by the position bound
 * to that row. currentPosition is shared adapter state, overwritten on every bind.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrevio.HomeScreenActivity;
import com.zenrevio.MoreFragmentActivity;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.UserProfileFragmentActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.utils.Log;

import java.util.List;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import banners.Banner;
import helpers.CustomTabsHelper;

/**
 * Endless banner carousel: the item count is Integer.MAX_VALUE whenever a non-empty list is set, and
 * positions wrap with a modulo.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerAdapterHolder> {


    Activity mContext;

    LayoutInflater mLayoutInflater;

    List<Banner> list;
    /**
     * currentPosition is the wrapped banner index of the row bound last; clickPosition is the
     * banner index every tap acts on and starts at 0 until setBannerClickPosition is called.
     */
    int currentPosition, clickPosition;


    SdkInstance moeHelper = null;

    /**
     * bannerList may be null; getItemCount then reports 0 rows, so nothing is bound until a
     * non-empty list is set.
     */
    public BannerAdapter(Activity context, List<Banner> bannerList) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = bannerList;
    }

    @NonNull
    @Override
    public BannerAdapter.BannerAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerAdapter.BannerAdapterHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives an empty carousel; otherwise it reports
        // Integer.MAX_VALUE rows.
        if (list == null || list.isEmpty()) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Every tap on any banner reads list.get(clickPosition), e.g. with 4 banners and clickPosition
     * 2, each tap acts on the third banner; the value must stay below list.size().
     */
    public void setBannerClickPosition(int position) {
        clickPosition = position;
        Log.d("click", "" + clickPosition);
    }

    /**
     * Swaps the reference and rebinds; a null or empty list drops the count to 0 and empties the
     * carousel.
     */
    public void setBanners(List<Banner> bnList) {

        this.list = bnList;

        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull BannerAdapterHolder holder, final int position) {

        LinearLayout.LayoutParams loParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // the item count is unbounded, so positions wrap around the banner list
        if (!list.isEmpty()) {
            // With 3 banners, position 7 gives 7 % 3 = 1. The check cannot fail here, since an
            // empty list gives a count of 0 and no bind happens.
            currentPosition = position % list.size();
        }

        // The reward text is cleared explicitly in both null cases, so a recycled holder does not
        // keep the previous banner's value.
        if (list.get(currentPosition).getOffer() != null) {
            if (list.get(currentPosition).getOffer().getValue() != null) {
                holder.reward.setText(list.get(currentPosition).getOffer().getValue());
            }else{
                holder.reward.setText("");
            }
        }else{
            holder.reward.setText("");
        }

        // Uses the application context, so the load follows the application's lifecycle rather
        // than the activity's.
        Glide.with(mContext.getApplicationContext())
                .load(list.get(currentPosition).getImage())
                .into(holder.banner);

        // A new listener is set on every bind; it reads the banner at clickPosition when the tap
        // happens, not the one bound here.
        holder.banner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Every field falls back to "" when null, so actionType is never null and the
                // equals calls below cannot fail on it.
                final String actionType = (list.get(clickPosition).getType() != null ? list.get(clickPosition).getType() : "");
                final String bannerName = (list.get(clickPosition).getName() != null ? list.get(clickPosition).getName() : "");
                final String redirectedTo = (list.get(clickPosition).getRedirectUrl() != null ? list.get(clickPosition).getRedirectUrl() : "");
                final String target = (list.get(clickPosition).getTarget() != null ? list.get(clickPosition).getTarget() : "");
                final String offerValue = (list.get(clickPosition).getOffer() != null && list.get(clickPosition).getOffer().getValue() != null ? list.get(clickPosition).getOffer().getValue() : "");
                final String offerName = (list.get(clickPosition).getOffer() != null && list.get(clickPosition).getOffer().getName() != null ? list.get(clickPosition).getOffer().getName() : "");
                final String offerType = (list.get(clickPosition).getOffer() != null && list.get(clickPosition).getOffer().getType() != null ? list.get(clickPosition).getOffer().getType() : "");
                final String offerId = (list.get(clickPosition).getOffer() != null && list.get(clickPosition).getOffer().getId() != null ? list.get(clickPosition).getOffer().getId().toString() : "");

                // Tracking comes before routing: OFFER banners send Offer_Banner_Click with the
                // offer fields, and any other type sends Non_Offer_Banner_Click with the banner
                // fields.
                if (actionType != null && actionType.equals("OFFER")) {
                    //offer
                    EventAttributes properties = new EventAttributes();
                    properties.addAttribute("Offer_Name", offerName)
                            .addAttribute("Offer_ID", offerId)
                            .addAttribute("Offer_Type", offerType)
                            .addAttribute("Offer_Value", offerValue);
                    SdkInstance.getInstance(mContext).trackEvent("Offer_Banner_Click", properties);

                } else {
                    //non offer
                    EventAttributes properties = new EventAttributes();
                    properties.addAttribute("Banner_Name", bannerName)
                            .addAttribute("Banner_Type", actionType)
                            .addAttribute("Banner_redirected_to", redirectedTo);

                    SdkInstance.getInstance(mContext).trackEvent("Non_Offer_Banner_Click", properties);
                }

                // Routing is a separate chain from tracking, so an OFFER banner also reaches the
                // last branch below and sends Offer_Banner_Click a second time.
                if (actionType.equals("DEEPLINK")) {

                    if (target != null) {

                        // A target that is "" or not numeric falls to the default case.
                        switch (parseTarget(target)) {
                            case 1:
                            case 2:
                            case 7:
                                Intent homeScreenActivity = new Intent(mContext, HomeScreenActivity.class);
                                mContext.startActivity(homeScreenActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;

                            case 3:
                            case 4:
                            case 18:
                            case 19:
                                Intent purseActivity = new Intent(mContext, PurseActivity.class);
                                mContext.startActivity(purseActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;

                            case 5:
                                Intent referAndEarnFragmentActivity = new Intent(mContext, ReferToEarnFragmentActivity.class);
                                mContext.startActivity(referAndEarnFragmentActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;

                            case 6:
                                Intent userProfileFragmentActivity = new Intent(mContext, UserProfileFragmentActivity.class);
                                mContext.startActivity(userProfileFragmentActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;

                            case 8:
                                Intent moreFragmentActivity = new Intent(mContext, MoreFragmentActivity.class);
                                mContext.startActivity(moreFragmentActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;
                            default:
                                Intent defaultActivity = new Intent(mContext, HomeScreenActivity.class);
                                mContext.startActivity(defaultActivity);
                                mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;

                        }

                    }
                } else if (actionType.equals("CCT")) {
                    // redirectedTo is never null, so the first test always holds and the URL is
                    // passed on as is, including "".
                    openLinkInCct(BannerAdapter.this, mContext, (redirectedTo != null || redirectedTo.isEmpty() ? redirectedTo : ""));
                } else {
                    //OFFER deatils page show

                    EventAttributes properties = new EventAttributes();
                    properties.addAttribute("Offer Name", offerId)
                            .addAttribute("Offer ID", offerId)
                            .addAttribute("Offer Type", offerId)
                            .addAttribute("Offer Value", "");
                    SdkInstance.getInstance(mContext).trackEvent("Offer_Banner_Click", properties);
                    // The two flags tell the detail screen it was opened from a banner and not
                    // from offer status; the id is passed as a string, and it is "" when the
                    // banner had no offer.
                    Intent intent = new Intent(mContext, OfferDetailActivity.class);
                    intent.putExtra("is_open_from_offer_status", false);
                    intent.putExtra("is_open_from_banner", true);
                    android.util.Log.d("TAG", "onClick: ** " + offerId);
                    intent.putExtra("id", offerId);
                    mContext.startActivity(intent);
                    mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

    }


    /**
     * Holds the banner image and the reward text that onBindViewHolder fills.
     */
    public class BannerAdapterHolder extends RecyclerView.ViewHolder {

        ImageView banner;

        CardView card;

        TextView reward;


        public BannerAdapterHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.imageView);
            card = itemView.findViewById(R.id.card);
            reward = itemView.findViewById(R.id.rewardBanner);
        }
    }

    /**
     * Builds a Custom Tab intent pinned to the package returned by CustomTabsHelper and starts it
     * for a result with request code 2333.
     */
    private void openInCCT(Activity activity, String redirectURI) {

        String customTabPackageName = CustomTabsHelper.getPackageNameToUse(activity);

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage(customTabPackageName);
        customTabsIntent.intent.setData(Uri.parse(redirectURI));
        builder.setToolbarColor(activity.getResources().getColor(R.color.primary_color));
        activity.startActivityForResult(customTabsIntent.intent, 2333);
    }

    /**
     * A static wrapper that calls the private openInCCT on the given adapter; the click listener
     * passes BannerAdapter.this and the hosting activity.
     */
    static void openLinkInCct(BannerAdapter activity, Activity context, String last_event) {
        activity.openInCCT(context, last_event);

    }

    /**
     * Returns -1 for any text that is not a valid int, such as "", "abc" or an out-of-range
     * "99999999999"; -1 matches no case and falls to the default.
     */
    private static int parseTarget(String target) {
        try {
            return Integer.parseInt(target);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
