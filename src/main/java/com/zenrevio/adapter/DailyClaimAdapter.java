/*
 * Binds a list of daily check-in entries to recycled rows, each showing an amount and a day label,
 * with a background that depends on whether that day is claimed. RecyclerView calls
 * onCreateViewHolder to inflate a row and find its views, then onBindViewHolder to fill them from
 * the entry at that position. The inner ViewHolder reads the adapter's context to set fonts, so
 * the context given to the constructor must be usable before the first row is created.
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

import com.zenrevio.R;

import java.util.List;

import fonts.FontUtils;
import dailyreward.CheckinItem;

public class DailyClaimAdapter extends RecyclerView.Adapter<DailyClaimAdapter.ViewHolder> {

  List<CheckinItem> list;
  public Context context;

  public DailyClaimAdapter(Context context, List<CheckinItem> list) {
    this.context = context;
    this.list = list;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Concatenating the Spanned from Html.fromHtml with strings turns it into plain text, so any
    // formatting is lost and the row shows that prefix, a space and then the amount.
    holder.earn.setText(Html.fromHtml("  ") + " " + this.list.get(position).getAmount());
    holder.checkinDay.setText(context.getString(R.string.day)+list.get(position).getDay() );
    // Unclaimed days get the amountBarColor background and claimed days the primary color; both
    // set white text, so only the background tells them apart.
    if (!list.get(position).isClaimed()) {
      holder.earn.setBackground(context.getResources().getDrawable(R.color.amountBarColor));
      holder.earn.setTextColor(context.getResources().getColor(R.color.white_color));
    } else {
      holder.earn.setBackground(context.getResources().getDrawable(R.color.primary_color));
      holder.earn.setTextColor(context.getResources().getColor(R.color.white_color));
    }
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_nextclaim, viewGroup, false);
    return new ViewHolder(view);
  }

  /**
   * Inner, not static, because it needs the adapter's context for the typefaces; fonts are set
   * once per inflated row, not on every bind.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    LinearLayout boxLayout;
    TextView earn, checkinDay;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      boxLayout = itemView.findViewById(R.id.boxLayout);
      earn = itemView.findViewById(R.id.earn);
      checkinDay = itemView.findViewById(R.id.checkinDay);
      earn.setTypeface(FontUtils.getTitleTypeface(context));
      checkinDay.setTypeface(FontUtils.getLabelTypeface(context));
    }
  }
}
