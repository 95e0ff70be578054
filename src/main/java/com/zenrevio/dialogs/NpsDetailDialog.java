/*
 * Second NPS screen: once the caller has shown the dialog and passed the rating to setRating, it
 * offers feedback options for that rating's group, sends the choice to the server, and then shows
 * a thank-you message. setRating buckets the rating, binds views and loads title, options and
 * thank-you text from remote config into an adapter that reports taps back through clicked.
 * clicked keeps optionsSelected in step with those taps, and Submit or Skip sends the rating plus
 * that list through submitFeedBack. Back presses and outside taps cannot dismiss the dialog until
 * the request gets a response.
 */
package com.zenrevio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelletor.base.models.SelectableAmountModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrevio.R;
import com.zenrevio.adapter.NpsFeedbackAdapter;
import com.zenrevio.enums.NPSenum;
import com.zenrevio.interfaces.NpsFeedbackInterface;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClientFactory;
import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import helpers.AppPreferences;

import fonts.FontUtils;

public class NpsDetailDialog extends Dialog implements NpsFeedbackInterface {
    TextView title, submitBtn, skipTxt;
    RecyclerView recyclerFeedbackOptions;

    Context context;
    int rating;
    NPSenum npsEnum;
    String thankyouTxt;
    LottieAnimationView lottie;

    /**
     * Built by setData and passed to the adapter; clicked reads each option's selected flag.
     */
    List<SelectableAmountModel> options = new ArrayList<>();
    /**
     * Labels of chosen options, without duplicates, in the order they were chosen; sent as its
     * toString, e.g. "[Price, Speed]".
     */
    ArrayList<String> optionsSelected = new ArrayList<>();

    SdkInstance moeHelper = null;

    public NpsDetailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Toggles back-button and outside-touch cancelling together.
     */
    private void dialogCancelable(boolean status) {
        setCancelable(status);
        setCanceledOnTouchOutside(status);
    }

    private void init() {
        title = findViewById(R.id.title);
        recyclerFeedbackOptions = findViewById(R.id.recyclerFeedbackOptions);
        submitBtn = findViewById(R.id.submitBtn);
        skipTxt = findViewById(R.id.skipTxt);
        lottie = findViewById(R.id.lottie);


        title.setTypeface(FontUtils.getTitleTypeface(context));
        submitBtn.setTypeface(FontUtils.getTitleTypeface(context));
    }

    /**
     * Title, options and thank-you text come from the remote config key "pelletor_nps_detail", one
     * group each for detractors, passives and promoters.
     */
    private void setData() {
        //get remote config data
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Registers the bundled remote_config_defaults as fallback values for getString.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        String submitBtnText, titleText = null;
        JSONArray data = null;

        try {
            // A missing key or malformed JSON throws JSONException, which skips the rest of this
            // block, so title, button text and adapter stay unset.
            JSONObject jsonObject = new JSONObject(mFirebaseRemoteConfig.getString("pelletor_nps_detail"));
            submitBtnText = jsonObject.getString("FeedbackSubmitText");

            if (npsEnum == NPSenum.Detractors) {
                titleText = jsonObject.getString("FeedbackDetractorsTitle");
                data = jsonObject.getJSONArray("FeedbackDetractorsFields");
                thankyouTxt = jsonObject.getString("ThanksYouDetractorsText");

            } else if (npsEnum == NPSenum.Passives) {
                titleText = jsonObject.getString("FeedbackPassivesTitle");
                data = jsonObject.getJSONArray("FeedbackPassivesFields");
                thankyouTxt = jsonObject.getString("ThanksYouPassivesText");

            } else if (npsEnum == NPSenum.Promoters) {
                titleText = jsonObject.getString("FeedbackPromotersTile");
                data = jsonObject.getJSONArray("FeedbackPromotersFields");
                thankyouTxt = jsonObject.getString("ThanksYouPromotersText");
            }

            // Each string in the group's array becomes one unselected option, in array order.
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    SelectableAmountModel selectableAmountModel = new SelectableAmountModel();
                    selectableAmountModel.setLabel(data.getString(i));
                    selectableAmountModel.setSelected(false);
                    options.add(selectableAmountModel);
                }
            }

            title.setText(titleText);
            submitBtn.setText(submitBtnText);

            // The adapter receives this dialog as its NpsFeedbackInterface, so option taps arrive
            // in clicked.
            NpsFeedbackAdapter npsFeedbackAdapter = new NpsFeedbackAdapter(context, options, this);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setJustifyContent(0);

