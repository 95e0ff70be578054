/*
 * Shows a list of user transactions in which a null entry stands for a row still loading. A loaded
 * row shows the name and amount, plus either an image fetched from its URL through Glide or up to
 * two initials taken from the name when there is no URL. Each bind sets every visibility it
 * touches both ways, because holders are recycled between loading and loaded rows.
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

import fonts.FontUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.pelletor.base.models.UserTransactionModel;
import com.zenrevio.R;

import transform.GlideImageTransform;

import java.util.ArrayList;

public class LiveTransactionAdapter extends RecyclerView.Adapter<LiveTransactionAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is used directly, so null entries added to it show as loader rows after a
     * notify.
     */
    ArrayList<UserTransactionModel> userTransactionModels;

    public LiveTransactionAdapter(Context context, ArrayList<UserTransactionModel> userTransactionModels) {
        this.context = context;
        this.userTransactionModels = userTransactionModels;
    }

    @Override
    public int getItemCount() {
        return userTransactionModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UserTransactionModel userTransactionModel = userTransactionModels.get(position);
        // A null entry switches the row to its loader and hides the item layout, so nothing else
        // of the row needs binding.
        if (userTransactionModel == null) {
            holder.loaderLayout.setVisibility(View.VISIBLE);
            holder.itemLayout.setVisibility(View.GONE);
        } else {
            holder.loaderLayout.setVisibility(View.GONE);
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.name.setText(userTransactionModel.getName());
            // Joining with "" gives setText a string, so the amount is shown as text.
            holder.amount.setText(userTransactionModel.getAmount() + "");

            if (userTransactionModel.getImageUrl() == null) {
                holder.imgAvatar.setVisibility(View.GONE);
                holder.layoutInitials.setVisibility(View.VISIBLE);

                // The name is trimmed and split on runs of spaces, so "  ab   cd ef " gives
                // ["ab","cd","ef"] and the loop below builds "ac".
                String name[] = userTransactionModel.getName().trim().split(" +");
                String initials = "";
                for (int i = 0; i < name.length; i++) {
                    // Only the first two words count; the isEmpty check covers a blank name, whose
                    // split yields one empty string, leaving the initials empty.
                    if (i <= 1 && !name[i].isEmpty()) {
                        initials = initials + name[i].charAt(0);
                    }
                }
                holder.txtInitials.setText(initials);
            } else {
                holder.imgAvatar.setVisibility(View.VISIBLE);
                holder.layoutInitials.setVisibility(View.GONE);
                // The application context ties the load to the app rather than to a screen; DATA
                // caches the fetched source on disk before the transform is applied.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(userTransactionModel.getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new GlideImageTransform())
                        .into(holder.imgAvatar);
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_transaction, parent, false);
        return new ViewHolder(itemView);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name, timeStamp, amount, txtInitials, txtListening;
        ImageView imgAvatar;
        LinearLayout loaderLayout, itemLayout, layoutInitials;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.txtName);
            amount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtInitials = (TextView) itemView.findViewById(R.id.txtInitials);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
            loaderLayout = (LinearLayout) itemView.findViewById(R.id.loaderLayout);
            layoutInitials = (LinearLayout) itemView.findViewById(R.id.layoutInitials);
            txtListening = (TextView) itemView.findViewById(R.id.txtListening);

            // Fonts are applied once per holder, since holders are reused across rows.
            name.setTypeface(FontUtils.getBoldFont(context));
            amount.setTypeface(FontUtils.getBoldFont(context));
            txtListening.setTypeface(FontUtils.getLightFont(context));
            txtInitials.setTypeface(FontUtils.getLightFont(context));
        }
    }
}
