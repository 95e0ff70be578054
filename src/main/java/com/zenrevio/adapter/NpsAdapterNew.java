/*
 * Shows a row of eleven rating cells, ratings 1 to 10 with a hidden gap cell after 6, and lets the
 * user pick at most one of them. listRating gives each cell its label, and listOptions gives the
 * selected flag and the amount that is reported; listOptions needs an entry at all eleven indexes.
 * A tap updates the flags across the whole list and reports a newly chosen amount through
 * NpsFeedbackInterface. It then rebinds every cell so the colours follow the new flags.
 */
package com.zenrevio.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fonts.FontUtils;

public class NpsAdapterNew extends RecyclerView.Adapter<NpsAdapterNew.ViewHolder> {

    Context context;
    /**
     * Indexed in parallel with listRating, so its size must be at least getItemCount() or binding
     * throws IndexOutOfBoundsException.
     */
    List<SelectableAmountModel> listOptions;
    // The null entry leaves an empty slot between the ratings 6 and 7
    List<Integer> listRating=Arrays.asList(1,2,3,4,5,6,null,7,8,9,10);
    NpsFeedbackInterface npsFeedbackInterface;
    /**
     * The last amount reported to the listener; deselecting a cell leaves it unchanged.
     */
    Integer selectedRating=null;

    public NpsAdapterNew(Context context, List<SelectableAmountModel> listOptions, NpsFeedbackInterface npsFeedbackInterface) {
        new ArrayList<>();
        this.context=context;
        this.listOptions=listOptions;
        this.npsFeedbackInterface=npsFeedbackInterface;
    }

    @Override
    public int getItemCount() {
        return listRating.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null option decides whether the card is hidden, not the null rating. Visibility is set
        // in both branches because holders are recycled, so a holder that once showed the gap
        // would otherwise stay hidden.
        if(listOptions.get(position)==null)
        {
            holder.item_card.setVisibility(View.GONE);
        }
        else
        {
            holder.item_card.setVisibility(View.VISIBLE);

            SelectableAmountModel option=listOptions.get(position);

            // The label is the rating at the same index, so position 7 shows "7", not "8".
            holder.textRatingNo.setText(""+String.valueOf(listRating.get(position)));

            if(option.getSelected()) {

                holder.textRatingNo.setTextColor(context.getResources().getColor(R.color.white));

                // Bands go by position, not by rating. Positions 0-6 are ratings 1-6 plus the gap
                // (red), 7-8 are ratings 7-8 (yellow) and 9-10 are ratings 9-10 (green).
                if(position<=6)
                {
                    holder.item_card.setCardBackgroundColor(context.getResources().getColor(R.color.red_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.red_nps));
                }
                else if(position<=8)
                {
                    holder.item_card.setCardBackgroundColor(context.getResources().getColor(R.color.yellow_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.yellow_nps));

                }
                else if(position<=10)
                {
                    holder.item_card.setCardBackgroundColor(context.getResources().getColor(R.color.green_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.green_nps));

                }
            }
            else {

                // Unselected cells keep a white fill and carry the band colour on text and stroke,
                // the reverse of the selected look.
                holder.item_card.setCardBackgroundColor(context.getResources().getColor(R.color.white));

                if(position<=6)
                {
                    holder.textRatingNo.setTextColor(context.getResources().getColor(R.color.red_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.red_nps));

                }
                else if(position<=8)
                {
                    holder.textRatingNo.setTextColor(context.getResources().getColor(R.color.yellow_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.yellow_nps));

                }
                else if(position<=10)
                {
                    holder.textRatingNo.setTextColor(context.getResources().getColor(R.color.green_nps));
                    holder.item_card.setStrokeColor(context.getResources().getColor(R.color.green_nps));

                }
            }

            holder.item_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // One pass both toggles the tapped cell and clears every other one, so at most
                    // one stays selected. Indexes whose rating is null are skipped, so the gap's
                    // option is never read.
                    for (int i = 0; i < listRating.size(); i++) {
                        if(listRating.get(i)!=null) {
                            if (i == position) {
                                // Tapping a selected cell only clears it; the listener is not
                                // called.
                                if (listOptions.get(i).getSelected()) {
                                    listOptions.get(i).setSelected(false);
                                }
                                else {
                                    // The amount reported comes from the option, not from
                                    // listRating; tapping position 9 shows "9" but reports
                                    // whatever amount that option holds.
                                    selectedRating = listOptions.get(i).getAmount();
                                    listOptions.get(i).setSelected(true);
                                    npsFeedbackInterface.selectedRating(selectedRating);
                                }
                            } else {
                                listOptions.get(i).setSelected(false);
                            }
                        }
                    }
                    // A full rebind is needed because the cleared cells change colour as well as
                    // the tapped one.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view  =  LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rating_item, parent, false);
        return new  ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView textRatingNo;
        MaterialCardView item_card;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textRatingNo=itemView.findViewById(R.id.textRatingNo);
            item_card=itemView.findViewById(R.id.item_card);

            // The font is set once per holder, using the adapter's context.
            textRatingNo.setTypeface(FontUtils.getRegular(context));

        }
    }
}
