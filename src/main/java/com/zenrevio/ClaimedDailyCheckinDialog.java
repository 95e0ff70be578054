/*
 * Shows the result of a daily check-in claim: the amount earned today, the day number and a
 * three-column grid of the other check-in days. CheckInDialog shows it first and then calls
 * setCheckinDayClaim, which needs the views that onCreate looks up. setRecyclerView builds the
 * grid from the check-in list after today's entry is removed. Every dismissal calls refreshOffers
 * on the interface given to the constructor.
 */
package com.zenrevio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.adapter.DailyClaimAdapter;
import com.zenrevio.interfaces.RefreshOffersInterface;
import com.zenrevio.utils.dialogBox.CommonDialog;
import fonts.FontUtils;
import dailyreward.CheckinItem;
import dailyreward.DailyCheckinReward;

import java.util.ArrayList;
import java.util.List;

public class ClaimedDailyCheckinDialog extends Dialog {

    Context context;
    ImageView closeImg;
    RecyclerView recyclerView;
    TextView checkinDay,headerEarnedToday,todayEarn;
    DailyCheckinReward dailyCheckinReward;
    DailyClaimAdapter dailyClaimAdapter;
    double todayEarned;
    int todayDay;
    List<CheckinItem> checkins;
    RefreshOffersInterface refreshOffersInterface;


    public ClaimedDailyCheckinDialog(@NonNull Context context, RefreshOffersInterface refreshOffersInterface) {
        super(context);

        this.context=context;
        this.refreshOffersInterface=refreshOffersInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_claimed_reward);
        headerEarnedToday=(TextView)findViewById(R.id.headerEarnedToday);
        todayEarn=(TextView)findViewById(R.id.layoutBox).findViewById(R.id.earn);
        checkinDay=(TextView)findViewById(R.id.checkinDay);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        closeImg=(ImageView) findViewById(R.id.closeImg);
        closeImg.setOnClickListener(v->{
            dismiss();
        });
        // Registered here so that every dismiss path triggers the offers refresh, including the
        // close icon and the empty-list branch of setCheckinDayClaim.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshOffersInterface.refreshOffers();
            }
        });
    }

    /**
     * Fills in the header, today's amount and the day label, then drops today's entry from the
     * check-in list so the grid shows only the other days. An empty list instead shows a retry
     * message and dismisses.
     */
    public void setCheckinDayClaim(DailyCheckinReward dailyCheckinReward, double todayReward, int todayDay) {
        this.dailyCheckinReward=dailyCheckinReward;
        this.todayEarned=todayReward;
        this.todayDay=todayDay;
        headerEarnedToday.setText(context.getString(R.string.you_have_earned_today_1)+
                Html.fromHtml("  ") +" "+todayReward+
                context.getString(R.string.you_have_earned_today_2));
        todayEarn.setText(Html.fromHtml("  ")+" "+todayReward);
        checkinDay.setText(context.getString(R.string.day)+String.valueOf(todayDay));

        todayEarn.setTypeface(FontUtils.getAmountTypeface(context));
        checkinDay.setTypeface(FontUtils.getTitleTypeface(context));
        todayEarn.setBackground(context.getResources().getDrawable(R.color.primary_color));
        if(dailyCheckinReward.getCheckins().size()>0) {
            checkins = dailyCheckinReward.getCheckins();
            int totalSize = checkins.size();
            List<Integer> day = new ArrayList<>();
            // Walks the list to the first item whose day equals todayDay, removes it from the list
            // returned by getCheckins and stops. Stopping right after the removal keeps the loop,
            // whose bound is the original size, from indexing past the shortened list. For days
            // [1,2,3] and todayDay 2, the second item is removed and [1,3] remains. If no day
            // matches, nothing is removed.
            for (int i = 0; i < totalSize; i++) {
                day.add(i,checkins.get(i).getDay());
                if(day.get(i)==todayDay){
                    checkins.remove(checkins.get(i));
                    break;
                }
            }
            setRecyclerView();
        }else{
            new CommonDialog((Activity) context).Show("Please try again after some time");
            dismiss();
        }

    }

    /**
     * Binds checkins, already stripped of today's entry, to a DailyClaimAdapter laid out by a
     * three-column GridLayoutManager.
     */
    public void setRecyclerView(){
        dailyClaimAdapter=new DailyClaimAdapter(context,checkins);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(dailyClaimAdapter);
    }
}
