/*
 * Lists the numbered tutorial steps of the referral screen. Each row shows a step label, the step
 * text, up to two HTML-formatted highlight lines, and a dotted connector. The connector is hidden
 * on the last row so the steps appear joined top to bottom. A null list is treated as empty.
 * Holders start with the highlight and learn-more views hidden. Binding reveals only the
 * highlights that a step actually has, and nothing here ever makes the learn-more view visible.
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

import com.pelletor.base.models.TutorialStepModel;
import com.zenrevio.R;

import java.util.List;

import fonts.FontUtils;

public class ReferralScreenAdapter extends RecyclerView.Adapter<ReferralScreenAdapter.ViewHolder> {

    List<TutorialStepModel> referScreen;
    Context context;

    public ReferralScreenAdapter(Context context, List<TutorialStepModel> list) {
        this.context = context;
        this.referScreen = list;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView simply shows nothing instead of
        // failing.
        if (referScreen != null) {
            return referScreen.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralScreenAdapter.ViewHolder holder, int position) {

        TutorialStepModel tutorial = referScreen.get(position);

        if (tutorial != null) {
            if (tutorial.getStep() != null) {
                // The step is prefixed with a literal zero, so step 3 is shown as "03".
                holder.stepNo.setText("0" + tutorial.getStep() + "");
            }
            // The step text is only set when present.
            if (tutorial.getText() != null) {
                holder.stepDesc.setText(tutorial.getText());
            }

            // The first highlight shows when the list has one or more entries, and the second only
            // when it has two or more. With exactly one highlight, the first view is shown and the
            // second hidden. Entries are parsed as HTML, so inline markup renders as styled text.
            if (tutorial.getHighlight() != null && tutorial.getHighlight().size() >= 1) {
                holder.semiStepDesc1.setVisibility(View.VISIBLE);
                holder.semiStepDesc1.setText(Html.fromHtml(tutorial.getHighlight().get(0)));
            } else {
                holder.semiStepDesc1.setVisibility(View.GONE);
            }
            if (tutorial.getHighlight() != null && tutorial.getHighlight().size() > 1) {
                holder.semiStepDesc2.setVisibility(View.VISIBLE);
                holder.semiStepDesc2.setText(Html.fromHtml(tutorial.getHighlight().get(1)));
            } else {
                holder.semiStepDesc2.setVisibility(View.GONE);
            }

            // Only the final position hides the connector. With 3 steps, positions 0 and 1 show
            // the dotted line and position 2 does not. Visibility is set in both branches because
            // holders are recycled.
            if(position == referScreen.size()-1) {
                holder.dottedLine.setVisibility(View.GONE);
            } else {
                holder.dottedLine.setVisibility(View.VISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public ReferralScreenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_referral, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the step views and sets their typeface once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView stepNo;
        public TextView stepDesc;
        public TextView semiStepDesc1;
        public TextView semiStepDesc2;
        public TextView txtLearnMore;
        View dottedLine;
        LinearLayout recycleReferralSteps;
        LinearLayout layoutStepDesc;
        LinearLayout layoutStepNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            stepNo = itemView.findViewById(R.id.stepNo);
            stepDesc = itemView.findViewById(R.id.stepDesc);
            semiStepDesc1 = itemView.findViewById(R.id.semiStepDesc1);
            semiStepDesc2 = itemView.findViewById(R.id.semiStepDesc2);
            txtLearnMore = itemView.findViewById(R.id.txtLearnMore);
            dottedLine = itemView.findViewById(R.id.dottedLine);

            // All text views share the regular typeface.
            stepNo.setTypeface(FontUtils.getRegularTypeface(context));
            stepDesc.setTypeface(FontUtils.getRegularTypeface(context));
            semiStepDesc1.setTypeface(FontUtils.getRegularTypeface(context));
            semiStepDesc2.setTypeface(FontUtils.getRegularTypeface(context));
            txtLearnMore.setTypeface(FontUtils.getRegularTypeface(context));

            // Both highlight lines start hidden; bind shows or hides them for each step.
            semiStepDesc1.setVisibility(View.GONE);
            semiStepDesc2.setVisibility(View.GONE);
            // The learn-more view is hidden here and is never changed during binding.
            txtLearnMore.setVisibility(View.GONE);

        }
    }

}
