/*
 * Shows the same independent toggle list of HTML-labelled feedback options as NpsFeedbackAdapter,
 * drawn as Material cards instead of bordered rows. Each tap flips the tapped model's selected
 * flag and reports the model to NpsFeedbackInterface.clicked. It then rebinds everything, so
 * several options can be on at once.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletor.base.models.SelectableAmountModel;
import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;
import com.zenrevio.interfaces.NpsFeedbackInterface;

import java.util.List;

import fonts.FontUtils;

public class NpsFeedbackAdapterNew extends RecyclerView.Adapter<NpsFeedbackAdapterNew.ViewHolder> {

    Context context;
    List<SelectableAmountModel> options;
    NpsFeedbackInterface npsFeedbackInterface;

    public NpsFeedbackAdapterNew(Context context, List<SelectableAmountModel> options, NpsFeedbackInterface npsFeedbackInterface) {
        this.context = context;
        this.options = options;
        this.npsFeedbackInterface = npsFeedbackInterface;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SelectableAmountModel model = options.get(position);

        holder.textFeedback.setText(Html.fromHtml(model.getLabel()));

        // Selected cards are blue with white text and unselected ones are white with blue text.
        // The stroke is blue in both states, so every card keeps its outline. All three properties
        // are set in each branch so a recycled card carries nothing over.
        if (model.getSelected()) {
            holder.textFeedback.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
            holder.itemCard.setStrokeColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.textFeedback.setTextColor(context.getResources().getColor(R.color.blue));
            holder.itemCard.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemCard.setStrokeColor(context.getResources().getColor(R.color.blue));
        }


        holder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flipping the flag before the callback hands clicked the model in its new state;
                // the rebind then repaints the tapped card.
                model.setSelected(!model.getSelected());
                npsFeedbackInterface.clicked(model);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_feedback_item_new, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textFeedback;
        MaterialCardView itemCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemCard = itemView.findViewById(R.id.itemCard);
            textFeedback = itemView.findViewById(R.id.textFeedback);
            // The regular font is set once when the holder is created, using the adapter's
            // context.
            textFeedback.setTypeface(FontUtils.getRegular(context));
        }
    }
}