            recyclerFeedbackOptions.setLayoutManager(flexboxLayoutManager);
            recyclerFeedbackOptions.setItemAnimator(new DefaultItemAnimator());
            recyclerFeedbackOptions.setAdapter(npsFeedbackAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void submitFeedBack() {
        //api call
        String userSelectedOption = optionsSelected.toString();
        LoadingBox.showLoadingDialog((Activity) context, "Submitting Rating");
        // Sends the app version, the rating and the option string; the cookie info stored in
        // preferences is handed to ApiClientFactory.
        ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(context).getString("cokkiesInfo", "")).submitNpsFeedback(Utils.appVersion(context), rating, userSelectedOption).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                LoadingBox.dismissLoadingDialog();
                EventAttributes values = new EventAttributes();
                values.addAttribute("Is_NPS_Screen3_View", true);
                AnalyticsHelper.INSTANCE.trackEvent(context, "NPS_Screen3_View", values);
                recyclerFeedbackOptions.setVisibility(View.GONE);
                submitBtn.setVisibility(View.GONE);
                skipTxt.setVisibility(View.GONE);
                // thankyouTxt was chosen by setData for this rating's group.
                title.setText(thankyouTxt);
                lottie.setVisibility(View.VISIBLE);

                lottie.setAnimation("nps_success.json");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lottie.playAnimation();
                    }
                }, 100);
                lottie.loop(true);
                dialogCancelable(true);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }

        });

    }

    /**
     * Required by NpsFeedbackInterface; this screen takes its rating from setRating instead.
     */
    @Override
    public void selectedRating(Integer rating) {

    }

    @Override
    public void clicked(SelectableAmountModel selectableAmountModel) {
        // A selected tap adds the label once; a deselected tap removes it, and removing a label
        // that is not in the list changes nothing.
        if (selectableAmountModel.getSelected()) {
            if (!optionsSelected.contains(selectableAmountModel.getLabel())) {
                optionsSelected.add(selectableAmountModel.getLabel());
            }
        } else {
            optionsSelected.remove(selectableAmountModel.getLabel());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nps_screen2);
        moeHelper = SdkInstance.getInstance(context);

        EventAttributes values = new EventAttributes();
        values.addAttribute("Is_NPS_Screen2_View", true);
        AnalyticsHelper.INSTANCE.trackEvent(context, "NPS_Screen2_View", values);
        // Starts non-cancelable, so the user leaves through Submit or Skip; onResponse makes it
        // cancelable again.
        dialogCancelable(false);
    }

    /**
     * Buckets: below 6 is Detractors, 6 to 8 Passives, 9 and up Promoters, so 7 gives Passives.
     * Call only after show(), because init looks up views in the layout set in onCreate, and
     * setData needs npsEnum set first.
     */
    public void setRating(int rating) {
        this.rating = rating;
        if (rating < 6) {
            npsEnum = NPSenum.Detractors;
        } else if (rating < 9) {
            npsEnum = NPSenum.Passives;
        } else {
            npsEnum = NPSenum.Promoters;
        }

        init();
        // Puts the views back into the options state, in case the thank-you state was shown
        // before.
        recyclerFeedbackOptions.setVisibility(View.VISIBLE);
        submitBtn.setVisibility(View.VISIBLE);
        skipTxt.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);

        setData();

        submitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Submit needs at least one option; Skip below sends whatever is selected,
                // possibly nothing.
                if (optionsSelected.size() > 0) {
                    Utils.createEvent(getContext(), "nps_feedback_submit", null);

                    EventAttributes values = new EventAttributes();
                    values.addAttribute("Feedback_option", optionsSelected.toString());
                    AnalyticsHelper.INSTANCE.trackEvent(context, "NPS_Screen2_CTA_Click", values);

                    submitFeedBack();
                } else {
                    // The Snackbar is attached to the layout's root view and tinted with the
                    // primary colour.
                    Snackbar snackbar = Snackbar.make(findViewById(com.pelletor.base.R.id.root), "Please Select atleast one option", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundResource(R.color.primary_color);
                    snackbar.show();
                }

            }
        });

        skipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes values = new EventAttributes();
                values.addAttribute("click", true);
                AnalyticsHelper.INSTANCE.trackEvent(context, "NPS_Screen2_Skip_Click", values);

                submitFeedBack();
            }
        });
    }
}
