/*
 * Shows the stages that keep a wallet locked, one row per LockedStage, supplied through a setter
 * after construction. Rows with a null stage, a null id or the id in walletTimerId are hidden. A
 * visible row splits its title so the last two words go to a second text view, loads the stage
 * icon or falls back to a default drawable, and by its status shows either a tick or a
 * call-to-action with a description. Tapping the call-to-action of stage 1 or 2 records an
 * analytics event, opens HomeScreen_v2 with a slide animation and closes the current activity.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.EventAttributes;
import app.analytics.SdkInstance;
import app.wallet.model.LockedStage;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.zenrevio.HomeScreen_v2;
import com.zenrevio.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class LockDetailAdapter extends RecyclerView.Adapter<LockDetailAdapter.ViewHolder> {

    /**
     * Stages with this id are never shown; they stay in the count, but their row is set GONE.
     */
    private final int walletTimerId = 3;
    private List<LockedStage> lockedStageList;
    private final Activity activity;


    /**
     * The list starts null, so the adapter reports zero rows until setLockDetailStageArrayList is
     * called.
     */
    public LockDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (lockedStageList != null) {
            size = lockedStageList.size();
        }
        return size;
    }

    /**
     * Only stores the list; the caller must notify the adapter afterwards for the rows to appear.
     */
    public void setLockDetailStageArrayList(ArrayList<LockedStage> lockedStageArrayList) {
        this.lockedStageList = lockedStageArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null stage or id hides the row, and the early return keeps the id comparisons below
        // from unboxing null.
        if (lockedStageList.get(position) == null || lockedStageList.get(position).getId() == null) {
            holder.parent.setVisibility(View.GONE);
            return;
        }
        if (walletTimerId == lockedStageList.get(position).getId()) {
                holder.parent.setVisibility(View.GONE);
        } else {
            holder.parent.setVisibility(View.VISIBLE);
            if (lockedStageList.get(position).getTitle() != null) {
                // Splitting on single spaces, "Complete your first task" puts "Complete your" with
                // two trailing spaces in lockTxt and "first task" in lockBlueTxt; a title of one
                // word leaves both views as they were.
                String splitText[] = lockedStageList.get(position).getTitle().split(" ");
                if (splitText.length >= 2) {
                    String boldText[] = new String[]{splitText[splitText.length - 2], splitText[splitText.length - 1]};
                    splitText[splitText.length - 2] = "";
                    splitText[splitText.length - 1] = "";
                    holder.lockTxt.setText(TextUtils.join(" ", splitText));
                    holder.lockBlueTxt.setText(TextUtils.join(" ", boldText));
                }
            }
            // A null icon falls back to the bundled default drawable, so a recycled row never
            // keeps another stage's image.
            if(lockedStageList.get(position).getIcon() != null){
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(lockedStageList.get(position).getIcon())
                        .into(holder.walletConditionImageView);
            }else {
                holder.walletConditionImageView.setImageDrawable(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.default_wallet_icon));
            }


            // A null status leaves the tick, button and description as last bound; false marks the
            // stage as done with only the tick, and true shows the call-to-action and its
            // description.
            if (lockedStageList.get(position).getStatus() != null) {
                if (!lockedStageList.get(position).getStatus()) {
                    holder.lockBtn.setVisibility(View.GONE);
                    holder.lockDesc.setVisibility(View.GONE);
                    holder.lockTick.setVisibility(View.VISIBLE);

                } else {
                    holder.lockTick.setVisibility(View.GONE);
                    holder.lockBtn.setText(lockedStageList.get(position).getCtaText());
                    holder.lockDesc.setText(lockedStageList.get(position).getDescription());
                    holder.lockBtn.setVisibility(View.VISIBLE);
                    holder.lockDesc.setVisibility(View.VISIBLE);
                }
            }
            // A new listener is set on every bind, replacing the one from the holder's previous
            // row.
            holder.lockBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only ids 1 and 2 react; any other id makes a tap do nothing.
                    switch (lockedStageList.get(position).getId()) {
                        case 1:
                            EventAttributes eventAttributes1 = new EventAttributes();
                            eventAttributes1.addAttribute("Is_Clicked", true);
                            eventAttributes1.addAttribute("CTA_Text", lockedStageList.get(position).getCtaText());
                            SdkInstance.getInstance(activity.getApplicationContext())
                                    .trackEvent("Wallet_locked_popup_CTA_clicked", eventAttributes1);
                            startActivityIfPresent(activity, new Intent(activity, HomeScreen_v2.class));
                            // The transition is set right after startActivity so it applies to
                            // that launch.
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // Finishing the current activity takes this screen off the back stack,
                            // so back from the home screen does not return here.
                            activity.finish();
                            break;
                        case 2:
                            EventAttributes eventAttributes = new EventAttributes();
                            eventAttributes.addAttribute("Is_Clicked", true);
                            eventAttributes.addAttribute("CTA_Text", lockedStageList.get(position).getCtaText());
                            SdkInstance.getInstance(activity.getApplicationContext())
                                    .trackEvent("Wallet_locked_popup_CTA_clicked", eventAttributes);
                            startActivityIfPresent(activity, new Intent(activity, HomeScreen_v2.class));
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            activity.finish();
                            break;
                    }
                }

                // Logs the call and starts the intent only when it is not null
                public void startActivityIfPresent(Activity target, Intent intent) {
                    // Writes a fixed debug line on every call, before the null check.
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    target.startActivity(intent);
                }
            });
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lockdetail, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lockTxt, lockBlueTxt, lockBtn, lockDesc, timerText, timerValue;
        ImageView lockTick, walletConditionImageView, tickTimer;
        LinearLayout parent;

        /**
         * Only findViewById lookups happen here; all text, visibility and images are set in
         * onBindViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            lockTxt = itemView.findViewById(R.id.lockTxt);
            lockBlueTxt = itemView.findViewById(R.id.lockBlueTxt);
            lockBtn = itemView.findViewById(R.id.lockBtn);
            lockDesc = itemView.findViewById(R.id.lockDesc);
            lockTick = itemView.findViewById(R.id.lockTick);
            parent = itemView.findViewById(R.id.parentLockItem);
            tickTimer = itemView.findViewById(R.id.tickTimer);
            timerText = itemView.findViewById(R.id.timerText);
            timerValue = itemView.findViewById(R.id.timerValue);
            walletConditionImageView = itemView.findViewById(R.id.walletConditionImageView);
        }
    }
}
