/*
 * Lists feedback options as tappable rows with HTML-rendered labels, and any number of them can be
 * toggled on or off independently. Each tap flips the tapped model's selected flag and passes that
 * model to NpsFeedbackInterface.clicked. It then rebinds the list so the border and text colour
 * follow the flag.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletor.base.models.SelectableAmountModel;
import com.zenrevio.R;
import com.zenrevio.interfaces.NpsFeedbackInterface;

import java.util.List;

public class NpsFeedbackAdapter extends RecyclerView.Adapter<NpsFeedbackAdapter.ViewHolder> {

    Context context;
    List<SelectableAmountModel> options;
    NpsFeedbackInterface npsFeedbackInterface;

    public NpsFeedbackAdapter(Context context, List<SelectableAmountModel> options, NpsFeedbackInterface npsFeedbackInterface) {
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

        // The model is the element held in options, so flag changes made here are visible to
        // whoever else holds that list.
        SelectableAmountModel model = options.get(position);

        holder.txtOption.setText(Html.fromHtml(model.getLabel()));

        // Background and text colour are set in both branches so a recycled row does not keep the
        // previous row's look.
        if (model.getSelected()) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.bg_border_selected));
            holder.txtOption.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.bg_bordor_unselected));
            holder.txtOption.setTextColor(context.getResources().getColor(R.color.primary_color));
        }


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is flipped before the callback, so clicked receives the model already
                // in its new state. No other option is cleared, unlike the single-choice rating
                // adapter.
                model.setSelected(!model.getSelected());
                npsFeedbackInterface.clicked(model);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nps_feedback, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtOption;
        LinearLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The root id is resolved from the base library's resource class, so the item layout
            // must use that id.
            root = itemView.findViewById(com.pelletor.base.R.id.root);
            txtOption = itemView.findViewById(R.id.txtOption);
        }
    }
}
