/*
 * Feeds a ListView with wallet history rows, one per WalletHistoryDetail held in an internal list.
 * setData copies the given entries into a fresh list and asks the list to redraw, and getCount
 * reports that list's size. getView inflates a new row or reuses an old one, caching the row's
 * child views in a ViewHolder stored as the row's tag. It then fills in the app name, amount and
 * time, and loads an icon through Glide.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.zenrevio.R;

import java.util.ArrayList;
import java.util.List;

import wallet.WalletHistoryDetail;
import fonts.FontUtils;

public class PassbookAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Activity activity;
    /**
     * Never null: it starts empty and only setData replaces it, always with a new list.
     */
    List<WalletHistoryDetail> walletHistoryDetailModels;

    public PassbookAdapter(Activity ctx) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = ctx;
        this.walletHistoryDetailModels = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return walletHistoryDetailModels.size();

    }

    @Override
    public Object getItem(int index) {
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }


    @Override
    public View getView(int index, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null view means no recycled row is available, so one is inflated and its child views
        // are looked up once. Typefaces and layout params are set only here because they carry
        // over when the row is reused.
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_view_item_wallet_history, null);

            viewHolder = new ViewHolder();

            viewHolder.linearLayoutItemMain = (LinearLayout) view.findViewById(R.id.linearLayoutItemMain);
            viewHolder.relativeLayoutAmountwallet = (RelativeLayout) view.findViewById(R.id.relativeLayoutAmountwallet);
            viewHolder.imageViewAppIconWallet = (ImageView) view.findViewById(R.id.imageViewAppIconWallet);
            viewHolder.textViewaBalanceAmount = (TextView) view.findViewById(R.id.textViewaBalanceAmount);
            viewHolder.textViewAppNameWallet = (TextView) view.findViewById(R.id.textViewAppNameWallet);
            viewHolder.textViewHistoryTimeWallet = (TextView) view.findViewById(R.id.textViewHistoryTimeWallet);

            viewHolder.textViewaBalanceAmount.setTypeface(FontUtils.getLightTypeface(activity));
            viewHolder.textViewHistoryTimeWallet.setTypeface(FontUtils.getLightTypeface(activity));
            viewHolder.textViewAppNameWallet.setTypeface(FontUtils.getLightTypeface(activity));

            // Inflating without a parent gives the row no list layout params, so full-width,
            // content-height params are set on the main row layout explicitly.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams
                    (AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

            viewHolder.linearLayoutItemMain.setLayoutParams(layoutParams);
            view.setTag(viewHolder);
        } else {
            // A reused row carries the holder set as its tag at creation, so the findViewById
            // lookups are skipped.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Concatenating with an empty string turns the value into text, so a null name or time
        // shows as "null".
        viewHolder.textViewAppNameWallet.setText("" + walletHistoryDetailModels.get(index).getAppName());
        // The amount is parsed as HTML after three leading spaces, so any markup in the amount
        // string is rendered as styled text.
        viewHolder.textViewaBalanceAmount.setText(Html.fromHtml("   " + walletHistoryDetailModels.get(index).getAmount()));
        viewHolder.textViewHistoryTimeWallet.setText("" + walletHistoryDetailModels.get(index).getTime());

        // Glide is bound to the application context obtained from the Facebook SDK rather than the
        // activity, and dontTransform shows the icon without resizing transformations.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(walletHistoryDetailModels.get(index).getIconUrl()).dontTransform()
                .into(viewHolder.imageViewAppIconWallet);

        return view;
    }

    public class ViewHolder {

        LinearLayout linearLayoutItemMain;
        RelativeLayout relativeLayoutAmountwallet;
        ImageView imageViewAppIconWallet;
        TextView textViewaBalanceAmount, textViewAppNameWallet, textViewHistoryTimeWallet;
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list don't reach the
     * adapter until setData is called again.
     */
    public void setData(List<WalletHistoryDetail> app_detail) {
        walletHistoryDetailModels = new ArrayList<>();
        walletHistoryDetailModels.addAll(app_detail);
        notifyDataSetChanged();
    }
}
