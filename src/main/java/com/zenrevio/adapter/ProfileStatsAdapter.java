/*
 * Shows profile statistics as cards in a RecyclerView, each with a description, an amount and an
 * image. Each ViewHolder records its layout's starting amount text, colours, card stroke and image
 * alpha when it is built. onBindViewHolder styles the card for a positive amount, dims it for a
 * zero or negative amount, or restores those recorded values when the amount is missing, so a
 * recycled card never keeps the previous stat's look. appendDecimalValue formats whole amounts
 * without a trailing .0.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

import java.util.List;

import profile.ProfileResponse;
import fonts.FontUtils;

public class ProfileStatsAdapter extends RecyclerView.Adapter<ProfileStatsAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied; with no setter, changes to this list show only after the
     * owner calls one of the adapter's notify methods.
     */
    List<ProfileResponse.ProfileStat> list;

    public ProfileStatsAdapter(Context context,List<ProfileResponse.ProfileStat>list) {

        this.context=context;
        this.list=list;

    }



    /**
     * Whole values print without a decimal part: 5.0 gives "5" while 2.5 gives "2.5". A value
     * outside the long range fails the equality check after the cast and falls back to Double's
     * text form, so 1e20 gives "1.0E20".
     */
    public static String appendDecimalValue(final double value) {
        final long valueAsLong = (long) value;
        if (value == valueAsLong)
            return String.format("%d", valueAsLong);
        else
            return String.format("%s", value);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtDesc.setText(list.get(position).getDescription());
        // A null amount restores the amount text, colours and alpha the holder's layout started with.
        if (list.get(position).getAmount()!=null) {
            // getAmount is unboxed here for formatting and for the comparison below; it is known
            // to be non-null in this branch.
            holder.txtAmount.setText(appendDecimalValue(list.get(position).getAmount()));
            // Positive amounts get blue styling and a fully opaque icon; zero or negative amounts
            // get the layout's colours and a dimmed icon.
            if(list.get(position).getAmount()>0.0){
                holder.cardLayout.setStrokeColor(context.getResources().getColor(R.color.blue));
                holder.txtAmount.setTextColor(context.getResources().getColor(R.color.blue));
                holder.txtDesc.setTextColor(context.getResources().getColor(R.color.dark_grey));
                holder.imgUrl.setAlpha(1.0f);
            }else {
                holder.cardLayout.setStrokeColor(holder.defaultStrokeColor);
                holder.txtAmount.setTextColor(holder.defaultAmountColors);
                holder.txtDesc.setTextColor(holder.defaultDescColors);
                holder.imgUrl.setAlpha(0.3f);
            }

        } else {
            holder.txtAmount.setText(holder.defaultAmountText);
            holder.txtAmount.setTextColor(holder.defaultAmountColors);
            holder.txtDesc.setTextColor(holder.defaultDescColors);
            holder.cardLayout.setStrokeColor(holder.defaultStrokeColor);
            holder.imgUrl.setAlpha(holder.defaultAlpha);
        }
        // The image loads for every stat whatever its amount. Glide uses the application context
        // from the Facebook SDK and applies no transformation.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(list.get(position).getImageUrl()).dontTransform()
                .into(holder.imgUrl);

    }

    @NonNull
    @Override
    public ProfileStatsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the card gets layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyler_profile_stats,parent,false);
        return new ProfileStatsAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgUrl;
        TextView txtAmount, txtDesc;
        MaterialCardView cardLayout;
        LinearLayout boxLayout;
        CharSequence defaultAmountText;
        ColorStateList defaultAmountColors, defaultDescColors;
        int defaultStrokeColor;
        float defaultAlpha;

        public ViewHolder(View itemView) {
            super(itemView);

            imgUrl = itemView.findViewById(R.id.imgUrl);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            // These values are read before any bind changes the views, so they hold the layout's
            // own styling. onBindViewHolder uses them to undo another stat's styling on a recycled
            // card.
            defaultAmountText = txtAmount.getText();
            defaultAmountColors = txtAmount.getTextColors();
            defaultDescColors = txtDesc.getTextColors();
            defaultStrokeColor = cardLayout.getStrokeColor();
            defaultAlpha = imgUrl.getAlpha();
            // Fonts are set once per holder, since binding never changes them.
            txtAmount.setTypeface(FontUtils.getBoldTypeface(context));
            txtDesc.setTypeface(FontUtils.getSemiBoldTypeface(context));
        }
    }
}
