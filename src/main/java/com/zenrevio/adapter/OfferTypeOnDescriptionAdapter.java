/*
 * Binds each offer step into a list row showing its title, optional amount, HTML description and a
 * status icon chosen from the banner flag or deal status, then builds a per-day retention timeline
 * under it. getView fills a recycled row through its ViewHolder and calls setTimelineData, which
 * inflates one timeline entry per character of the reward's retention string. For completed deals,
 * setTimelineData then calls makeRetentionCompleteUI to size the completed overlay once the row is
 * laid out, and the current day's marker pulses through startAnimationForButton. The fields
 * dropAllRemaining and caseNumber are shared by every row bound, so the order in which rows are
 * bound affects later timelines.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.core.content.ContextCompat;

import com.zenrevio.R;
import com.zenrevio.utils.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import offerdetail.ItemStore;
import offers.OfferTypeItem;

import fonts.FontUtils;

public class OfferTypeOnDescriptionAdapter extends BaseAdapter {

    private static final String TAG = OfferTypeOnDescriptionAdapter.class.getSimpleName();
    /**
     * Taken from the activity once in the constructor and reused to inflate every row.
     */
    private LayoutInflater minflater;
    List<OfferTypeItem> offerDetailDatumModelArrayList;
    Activity activity;
    /**
     * When true, every row shows the banner icon and hides the completed overlay, whatever its
     * deal status.
     */
    Boolean isDetailOpenFromBanner;
    /**
     * Scratch value rewritten for each timeline day in setTimelineData (0 in progress, 1 done, 2
     * failed, 3 upcoming); it carries no meaning between calls.
     */
    int caseNumber;
    /**
     * Set to true once any row with deal status 2 is bound, and no method here resets it. From
     * then on, the current and upcoming days of that row and of every row bound afterwards show as
     * failed unless marked done.
     */
    boolean dropAllRemaining = false;

    /**
     * Blur status value that makes a row show its locked overlay with the amount.
     */
    private static final int BLURR = 2;


    /**
     * Stores the given list by reference, unlike setData, which copies it.
     */
    public OfferTypeOnDescriptionAdapter(Activity activity, List<OfferTypeItem>
            offerDetailDatumModelArrayList, Boolean isDetailOpenFromBanner) {
        minflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.isDetailOpenFromBanner = isDetailOpenFromBanner;
        this.offerDetailDatumModelArrayList = offerDetailDatumModelArrayList;
    }


    @Override
    public int getCount() {
        return offerDetailDatumModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        Log.d("DealStatusAdapter", "position : " + position);
        // Returns the position itself rather than the list item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final ViewHolder holder;

        // Inflates the row and caches its child views only when the row is new; a recycled row
        // reuses the ViewHolder stored in its tag.
        if (convertView == null) {

            // Inflated without a parent, so the root gets no layout params from the XML; they are
            // set by hand below.
            convertView = minflater.inflate(R.layout.list_item_offer_type, null);

            holder = new ViewHolder();

            holder.relativeLayoutMain = convertView.findViewById(com.pelletor.base.R.id.root);

            holder.relativeLayoutOverLay = convertView.findViewById(R.id.relativeLayoutOverLay);
            holder.imageViewAppStatus = convertView.findViewById(R.id.imageViewAppStatus);
            holder.textViewAppHeading = convertView.findViewById(R.id.textViewAppHeading);
            holder.textViewAppAmount = convertView.findViewById(R.id.textViewAppAmount);
            holder.textViewAppDescription = convertView.findViewById(R.id.textViewAppDescription);
            holder.textViewAmountInLock = convertView.findViewById(R.id.textViewAmountInLock);
            holder.relativeLayoutOverLayCompleted = convertView.findViewById(R.id.relativeLayoutOverLayCompleted);
            holder.llDayStatus = convertView.findViewById(R.id.llDayStatus);

            // Gives the row full width and content height, which the list needs because inflating
            // without a parent left none.
            holder.relativeLayoutMain.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            holder.textViewAppHeading.setTypeface(FontUtils.getHeadingTypeface(activity));
            holder.textViewAppAmount.setTypeface(FontUtils.getAmountTypeface(activity));
            holder.textViewAppDescription.setTypeface(FontUtils.getDescriptionTypeface(activity));


            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        holder.textViewAppHeading.setText("" + offerDetailDatumModelArrayList.get(position).getTitle());

        if (offerDetailDatumModelArrayList.get(position).getAmount() != null) {
            // The amount view is hidden for rows without an amount and shown again here, since
            // rows are recycled.
            holder.textViewAppAmount.setVisibility(View.VISIBLE);
            holder.textViewAppAmount.setText(Html.fromHtml("   " + offerDetailDatumModelArrayList.get(position).getAmount()));
        } else {
            holder.textViewAppAmount.setVisibility(View.GONE);
        }

        holder.textViewAppDescription.setText(Html.fromHtml("" + offerDetailDatumModelArrayList.get(position).getDescription()));


        // Banner rows take precedence. Otherwise deal status 1 shows the completed icon and
        // overlay, 2 shows the dropped icon, and any other value shows pending.
        if (isDetailOpenFromBanner) {
            holder.imageViewAppStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ladder_banner_icon));
            holder.relativeLayoutOverLayCompleted.setVisibility(View.GONE);
        } else if (offerDetailDatumModelArrayList.get(position).getDealStatus() == 1) {
            holder.imageViewAppStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.step_complete));
            holder.relativeLayoutOverLayCompleted.setVisibility(View.VISIBLE);
        } else if (offerDetailDatumModelArrayList.get(position).getDealStatus() == 2) {
            holder.imageViewAppStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.step_dropped));
            holder.relativeLayoutOverLayCompleted.setVisibility(View.GONE);
            // Affects the timeline of this row and of all rows bound afterwards.
            dropAllRemaining = true;
        } else {
            holder.imageViewAppStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.step_pending));
            holder.relativeLayoutOverLayCompleted.setVisibility(View.GONE);
        }


        if (offerDetailDatumModelArrayList.get(position).getBlurStatus() == BLURR) {
            holder.relativeLayoutOverLay.setVisibility(View.VISIBLE);

            // Posting with a 100 ms delay on the main looper lets the row finish layout first, so
            // getHeight returns the laid-out height rather than 0.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    int height = holder.relativeLayoutMain.getHeight();

                    Log.d("DealStatusAdapter", "blurr : " + offerDetailDatumModelArrayList.get(position).getBlurStatus());
                    Log.d("DealStatusAdapter", "height of main layout : " + height);

                    // Stretches the locked overlay to the row's full height and fills in its
                    // amount text.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    holder.relativeLayoutOverLay.setLayoutParams(layoutParams);
                    holder.textViewAmountInLock.setText(Html.fromHtml("   " + offerDetailDatumModelArrayList.get(position).getAmount()));
                }
            }, 100);


        } else {
            // A recycled row may still show the overlay from a blurred item, so it is hidden
            // explicitly.
            holder.relativeLayoutOverLay.setVisibility(View.GONE);
        }


        Log.d(TAG, "Rewards : " + offerDetailDatumModelArrayList.get(position).getRewards());

        // Clears timeline entries left by the previous item of a recycled row before this item's
        // entries are added.
        holder.llDayStatus.removeAllViews();
        if (offerDetailDatumModelArrayList.get(position).getRewards() != null)
            setTimelineData(offerDetailDatumModelArrayList.get(position).getRewards(), holder.llDayStatus, offerDetailDatumModelArrayList.get(position).getAmount(), holder,
                    offerDetailDatumModelArrayList.get(position).getDealStatus());

        return convertView;
    }

    /**
     * Sizes the completed overlay to the row's measured height after a layout pass, since that
     * height is not known while binding.
     */
    private void makeRetentionCompleteUI(final ViewHolder holder) {

        holder.relativeLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first so the listener handles only the next layout pass and not every
                // later one.
                holder.relativeLayoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                holder.relativeLayoutMain.getMeasuredWidth();
                int height = holder.relativeLayoutMain.getMeasuredHeight();

                Log.d("", "");

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                holder.relativeLayoutOverLayCompleted.setLayoutParams(layoutParams);

            }
        });

    }

    /**
     * Builds one timeline entry per day. The day count is the length of the retention string, and
     * each character is that day's status (1 means done). For example, with current day 2 and
     * status "100", day 1 is done (case 1), day 2 is in progress (case 0) and day 3 is upcoming
     * (case 3), provided no dropped row was bound earlier. An empty string adds no entries.
     */
    private void setTimelineData(ItemStore rewards, LinearLayout llDayStatus, Float amountInLock, ViewHolder holder, int dealStatus) {


        final int daysRequired = rewards.getRetentionStatus().length();
        final double reward = rewards.getRewardPerDay();
        final int day = rewards.getCurrentDay();


        for (int i = 0; i < daysRequired; i++) {

            View view = activity.getLayoutInflater().inflate(R.layout.item_date_timeline, null);

            llDayStatus.addView(view);

            LinearLayout rootTimeline = view.findViewById(R.id.rootTimeline);

            Log.d(TAG, "rootTimeline height : " + rootTimeline.getHeight());

            TextView tvDate = view.findViewById(R.id.tvDate);
            TextView tvDetails = view.findViewById(R.id.tvDetails);

            try {
                tvDate.setText("Day " + (i + 1));
            } catch (Exception e) {
            }

            View viewLine = view.findViewById(R.id.viewLine);

            ImageView ivStatusSeleclte = view.findViewById(R.id.ivStatusSelecyed);
            ImageView ivStatusNormal = view.findViewById(R.id.ivStatusNormal);

            // Each character must be a digit; any other character makes parseInt throw
            // NumberFormatException.
            final int retentionStatus = Integer.parseInt(String.valueOf(rewards.getRetentionStatus().charAt(i)));

            // The current day is done if marked 1, failed if a dropped row was seen, and in
            // progress otherwise.
            if (day == (i + 1)) {

                if (retentionStatus == 1) {

                    /* Done Today */
                    caseNumber = 1;

                } else if (dropAllRemaining == true) {

                    caseNumber = 2;

                } else {

                    /* In Progress */
                    caseNumber = 0;

                }

            } else {

                // Other days are done if marked 1. They are upcoming only if they come after the
                // current day and no drop was seen; all others fail, including past days not
                // marked 1.
                if (retentionStatus == 1) {

                    /* Done for the day */
                    caseNumber = 1;
                } else if (day < (i + 1) && retentionStatus == 0 && dropAllRemaining == false) {

                    /* Upcoming Task */
                    caseNumber = 3;

                } else {

                    /* Failed to do - Forfeited */
                    caseNumber = 2;

                }

            }


            // "#.##" keeps at most two decimals, so the last-day remainder shows no long
            // floating-point tail.
            NumberFormat f = new DecimalFormat("#.##");

            double rewardss = reward;


            // The last day gets whatever remains of the total amount, when the amount is known
            if (i == (daysRequired - 1) && amountInLock != null) {

                // For example, with an amount of 10 over 3 days at 3.33 per day, the last day gets
                // 10 − 2 × 3.33 = 3.34 after formatting and parsing, so the days add up to the
                // amount.
                rewardss = Double.parseDouble(f.format(amountInLock - ((daysRequired - 1) * reward)));

            }


            Log.d(TAG, "retStatus : " + retentionStatus + " caseNumber : " + caseNumber);

            switch (caseNumber) {

                // case 0 for In progress/ Pending task
                case 0: {

                    viewLine.setVisibility(View.VISIBLE);

                    ivStatusNormal.setVisibility(View.GONE);
                    ivStatusSeleclte.setVisibility(View.VISIBLE);

                    // Starts the endless pulse on the current day's marker.
                    startAnimationForButton(R.anim.zoom_in_animation_ad, ivStatusSeleclte);

                    tvDetails.setText(Html.fromHtml("Browse app today and get    " + rewardss));

                    break;
                }

                // case 1 for Completed tasks
                case 1: {

                    viewLine.setVisibility(View.VISIBLE);

                    // Completed days reuse the selected image view, now showing the check
                    // drawable.
                    ivStatusSeleclte.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_check));

                    ivStatusNormal.setVisibility(View.GONE);
                    ivStatusSeleclte.setVisibility(View.VISIBLE);

                    tvDetails.setText(Html.fromHtml("   " + rewardss + " Rewarded"));


                    break;
                }

                // case 2 for dropped off user for failed to get retention today.
                case 2: {

                    viewLine.setVisibility(View.VISIBLE);

                    ivStatusSeleclte.setImageDrawable(activity.getResources().getDrawable(R.drawable.error));
                    ivStatusNormal.setVisibility(View.GONE);
                    ivStatusSeleclte.setVisibility(View.VISIBLE);

                    tvDetails.setText(Html.fromHtml("Failed to get reward"));

                    break;
                }

                // case 3 for upcoming task
                case 3: {

                    // Upcoming days show the plain marker and hide the connecting line.
                    ivStatusNormal.setVisibility(View.VISIBLE);
                    ivStatusSeleclte.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);

                    tvDetails.setText(Html.fromHtml("Upcoming Task for    " + rewardss));

                    break;

                }


                default:

                    break;

            }

        }
        // Only completed deals size the completed overlay, matching getView, which shows that
        // overlay for deal status 1.
        if (dealStatus == 1) {
            makeRetentionCompleteUI(holder);
        }

    }

    /**
     * Sets a green-tinted background (MULTIPLY filter) and loads the given animation. When the
     * animation ends, the method calls itself with the opposite zoom animation, so the marker
     * keeps alternating between zooming in and out.
     */
    private void startAnimationForButton(@AnimRes final int id, final ImageView imageView) {
        final Drawable drawable = activity.getResources().getDrawable(R.drawable.background_alert_ci);
        imageView.setBackgroundDrawable(drawable);
        PorterDuffColorFilter greenFilter = new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.green_400), PorterDuff.Mode.MULTIPLY);
        drawable.setColorFilter(greenFilter);
        Animation animation = AnimationUtils.loadAnimation(activity, id);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (R.anim.zoom_in_animation_ad == id)
                    startAnimationForButton(R.anim.zoom_out_animation_ad, imageView);
                else
                    startAnimationForButton(R.anim.zoom_in_animation_ad, imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.setAnimation(animation);

    }


    /**
     * Copies into a new list, so later changes to the caller's list don't change the rows, then
     * redraws.
     */
    public void setData(List<OfferTypeItem> datumsList) {
        offerDetailDatumModelArrayList = new ArrayList<>();
        offerDetailDatumModelArrayList.addAll(datumsList);
        notifyDataSetChanged();
    }


    /**
     * Caches a row's child views so getView can rebind without repeated findViewById lookups.
     */
    public static class ViewHolder {

        ImageView imageViewAppStatus;
        TextView textViewAppHeading, textViewAppDescription, textViewAppAmount, textViewAmountInLock;
        LinearLayout llDayStatus;
        RelativeLayout relativeLayoutOverLay, relativeLayoutOverLayCompleted, relativeLayoutMain;

    }


}
