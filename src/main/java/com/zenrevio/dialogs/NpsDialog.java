/*
 * Shows a ten-point score picker as a dialog and hands the chosen score on to a follow-up dialog.
 * onCreate inflates the layout and logs a view event. init binds the views and fonts, and
 * setRemoteData fills the headings and button text from a JSON string held in Firebase Remote
 * Config. Tapping one of the ten numbers goes through onClick, which stores currentRating and sets
 * ratingSelected; changeLayoutBackground then repaints all ten boxes and swaps the face image. The
 * submit listener reads those two fields: with a score it logs it, opens NpsDetailDialog with that
 * score and cancels itself; without one it shows a Snackbar.
 */
package com.zenrevio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrevio.R;
import com.zenrevio.adapter.NpsScreenAdapter;
import com.zenrevio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SdkInstance;

import fonts.FontUtils;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

/**
 * Implements View.OnClickListener itself so the ten number views can share one handler, onClick,
 * which switches on the view id; the submit button gets its own anonymous listener instead.
 */
public class NpsDialog extends Dialog implements View.OnClickListener{
    /**
     * The context is kept in a field because the submit listener passes it to the analytics calls
     * and to the NpsDetailDialog it creates.
     */
    public NpsDialog(@NonNull Context context) {
        super(context);
        this.context =  context;
    }
    Context context;
    RecyclerView recyclerView;
    NpsScreenAdapter adapter;
    LinearLayoutManager manager;
    int rateScore;
    SdkInstance moeHelper = null;

    TextView submitBtn;
    /**
     * Stays false until one of the ten numbers is tapped, and nothing here sets it back to false.
     * Submit checks this flag, not currentRating, to decide between opening the next dialog and
     * showing the Snackbar.
     */
    boolean ratingSelected = false;

    /**
     * Ten boxes behind the number labels, where box k sits with txtRating k;
     * changeLayoutBackground repaints every one of them on each tap.
     */
    LinearLayout layoutRating1;
    LinearLayout layoutRating2;
    LinearLayout layoutRating3;
    LinearLayout layoutRating4;
    LinearLayout layoutRating5;
    LinearLayout layoutRating6;
    LinearLayout layoutRating7;
    LinearLayout layoutRating8;
    LinearLayout layoutRating9;
    LinearLayout layoutRating10;

    /**
     * The ten tap targets; onClick turns the id of the tapped one into a score from 1 to 10.
     */
    TextView txtRating1;
    TextView txtRating2;
    TextView txtRating3;
    TextView txtRating4;
    TextView txtRating5;
    TextView txtRating6;
    TextView txtRating7;
    TextView txtRating8;
    TextView txtRating9;
    TextView txtRating10;

    LinearLayout linearLayoutRating;
    LinearLayout linearLayoutNpsScreen2;
    /**
     * Face image that changeLayoutBackground swaps to match the score.
     */
    ImageView imgRating;

    TextView heading1;
    TextView heading2;

    /**
     * Holds 0 until the first tap, then the last tapped score from 1 to 10. changeLayoutBackground
     * reads it to pick drawables and the submit listener sends it on.
     */
    int currentRating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The content view must be set before init, because findViewById only searches the
                // view tree that setContentView inflates here.
                setContentView(R.layout.dialog_nps_screen1);
                EventAttributes eventAttributes = new EventAttributes();
                // Dialog runs onCreate on its first show, so this view event is logged then and
                // not again on later shows of the same instance.
                eventAttributes.addAttribute("Is_NPS_Screen1_View",true);
                AnalyticsHelper.INSTANCE.trackEvent(context,"NPS_Screen1_View",eventAttributes);
                // init has to run before setRemoteData and before the listeners are attached,
                // since both write to fields that stay null until init binds them.
                init();
                setRemoteData();

