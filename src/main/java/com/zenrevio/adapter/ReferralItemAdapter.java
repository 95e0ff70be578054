/*
 * Renders referral reward rows: the mobile value, a type description, an optional "+amount" label
 * and an icon loaded with Glide. The adapter works on its own and also serves as the inner list of
 * each ReferralDateAdapter row. In that role, setList replaces the whole list reference and
 * redraws. Typefaces are applied once when a holder is created, so binding only sets content and
 * visibility.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrevio.R;

import java.util.List;

import referral.ReferralReward;

import fonts.FontUtils;

public class ReferralItemAdapter extends RecyclerView.Adapter<ReferralItemAdapter.ItemViewHolder>{

    Context context;
    List<ReferralReward> referralDetailList;

    public ReferralItemAdapter(Context context, List<ReferralReward> referralDetailList)
    {
        this.context=context;
        this.referralDetailList=referralDetailList;
    }

    @Override
    public int getItemCount() {
        return referralDetailList.size();
    }

    /**
     * Unlike the date adapter, this replaces the reference instead of appending. The caller's list
     * object becomes the adapter's data.
     */
    public void setList(List<ReferralReward> referralDetailList)
    {
        this.referralDetailList=referralDetailList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.number.setText(referralDetailList.get(position).getMobile());
        holder.description.setText(referralDetailList.get(position).getType());
        // A null amount hides the label. The explicit GONE branch stops a recycled holder from
        // showing a previous row's reward. An amount of "50" is shown as "+50".
        if(referralDetailList.get(position).getAmount()!=null) {
            holder.amount.setVisibility(View.VISIBLE);
            String reward = "+" + referralDetailList.get(position).getAmount();
            holder.amount.setText(reward);
        }
        else
            holder.amount.setVisibility(View.GONE);

        // dontTransform skips any transformation Glide would otherwise apply, such as one derived
        // from the image view's scale type. The icon is therefore drawn as loaded.
        Glide.with(holder.icon).load(referralDetailList.get(position).getIcon()).dontTransform().into(holder.icon);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_item, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView number;
        TextView description;
        TextView amount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconReferral);
            number = itemView.findViewById(R.id.numberReferral);
            description = itemView.findViewById(R.id.descriptionReferral);
            amount = itemView.findViewById(R.id.amountReferral);
            // Fonts are set here once, because every row uses the same bold, regular and medium
            // faces.
            number.setTypeface(FontUtils. getBoldTypeface(context));
            description.setTypeface(FontUtils. getRegularTypeface(context));
            amount.setTypeface(FontUtils. getMediumTypeface(context));
        }
    }
}
