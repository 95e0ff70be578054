/*
 * Shows recharge amounts as selectable tiles and reports the chosen amount through a callback.
 * When a row is bound, its tile is styled from the model's selected flag. A click toggles that
 * flag. Selecting a tile clears the flag on every entry with a different amount string and passes
 * the amount to the callback. Deselecting passes null instead. The adapter holds the caller's list
 * by reference and writes the flags into its models, so selection state lives in the data rather
 * than in the views.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletor.base.models.PassbookRechargeModel;
import com.zenrevio.R;
import com.zenrevio.interfaces.PassbookRechargeCallback;
import com.zenrevio.utils.Log;

import java.util.List;

public class RechargeAccountAdapter extends RecyclerView.Adapter<RechargeAccountAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, kept by reference; clicks change the selected flag on its models
     * directly.
     */
    List<PassbookRechargeModel> amount;
    PassbookRechargeCallback callback;

    public RechargeAccountAdapter(Context context, List<PassbookRechargeModel> amount, PassbookRechargeCallback callback) {
        this.context = context;
        this.amount = amount;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return amount.size();
    }

    @Override
    public void onBindViewHolder(RechargeAccountAdapter.ViewHolder holder, int position) {
        PassbookRechargeModel amountModel = amount.get(position);

        holder.txtAmount.setText(amountModel.getAmount());

        // Both branches set the border and both text colors because a recycled holder keeps
        // whatever styling it last had. Selected tiles get white text, and unselected tiles get
        // the primary color.
        if (amountModel.getSelected()) {
            holder.parent.setBackground(context.getResources().getDrawable(R.drawable.bg_border_selected));
            holder.txtAmount.setTextColor(context.getResources().getColor(R.color.white_color));
            holder.rupeeSign.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            holder.parent.setBackground(context.getResources().getDrawable(R.drawable.bg_bordor_unselected));
            holder.txtAmount.setTextColor(context.getResources().getColor(R.color.primary_color));
            holder.rupeeSign.setTextColor(context.getResources().getColor(R.color.primary_color));
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This works as a toggle. An unselected tile becomes selected and sends its
                // amount. A selected tile is cleared and sends null, meaning no amount is chosen.
                if (!amountModel.getSelected()) {
                    amountModel.setSelected(true);
                    holder.parent.setBackground(context.getResources().getDrawable(R.drawable.bg_border_selected));
                    for (int i = 0; i < amount.size(); i++) {
                        // Entries are compared by amount string, not by position. For example,
                        // clicking "100" clears "200" and "500", while any other entry equal to
                        // "100" keeps its current flag.
                        if (!amount.get(i).getAmount().equals(amountModel.getAmount())) {
                            amount.get(i).setSelected(false);
                        }
                        Log.d("RechargeButtonLog", amount.get(i).toString());
                    }
                    callback.rechargeSelected(amountModel.getAmount());
                } else {
                    amountModel.setSelected(false);
                    holder.parent.setBackground(context.getResources().getDrawable(R.drawable.bg_bordor_unselected));
                    callback.rechargeSelected(null);
                }
            }
        });
    }

    @Override
    public RechargeAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechargable_amount, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the tile container, the amount text and the rupee sign, looked up once per inflated
     * item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        TextView txtAmount;
        TextView rupeeSign;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            rupeeSign = itemView.findViewById(R.id.rupeeSign);
        }
    }
}