                // Each number view routes its taps to this dialog's own onClick.
                txtRating1.setOnClickListener(this);
                txtRating2.setOnClickListener(this);
                txtRating3.setOnClickListener(this);
                txtRating4.setOnClickListener(this);
                txtRating5.setOnClickListener(this);
                txtRating6.setOnClickListener(this);
                txtRating7.setOnClickListener(this);
                txtRating8.setOnClickListener(this);
                txtRating9.setOnClickListener(this);
                txtRating10.setOnClickListener(this);

                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap on any number sets ratingSelected, so submit only moves on once at
                        // least one score has been picked.
                        if(ratingSelected)
                        {
                            EventAttributes eventAttributes = new EventAttributes();
                            // Sends the last tapped score; tapping 9 and then 4 submits 4.
                            eventAttributes.addAttribute("NPS_Rating",currentRating);
                            AnalyticsHelper.INSTANCE.trackEvent(context,"NPS_Screen1_CTA_Click",eventAttributes);

                            Utils.createEvent(getContext(),"nps_score_submit",null);
                            NpsDetailDialog npsDetailDialog = new NpsDetailDialog(context);
                            // The transparent background is applied before show so the new dialog
                            // never draws the default window frame behind its layout.
                            npsDetailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            // show() runs the new dialog's onCreate, so setRating on the next line
                            // is called after that dialog has built its views.
                            npsDetailDialog.show();
                            npsDetailDialog.setRating(currentRating);
                            // Makes the new dialog span the full screen width while its height
                            // still fits its content.
                            npsDetailDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Closes this dialog once the follow-up one is showing. Dialog.cancel
                            // also notifies any OnCancelListener set by the caller.
                            cancel();
                        }
                        else {
                            // The Snackbar is anchored to a view with id root from the
                            // com.pelletor.base resources. The layout must contain a view with that
                            // id, or findViewById returns null and Snackbar.make throws.
                            Snackbar snackbar = Snackbar.make(findViewById(com.pelletor.base.R.id.root), "Please Select a rating to continue", Snackbar.LENGTH_SHORT);
                            View snackBarView = snackbar.getView();
                            // Gives the Snackbar the app's primary color in place of its default
                            // background.
                            snackBarView.setBackgroundResource(R.color.primary_color);
                            snackbar.show();
                        }
                    }
                });

    }

    /**
     * Binds every view from the dialog_nps_screen1 layout and sets its font. Each id must exist in
     * that layout; a missing one leaves its field null and the setTypeface call on it throws.
     */
    private void init(){
        layoutRating1 = findViewById(R.id.layoutRating1);
        layoutRating2 = findViewById(R.id.layoutRating2);
        layoutRating3 = findViewById(R.id.layoutRating3);
        layoutRating4 = findViewById(R.id.layoutRating4);
        layoutRating5 = findViewById(R.id.layoutRating5);
        layoutRating6 = findViewById(R.id.layoutRating6);
        layoutRating7 = findViewById(R.id.layoutRating7);
        layoutRating8 = findViewById(R.id.layoutRating8);
        layoutRating9 = findViewById(R.id.layoutRating9);
        layoutRating10 = findViewById(R.id.layoutRating10);

        txtRating1 = findViewById(R.id.txtRating1);
        txtRating2 = findViewById(R.id.txtRating2);
        txtRating3 = findViewById(R.id.txtRating3);
        txtRating4 = findViewById(R.id.txtRating4);
        txtRating5 = findViewById(R.id.txtRating5);
        txtRating6 = findViewById(R.id.txtRating6);
        txtRating7 = findViewById(R.id.txtRating7);
        txtRating8 = findViewById(R.id.txtRating8);
        txtRating9 = findViewById(R.id.txtRating9);
        txtRating10 = findViewById(R.id.txtRating10);

        imgRating = findViewById(R.id.imgRating);

        heading1 = findViewById(R.id.heading1);
        heading2 = findViewById(R.id.heading2);
        submitBtn = findViewById(R.id.submit);

        // heading1 and all ten number labels use the primary typeface, heading2 uses the secondary
        // one and the submit button uses the button typeface.
        heading1.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        heading2.setTypeface(FontUtils.getSecondaryTypeface(getContext()));
        submitBtn.setTypeface(FontUtils.getButtonTypeface(getContext()));
        txtRating1.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating2.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating3.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating4.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating5.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating6.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating7.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating8.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating9.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
        txtRating10.setTypeface(FontUtils.getPrimaryTypeface(getContext()));
    }

    /**
     * Reads one Remote Config string, parses it as a JSON object and puts its title, desc and
     * submitButtonText values into heading1, heading2 and submitBtn.
     */
    private void setRemoteData(){
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Registers the XML defaults. getString on the next line returns whatever value the
        // instance holds for the key at that moment.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        try {
            // A value that is not a JSON object, or that lacks one of the three keys, throws
            // JSONException.
            JSONObject remoteData = new JSONObject( remoteConfig.getString("phocketcharge_nps_detail"));
            // Html.fromHtml lets the remote text carry simple markup such as bold or line breaks.
            heading1.setText(Html.fromHtml(remoteData.getString("title")));
            heading2.setText(Html.fromHtml(remoteData.getString("desc")));
            submitBtn.setText(Html.fromHtml(remoteData.getString("submitButtonText")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped view to its score; an id that matches no case changes nothing. For
        // example, tapping txtRating7 sets currentRating to 7 and ratingSelected to true, then
        // repaints the boxes.
        switch (v.getId()){
            case R.id.txtRating10:
                ratingSelected = true;
                currentRating = 10;
                changeLayoutBackground();
                break;
            case R.id.txtRating9:
                ratingSelected = true;
                currentRating = 9;
                changeLayoutBackground();
                break;
            case R.id.txtRating8:
                ratingSelected = true;
                currentRating = 8;
                changeLayoutBackground();
                break;
            case R.id.txtRating7:
                ratingSelected = true;
                currentRating = 7;
                changeLayoutBackground();
                break;
            case R.id.txtRating6:
                ratingSelected = true;
                currentRating = 6;
                changeLayoutBackground();
                break;
            case R.id.txtRating5:
                ratingSelected = true;
                currentRating = 5;
                changeLayoutBackground();
                break;
            case R.id.txtRating4:
                ratingSelected = true;
                currentRating = 4;
                changeLayoutBackground();
                break;
            case R.id.txtRating3:
                ratingSelected = true;
                currentRating = 3;
                changeLayoutBackground();
                break;
            case R.id.txtRating2:
                ratingSelected = true;
                currentRating = 2;
                changeLayoutBackground();
                break;
            case R.id.txtRating1:
                ratingSelected = true;
                currentRating = 1;
                changeLayoutBackground();
                break;

        }
    }

    /**
     * For score n, boxes 1 to n get their bg_curved_nps_colored_k drawable, boxes n+1 to 10 get
     * the plain bg_curved_nps_k one, and imgRating gets rating_n. Every case sets all ten boxes,
     * so a lower score after a higher one clears the boxes in between: going from 8 to 3 turns
     * boxes 4 to 8 plain again.
     */
    private void changeLayoutBackground(){
        switch (currentRating){
            // 10 is the only score that colors every box, 10 included.
            case 10 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_10));
                break;
            case 9 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_9));
                // Score 9 differs from 10 only here: box 10 goes back to its plain drawable and
                // the image becomes rating_9.
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_9));
                break;
            case 8 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_8));
                break;
            case 7 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_7));
                // Score 7 colors boxes 1 to 7, so from box 8 onward the plain drawables are used.
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_7));
                break;

            case 6 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_6));
                break;

            case 5 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_5));
                break;

            case 4 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_4));
                // Score 4 colors boxes 1 to 4; boxes 5 to 10 are plain.
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_4));
                break;


            case 3 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_3));
                break;

            case 2 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_2));
                break;

            case 1 :
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_colored_1));
                // Score 1 colors only the first box.
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));
                // Score 1 is the one case that does not follow the rating_n pattern; it shows
                // rating_negative.
                imgRating.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rating_negative));
                break;
            // A currentRating outside 1 to 10, such as the starting 0, sets all ten boxes to plain
            // and leaves imgRating as it was.
            default:
                layoutRating1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_1));
                layoutRating2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_2));
                layoutRating3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_3));
                layoutRating4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_4));
                layoutRating5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_5));
                layoutRating6.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_6));
                layoutRating7.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_7));
                layoutRating8.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_8));
                layoutRating9.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_9));
                layoutRating10.setBackground(getContext().getResources().getDrawable(R.drawable.bg_curved_nps_10));

        }
    }
}
