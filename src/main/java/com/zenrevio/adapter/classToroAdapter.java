/*
 * Binds a list of offer records to rows in a RecyclerView. onCreateViewHolder inflates the
 * deal-item layout, and ViewHolder looks up its child views and sets their layout, background and
 * fonts once. onBindViewHolder then fills one row per call from the offer at that position: the
 * icon, name, amount, description, a category line and an action label. The list passed to the
 * constructor is held by reference, not copied, so the row count follows its current size.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelletor.base.models.OfferModel;
import com.zenrevio.R;

import fonts.FontUtils;

import java.util.HashMap;
import java.util.List;

public class classToroAdapter extends RecyclerView.Adapter<classToroAdapter.ViewHolder> {

    /**
     * Used by ViewHolder for colors and typefaces, so the holder depends on the adapter that
     * created it.
     */
    Context context;
    List<OfferModel> toroAdResponseOffers;

    public classToroAdapter(Context context, List<OfferModel> toroAdResponseOffers) {
        this.context = context;
        this.toroAdResponseOffers = toroAdResponseOffers;
    }

    @Override
    public int getItemCount() {
        return toroAdResponseOffers.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Position i comes from RecyclerView and is always within 0 to getItemCount() - 1.
        OfferModel dummyModelToroAd = toroAdResponseOffers.get(i);

        // Glide loads with the Facebook SDK application context rather than the row's context.
        // DiskCacheStrategy.DATA caches the downloaded source data, not the resized result.
        Glide.with(FacebookSdk.getApplicationContext()).load(dummyModelToroAd.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.imageViewAppIcon);

        viewHolder.textViewAppName.setText(dummyModelToroAd.getOfferName());
        viewHolder.textViewAppAmount.setText(Html.fromHtml("  ") + " " + dummyModelToroAd.getAmount());
        viewHolder.textViewAppDescription.setText(dummyModelToroAd.getOfferDescription());


        // Joins every category value except "Offers" with ", ". For values {"Games", "Offers",
        // "Quiz"} the result is "Games, Quiz" or "Quiz, Games", because HashMap iteration order is
        // not defined. A null value would throw at s.equals.
        StringBuilder offer_type = new StringBuilder();
        HashMap<String, String> categories = dummyModelToroAd.getCategory();
        for (String s : categories.values()) {
            if (!s.equals("Offers")) {
                if (offer_type.toString().equals("")) {
                    offer_type = new StringBuilder(s);
                } else {
                    offer_type.append(", ").append(s);
                }
            }
        }

        // An empty map, or one holding only "Offers", leaves the builder empty, so the row shows
        // "Install".
        if (offer_type.toString().equals("")){
            offer_type = new StringBuilder("Install");
        }

        viewHolder.textViewAppType.setText(offer_type.toString());


        // The label is "SURVEYS" only when the joined text is exactly "Surveys". For example,
        // "Surveys, Games" gives "INSTALL", and so does every other combination.
        StringBuilder tagName = offer_type;
        if (!offer_type.toString().equals("Surveys")) {
            tagName = new StringBuilder("Install");
        }

        viewHolder.textViewInstall.setText(tagName.toString().toUpperCase());
    }

    @Override
    public classToroAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View toroAdLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_deal_item, viewGroup, false);
        return new classToroAdapter.ViewHolder(toroAdLayout);
    }


    /**
     * Inner class, not static, because the constructor reads the outer adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutMain;
        RelativeLayout relativeLayoutInstall;
        ImageView imageViewAppIcon;
        TextView textViewAppName, textViewAppType, textViewAppDescription, textViewAppAmount, textViewInstall;
        ImageView ivExclusive;
        FrameLayout flContainer, adView;
        RelativeLayout rlMain;




        public ViewHolder(View toroAdList) {
            super(toroAdList);
            // This root id comes from the base module's R, not the app's R, so the inflated layout
            // must contain a view with that id. Otherwise the cast succeeds on null and the later
            // calls throw.
            this.linearLayoutMain = (LinearLayout) toroAdList.findViewById(com.pelletor.base.R.id.root);
            this.relativeLayoutInstall = (RelativeLayout) toroAdList.findViewById(R.id.relativeLayoutInstall);
            this.imageViewAppIcon = (ImageView) toroAdList.findViewById(R.id.imageViewAppIcon);
            this.textViewAppName = (TextView) toroAdList.findViewById(R.id.textViewAppName);
            this.textViewAppType = (TextView) toroAdList.findViewById(R.id.textViewAppType);
            this.textViewAppDescription = (TextView) toroAdList.findViewById(R.id.textViewAppDescription);
            this.textViewAppAmount = (TextView) toroAdList.findViewById(R.id.textViewAppAmount);
            this.textViewInstall = (TextView) toroAdList.findViewById(R.id.textViewInstall);
            this.ivExclusive = (ImageView) toroAdList.findViewById(R.id.ivExclusive);
            this.flContainer = (FrameLayout) toroAdList.findViewById(R.id.flContainer);
            this.adView = (FrameLayout) toroAdList.findViewById(R.id.adView);
            this.rlMain = (RelativeLayout) toroAdList.findViewById(R.id.rlMain);

            // Only the last LayoutParams set here stays on the view: wrap-content in both
            // directions, centered horizontally, with 10-pixel margins on all sides.
            this.linearLayoutMain.setLayoutParams(new AbsListView.LayoutParams(691, 160));
            this.linearLayoutMain.setBackgroundColor(context.getResources().getColor(R.color.white_color));
            LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLP.gravity = Gravity.CENTER_HORIZONTAL;
            linearLP.setMargins(10, 10, 10, 10);
            this.linearLayoutMain.setLayoutParams(linearLP);
            this.textViewAppName.setTypeface(FontUtils.getTitleTypeface(context));
            this.textViewAppType.setTypeface(FontUtils.getBodyTypeface(context));
            this.textViewAppAmount.setTypeface(FontUtils.getBodyTypeface(context));
            this.textViewInstall.setTypeface(FontUtils.getBodyTypeface(context));
            this.textViewAppDescription.setTypeface(FontUtils.getBodyTypeface(context));
        }
    }

}
