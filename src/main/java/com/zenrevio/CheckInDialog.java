/*
 * Shows the daily check-in claim popup: on creation it fetches today's check-in info, fills in the
 * amount and wires up the claim button. A successful claim replaces this popup with a
 * ClaimedDailyCheckinDialog. Control runs onCreate → getClaimReward → sendModel, and then a tap on
 * claimReward → fetchDailyCheckin → getDailyCheckinResponse. The fetched DailyCheckinResponse is
 * kept in a field so the claim callback can reuse its day and amount. The context is cast to
 * Activity for the loading box and error dialog, so it must be an Activity.
 */
package com.zenrevio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenrevio.interfaces.RefreshOffersInterface;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import dailycheckin.DailyCheckinResponse;
import dailyreward.DailyCheckinReward;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.api.ApiClientFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInDialog extends Dialog{

    public Context context;
    TextView claimAmount,claimReward;
    TextView heading;
    TextView headingTop;
    TextView todayRewardDesc;
    /**
     * Both are copied from dailyCheckinResponse only inside the claim callback. todayDay is boxed,
     * but the claim flow is only reachable after sendModel has checked that getDay is non-null, so
     * unboxing it for the claimed dialog is covered.
     */
    double todayReward;
    Integer todayDay;
    /**
     * Set by sendModel and read by the claim callback, which can only run after this assignment
     * because the claim click listener is attached inside sendModel.
     */
    DailyCheckinResponse dailyCheckinResponse;
    RefreshOffersInterface refreshOffersInterface;

    public CheckInDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Requests today's check-in info using the stored cokkiesInfo value plus the app and Android
     * versions. No loading box is opened here, but either callback closes one that is already
     * showing. Only a successful response with status 200 reaches sendModel; otherwise the popup
     * stays up with no amount and no click handler.
     */
    private void getClaimReward(){
        ApiClientFactory.
                createSingleRequestApiService(SharedPrefsHelper.getInstance(context).getString("cokkiesInfo", ""))
                        .getDailyCheckinInfo(com.zenrevio.utils.Utils.appVersion(context), com.zenrevio.utils.Utils.getAndroidVersion())
                        .enqueue(new Callback<DailyCheckinResponse>() {
                    @Override
                    public void onFailure(Call<DailyCheckinResponse> call, Throwable t) {
                        if(LoadingBox.isDialogShowing()) {
                            LoadingBox.dismissLoadingDialog();
                        }

                    }

                    @Override
                    public void onResponse(Call<DailyCheckinResponse> call, Response<DailyCheckinResponse> response) {
                        if(LoadingBox.isDialogShowing()) {
                            LoadingBox.dismissLoadingDialog();
                        }
                        DailyCheckinResponse model = response.body();
                        if(response.isSuccessful() && model.getStatus()!=null && model.getStatus()==200){
                            sendModel(model);
                        }

                    }
                });
    }

    /**
     * Claims today's reward while a loading box is shown. On a successful HTTP response it reads
     * the day and amount from the earlier info response. Only when the claim body's status is 200
     * does it track the claim, dismiss this popup and open the claimed dialog. A failure only logs
     * the error and closes the loading box.
     */
    private void getDailyCheckinResponse() {
       LoadingBox.showLoadingDialog((Activity)context, "");
        ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getInstance(context).getString("cokkiesInfo", ""))
                .claimDailyCheckin()
                .enqueue(new Callback<DailyCheckinReward>() {
                    @Override
                    public void onFailure(Call<DailyCheckinReward> call, Throwable t) {
                        Log.d("TAG", "onFailure: "+t.getMessage());
                        if(LoadingBox.isDialogShowing()) {
                            LoadingBox.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponse(Call<DailyCheckinReward> call, Response<DailyCheckinReward> response) {
                        if(LoadingBox.isDialogShowing()) {
                            LoadingBox.dismissLoadingDialog();
                        }
                        if (response.isSuccessful()) {
                            DailyCheckinReward model = response.body();
                            todayReward = dailyCheckinResponse.getAmount();
                            todayDay = dailyCheckinResponse.getDay();
                            if(model!=null && model.getStatus()==200){
                                Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
                                EventAttributes customAttributes=new EventAttributes();
                                customAttributes.addAttribute("Is_Clicked",true);
                                customAttributes.addAttribute("Claim_day", todayDay)
                                        .addAttribute("Claim_amount", todayReward);
                                AnalyticsHelper.INSTANCE.trackEvent(context,"Home_Screen_Daily_Checkin_Claim_clicked",customAttributes);
                                dismiss();
                                ClaimedDailyCheckinDialog cdd=new ClaimedDailyCheckinDialog(context, refreshOffersInterface);
                                Window window = cdd.getWindow();
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // show() must run before setCheckinDayClaim, because the claimed
                                // dialog finds its views in onCreate, which Dialog.show()
                                // triggers, and setCheckinDayClaim writes to those views.
                                cdd.show();
                                cdd.setCheckinDayClaim(model, todayReward, todayDay);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before setContentView, since Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_claim_reward);
        headingTop = (TextView) findViewById(R.id.heading);
        todayRewardDesc = (TextView) findViewById(R.id.todayReward);
        claimAmount = (TextView) findViewById(R.id.claimAmount);
        claimReward = (TextView) findViewById(R.id.claimReward);
        // The views are looked up before the fetch starts, because sendModel, reached from the
        // response callback, writes to them.
        getClaimReward();
    }

    /**
     * Stores the info, then branches on whether both amount and day are present. If they are, it
     * shows the amount, enables claiming and logs a popup-viewed event; for amount 5 and day 3
     * that event records Claim_day 3 and Claim_amount 5. If either is missing, it shows a retry
     * message and dismisses.
     */
    public void sendModel(DailyCheckinResponse dailyCheckinResponse) {
        this.dailyCheckinResponse=dailyCheckinResponse;
        if(dailyCheckinResponse.getAmount()!=null && dailyCheckinResponse.getDay()!=null) {
            claimAmount.setText(Html.fromHtml("  ") + " " + dailyCheckinResponse.getAmount());
            claimReward.setOnClickListener(v -> {
                fetchDailyCheckin();
            });
            EventAttributes customAttributes=new EventAttributes();
            customAttributes.addAttribute("Is_Home_Screen_Daily_Checkin_Popup_Viewed",true);
            customAttributes.addAttribute("Claim_day", dailyCheckinResponse.getDay());
            customAttributes.addAttribute("Claim_amount", dailyCheckinResponse.getAmount());
            Utils.trackMoengage(context,"Home_Screen_Daily_Checkin_Popup_Viewed",customAttributes);
        }else{
            new CommonDialog((Activity) context).Show("Please try again after some time");
            dismiss();
        }
        headingTop.setTypeface(FontUtils.getTitleTypeface(context));
        todayRewardDesc.setTypeface(FontUtils.getBodyTypeface(context));

    }

    private void fetchDailyCheckin() {
        getDailyCheckinResponse();
    }

    /**
     * The claimed dialog calls refreshOffers on this interface when it is dismissed, so it should
     * be set before a claim completes.
     */
    public void setRefreshOffersInterface(RefreshOffersInterface refreshOffersInterface) {
        this.refreshOffersInterface=refreshOffersInterface;
    }
}
