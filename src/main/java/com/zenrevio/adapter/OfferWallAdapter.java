/*
 * Feeds a RecyclerView of offer tiles in which server-driven strips (refer, email verification,
 * ad, game and link tiles) are mixed into the offer list as slots at configured 1-based display
 * positions. setData, setRefreshTile and setVideoTile rebuild dealsListModelArrayList and record
 * each slot's adapter index in position fields, show flags and cctList. onBindViewHolder and
 * renderOfferView then compare each bound position against that shared state to pick a renderer.
 * All renderers share one item layout and set visibility and colours themselves, because holders
 * are recycled. Clicks log analytics, then open activities, custom tabs, dialogs or server calls.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelletor.base.models.OfferTileModel;
import com.pelletor.base.obejctClasses.OfferItem;
import com.pelletor.base.obejctClasses.OfferWallResponse;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.R;
import com.zenrevio.SplashLoginScreenActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.interfaces.EmailErrorInterface;
import com.zenrevio.interfaces.RefreshOffersInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.ValidationHelperClass;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import com.safedk.android.utils.Logger;

import transform.GlideImageTransform;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.api.ApiClientFactory;
import com.zenrevio.models.ApiResponse;
import helpers.AppPreferences;
import helpers.CustomTabsHelper;
import fonts.FontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements EmailErrorInterface so this adapter can be passed to Utils.showEmailApps after email
 * verification succeeds; showError is its implementation of that interface.
 */
public class OfferWallAdapter  extends RecyclerView.Adapter<OfferWallAdapter.ViewHolder> implements EmailErrorInterface {

    private static final String TAG = OfferWallAdapter.class.getSimpleName();
    private LayoutInflater minflater;
    Activity activity;
    /**
     * Adapter rows: offers from the server plus the slots setData inserts. Strip slots hold null
     * and link-tile slots hold a tagged OfferItem, so code reading a row has to allow for null.
     */
    ArrayList<OfferItem> dealsListModelArrayList;
    /**
     * Maps a 1-based display position to the kind of slot placed there. As a TreeMap it yields
     * keys in ascending order, which setData's insertion loop relies on. Putting a second strip at
     * the same display position replaces the first, so only one slot is inserted for that
     * position.
     */
    TreeMap<Integer,String> treemp;
    RefreshOffersInterface refreshOffersInterface;

    /**
     * Mirrors getInstallThroughWallFlag: any non-zero value shows the button text on offer, refer,
     * email and video tiles, zero hides it.
     */
    boolean showInstallButton;
    /**
     * Display flags from the last response. onBindViewHolder tests them in the order
     * showReferToEarn, showEmailVerify, showGameZopTile, showAtMeGameTile, so the first true flag
     * decides which branch binds every row.
     */
    boolean showReferToEarn;
    boolean showEmailVerify;
    boolean showAds;
    boolean showGameZopTile;
    boolean showAtMeGameTile;

    boolean isAppLovinAvailable;

    /**
     * Zero-based adapter indices of the inserted slots, set by setData's insertion loop. Game
     * positions use -1 when absent. The refer and email positions are not reset by setData and
     * keep earlier values when their strip is off; every render path compares them only while the
     * matching show flag is true.
     */
    int positionForReferStrip;
    int positionEmailVerification;
    int positionAds;
    int positionGameZopTile;
    int positionAtMeGameTile;

    int adPos = 0;

    /**
     * Indices into the gaming strip list for the two game tiles, read by their renderers at bind
     * time and again when a delayed click runs; -1 means the tile is absent.
     */
    int atmegameIndex = -1;
    int gamezopIndex = -1;

    /**
     * Latest email input dialog, kept so that a successful verification response can dismiss it.
     */
    private Dialog dialogEmailVerify;
    /**
     * Last full response. The strip renderers and their click handlers read titles, colours and
     * URLs from it when they run, not when setData ran.
     */
    private OfferWallResponse dealListClassModel;
    Tracker mTracker;
    AppLovinIncentivizedInterstitial myIncent;

    /**
     * Starts with empty lists; nothing is shown until one of the data methods fills
     * dealsListModelArrayList.
     */
    public OfferWallAdapter(Activity activity, RefreshOffersInterface refreshOffersInterface){
        this.minflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.refreshOffersInterface = refreshOffersInterface;
        this.dealsListModelArrayList = new ArrayList<>();
        treemp = new TreeMap<>();
        AnalyticalApplicationClass application = (AnalyticalApplicationClass) activity.getApplication();


    }

    FirebaseAnalytics mFirebaseAnalytics;
    SdkInstance moeHelper = null;

    /**
     * Ids equal adapter positions, so an id names a slot rather than a particular offer and
     * changes whenever slots shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Counts the inserted placeholder slots as well as the server offers.
     */
    @Override
    public int getItemCount() {
        return dealsListModelArrayList.size();
    }

    /**
     * Rebuilds the rows in four steps: copy the offers, register each enabled strip in treemp by
     * display position, insert one slot per treemp entry in ascending order, then pad cctList so
     * its indices line up with adapter positions. showReferToEarn and the refer and email
     * positions are overwritten by the branches below rather than reset here.
     */
    public void setData(OfferWallResponse dealListClassModel){
        this.dealListClassModel = dealListClassModel;
        // Clearing treemp and cctList first keeps slots from an earlier response from being
        // inserted a second time.
        dealsListModelArrayList.clear();
        treemp.clear();
        cctList.clear();
        showEmailVerify = false;
        showAds = false;
        showGameZopTile = false;
        showAtMeGameTile = false;
        gamezopIndex = -1;
        atmegameIndex = -1;
        positionGameZopTile = -1;
        positionAtMeGameTile = -1;
        // The response has to carry output and an offer wall list; both are dereferenced without
        // checks.
        dealsListModelArrayList.addAll(dealListClassModel.getOutput().getOfferWall());
        // activeOfferCount counts only the server offers, taken before any slot is added.
        Utils.activeOfferCount = dealListClassModel.getOutput().getOfferWall().size();
        if(dealListClassModel.getOutput().getInstallThroughWallFlag() == 0)
            showInstallButton = false;
        else
            showInstallButton = true;

        // getReferEarnStrip is dereferenced unconditionally, so every response passed here has to
        // include the refer strip.
        if(dealListClassModel.getOutput().getReferEarnStrip().getDispFlag() == 0){
            showReferToEarn = false;
            Log.d(TAG,"DO NOT SHOW REFER TO EARN");
        }
        else {
            showReferToEarn = true;
            Log.d(TAG,"SHOW REFER TO EARN");
            int sizeForRefer = dealListClassModel.getOutput().getOfferWall().size();
            // Registration only records the display position; the slot itself is inserted later,
            // in position order, by the loop over treemp.
            restructurePosition(dealListClassModel.getOutput().getReferEarnStrip().getDispPos(), "positionForReferStrip");
        }

        // The verify strip may be absent; showEmailVerify then stays false from the reset above.
        if(dealListClassModel.getOutput().getVerifyEmailStrip() != null) {
            if (dealListClassModel.getOutput().getVerifyEmailStrip().getDispFlag() == 0) {
                showEmailVerify = false;
                Log.d(TAG, "DO NOT SHOW REFER TO EARN");
            } else {
                showEmailVerify = true;
                Log.d(TAG, "SHOW REFER TO EARN");
                restructurePosition(dealListClassModel.getOutput().getVerifyEmailStrip().getDispPos(), "positionEmailVerification");
            }
        }

        if(dealListClassModel.getOutput().getAdMobData() != null) {
            if (dealListClassModel.getOutput().getAdMobData().getDispFlag() == 0) {
                showAds = false;
                Log.d(TAG, "DO NOT ads");
            } else {
                showAds = true;
                // Only the first entry of the ad data list supplies the display position for the
                // single ad slot.
                restructurePosition(dealListClassModel.getOutput().getAdMobData().getAdData().get(0).getDispPos(), "positionAds");
            }
        }

        // Each gaming tile is matched by its medium string; a tile whose medium matches none of
        // the three strings is ignored. When several enabled tiles share a medium, the last one
        // processed sets gamezopIndex or atmegameIndex, while every enabled link tile is added to
        // cctList.
        if(dealListClassModel.getOutput().getGamingStrip() != null) {
            int tileSize = dealListClassModel.getOutput().getGamingStrip().size();
            for (int i = 0; i < tileSize; i++) {
                if (dealListClassModel.getOutput().getGamingStrip().get(i).getMedium().equals("gamezop")) {
                    if (dealListClassModel.getOutput().getGamingStrip().get(i).getDispFlag() == 0) {
                        showGameZopTile = false;
                        Log.d(TAG, "DO NOT SHOW REFER TO EARN");
                        positionGameZopTile = -1;
                    } else {
                        showGameZopTile = true;
                        gamezopIndex = i;
                        Log.d(TAG, "SHOW REFER TO EARN");
                        restructurePosition(dealListClassModel.getOutput().getGamingStrip().get(i).getDispPos(), "positionGameZopTile");
                    }
                }
                if(dealListClassModel.getOutput().getGamingStrip().get(i).getMedium().equals("atmegame")){
                    if (dealListClassModel.getOutput().getGamingStrip().get(i).getDispFlag() == 0) {
                        showAtMeGameTile = false;
                        positionAtMeGameTile = -1;
                    } else {
                        showAtMeGameTile = true;
                        atmegameIndex = i;
                        restructurePosition(dealListClassModel.getOutput().getGamingStrip().get(i).getDispPos(), "positionAtMeGameTile");
                    }
                }
                if (dealListClassModel.getOutput().getGamingStrip().get(i).getMedium().equals("open_link_cct")) {
                    if (dealListClassModel.getOutput().getGamingStrip().get(i).getDispFlag() == 0) {
                    } else {
                        // Link tiles are collected in cctList so renderViewForCct can read their
                        // content by adapter position once the padding loop below has run.
                        cctList.add(dealListClassModel.getOutput().getGamingStrip().get(i));
                        restructurePosition(dealListClassModel.getOutput().getGamingStrip().get(i).getDispPos(), "positionOpenLinkCct");
                    }
                }
            }
        }
        else{
            positionGameZopTile = -1;
            positionAtMeGameTile = -1;
        }

        // Sorts the link tiles ascending by display position, the same order in which the TreeMap
        // loop inserts their slots; sorting again on each pass leaves that order unchanged.
        for (int i=0; i< cctList.size(); i++){
            Collections.sort(cctList, new Comparator<OfferTileModel>() {
                public int compare(OfferTileModel s1,OfferTileModel s2) {
                    return s1.getDispPos()-s2.getDispPos();
                }
            });
        }

        // Insert placeholder slots at their display positions (1-based), or append when past the end
        for (Map.Entry<Integer,String> entry : treemp.entrySet()) {

            // Size is read afresh for each entry, so it includes slots already inserted. Because
            // keys arrive ascending, each slot lands at or after the earlier ones and never shifts
            // an index already recorded. Example: 10 offers, refer at 3 and email at 5; refer goes
            // to index 2 (size becomes 11), email to index 4, which is display position 5 in the
            // final list.
            Integer sizeForCalmastic = dealsListModelArrayList.size();
            System.out.println(entry.getKey() + " " + entry.getValue());
            int position = entry.getKey();
            switch (entry.getValue()) {
                case "positionForReferStrip":
                    // A display position within the current size becomes index position - 1; one
                    // beyond it appends. Example: a strip asking for position 10 on a 3-row list
                    // lands at index 3.
                    if (sizeForCalmastic >= position ) {
                        positionForReferStrip = position - 1;
                        dealsListModelArrayList.add(positionForReferStrip,null);
                    } else {
                        positionForReferStrip = sizeForCalmastic;
                        dealsListModelArrayList.add(positionForReferStrip,null);
                    }
                    break;
            case "positionEmailVerification":
                    if (sizeForCalmastic >= position ) {
                        positionEmailVerification = position - 1;
                        dealsListModelArrayList.add(positionEmailVerification,null);
                    } else {
                        positionEmailVerification = sizeForCalmastic;
                        dealsListModelArrayList.add(positionEmailVerification,null);
                    }
                    break;
            case "positionOpenLinkCct":
                    // Link-tile slots hold a fresh OfferItem tagged through setOfferTag instead of
                    // null; the tile's actual content stays in cctList.
                    OfferItem offerItem = new OfferItem();
                    offerItem.setOfferTag("Cct");
                    if (sizeForCalmastic >= position) {
                        dealsListModelArrayList.add(position - 1, offerItem);
                    } else {
                        dealsListModelArrayList.add(sizeForCalmastic, offerItem);
                    }
                    break;
            // The ad slot holds null, and no render path compares a bound position with
            // positionAds.
            case "positionAds":
                    if (sizeForCalmastic >= position ) {
                        positionAds = position - 1;
                        dealsListModelArrayList.add(positionAds, null);
                    } else {
                        positionAds = sizeForCalmastic;
                        dealsListModelArrayList.add(positionAds, null);

                    }
                    break;
            case "positionGameZopTile":
                    if (sizeForCalmastic >= position ) {
                        positionGameZopTile = position - 1;
                        dealsListModelArrayList.add(positionGameZopTile, null);
                    } else {
                        positionGameZopTile = sizeForCalmastic;
                        dealsListModelArrayList.add(positionGameZopTile, null);

                    }
                    break;
            case "positionAtMeGameTile":
                    if (sizeForCalmastic >= position ) {
                        positionAtMeGameTile = position - 1;
                        dealsListModelArrayList.add(positionAtMeGameTile, null);
                    } else {
                        positionAtMeGameTile = sizeForCalmastic;
                        dealsListModelArrayList.add(positionAtMeGameTile, null);
                    }
                    break;
        }
    }

        // Align cctList with the adapter positions so it can be indexed by position
        for (int i = 0; i <dealsListModelArrayList.size(); i++){
            // Rows whose getOfferTag2 is "Cct" add nothing; every other row inserts null into
            // cctList at its own index, pushing the link tiles forward. Example: rows [offer,
            // offer, tagged, offer] with cctList [T] give [null, null, T, null], so cctList.get(2)
            // returns T. Afterwards cctList is non-empty whenever any row is not such a tagged
            // row, even with no link tiles at all.
            if(dealsListModelArrayList.get(i) != null && dealsListModelArrayList.get(i).getOfferTag2() != null && dealsListModelArrayList.get(i).getOfferTag2().equals("Cct")){
                Log.d("position",""+i);
            }
            else{
               cctList.add(i,null);
            }
        }

        // Rebinds every visible holder so each one re-reads the rebuilt rows and positions.
        notifyDataSetChanged();
    }


    /**
     * Records slot kind s at display position; treemp explains how a repeated position collapses
     * to one entry.
     */
    private void restructurePosition(int position,String s) {
        treemp.put(position, s);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_wall_item, parent, false);
        return new ViewHolder(view);
    }



    /**
     * Dispatch is by flag precedence: the first true flag among showReferToEarn, showEmailVerify,
     * showGameZopTile, showAtMeGameTile and a non-empty cctList picks the branch. Each branch
     * handles its own slot and some row tags, then delegates to renderOfferView, which re-checks
     * every slot, so slots of lower-precedence strips are still drawn. Example: with refer and
     * game tiles on, the game slot reaches renderViewForGameZopTile only through renderOfferView.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
    {
        if(showReferToEarn){
            if(position == positionForReferStrip){
                renderViewForReferToEarn(holder);
            }
            else if(dealsListModelArrayList.get(position)!= null &&dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("APPLOVIN_REWARD_VIDEO")){
                renderViewForAppLovinVideo(holder);
            }
            else if(dealsListModelArrayList.get(position)!= null &&dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
                renderViewForRefreshButton(holder,dealsListModelArrayList);
            }
            else if(showEmailVerify){
                if(position == positionEmailVerification){
                    renderViewForEmailVerification(holder);

                }
                else
                    renderOfferView(holder,position);
            }

            else{
                renderOfferView(holder,position);
            }

        }
        else if(showEmailVerify){
            if(position == positionEmailVerification){
                renderViewForEmailVerification(holder);

            }
            else if(dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("APPLOVIN_REWARD_VIDEO")){
                renderViewForAppLovinVideo(holder);
            }
            else if(dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
                renderViewForRefreshButton(holder,dealsListModelArrayList);
            }

            else{
                renderOfferView(holder,position);

            }
        }
        else if(showGameZopTile){
            // This branch has no APPLOVIN_REWARD_VIDEO test; such rows go to renderOfferView,
            // which tests that tag itself.
            if(position == positionGameZopTile){
                renderViewForGameZopTile(holder);

            }
            else if(dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
                renderViewForRefreshButton(holder,dealsListModelArrayList);
            }
            else{

                renderOfferView(holder,position);
            }
        }

        else if (showAtMeGameTile){
            if(position == positionAtMeGameTile){
                renderViewForAtMeGameTile(holder);

            }
            else if(dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
                renderViewForRefreshButton(holder,dealsListModelArrayList);
            }
            else{

                renderOfferView(holder,position);
            }
        }
        else if(cctList.size() > 0){
            if(dealsListModelArrayList.get(position)!= null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("Cct")){
                        renderViewForCct(holder,position);
            }
            else if(dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
                renderViewForRefreshButton(holder,dealsListModelArrayList);
            }
            else{

                renderOfferView(holder,position);
            }
        }
        else if(dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("APPLOVIN_REWARD_VIDEO")){
            renderViewForAppLovinVideo(holder);
        }
        else if(dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")){
            renderViewForRefreshButton(holder,dealsListModelArrayList);
        }
       else{
            renderOfferView(holder,position);
        }
    }

    /**
     * Starts the install-link request for an offer and stores its name, package, type, data usage,
     * ep, retention flag and value in AppPreferences under two sets of keys; each call overwrites
     * what the previous one stored. The request gets true as its third argument, whereas the CPL
     * and APK path in renderOfferView passes false.
     */
    private void goToPlayStoreForInstallation(OfferItem mModel) {

        Adjust.trackEvent(new AdjustEvent("2qu7il"));
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Offer_Name",mModel.getOfferName()).
                addAttribute("Offer_Value",mModel.getOfferValue())
                .addAttribute("Offer_Type",mModel.getOfferType());
        AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Tile_CTA_Click",eventAttributes);

        // The loading dialog is opened here before the request and is not dismissed anywhere in
        // this method.
        LoadingBox.showLoadingDialog(activity, "Loading...");
        new CommonApiCalls(activity).getInstallLinkServerCall(mModel.getOfferName(),mModel.getEp().toString(),true,mModel.getOfferType(),mModel.getOfferValue());

        Log.d("OfferDetails","PackageName : "+mModel.getPkgName());
        AppPreferences.getInstance(activity).putString("packageNameNotification",mModel.getPkgName());
        AppPreferences.getInstance(activity).putString("appNameNotification",mModel.getOfferName());
        AppPreferences.getInstance(activity).putString("epStr",mModel.getEp().toString());

        Log.d("OfferDesc","DetailsForInAPP : "+mModel.getOfferName()+mModel.getPkgName()+mModel.getOfferType()+mModel.getAvgDataUsage()+mModel.getEp()+mModel.getRetActive());
        AppPreferences.getInstance(activity).putString("appNameInApp",mModel.getOfferName());
        AppPreferences.getInstance(activity).putString("packageNameInApp",mModel.getPkgName());
        AppPreferences.getInstance(activity).putString("offerType",mModel.getOfferType());
        AppPreferences.getInstance(activity).putString("avgDataUsage",mModel.getAvgDataUsage());
        AppPreferences.getInstance(activity).putString("epInApp",mModel.getEp());
        AppPreferences.getInstance(activity).putInt("retActiveInApp",mModel.getRetActive());
        AppPreferences.getInstance(activity).putString("offerValueInApp",String.valueOf(mModel.getOfferValue()));
    }

    /**
     * Renders the gaming-strip entry at atmegameIndex, which setData sets only when that entry's
     * display flag is non-zero. Title and description pass through Html.fromHtml, so the server
     * may send markup. A null button text falls back to "Play Game".
     */
    private void renderViewForAtMeGameTile(final OfferWallAdapter.ViewHolder holder) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        if(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonText() != null){
            holder.textViewInstall.setText(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonText());
        }
        else{
            holder.textViewInstall.setText("Play Game");
        }

        holder.textViewAppName.setText(Html.fromHtml(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getTitle()));
        holder.textViewAppDescription.setText(Html.fromHtml(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getDescription()));

        // A zero amount hides the amount view. Otherwise string concatenation turns the fromHtml
        // result into plain text before the amount is appended, so the amount carries no HTML
        // styling.
        if(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getAmount() == 0){
            holder.textViewAppAmount.setVisibility(View.GONE);
        }
        else{
            holder.textViewAppAmount.setVisibility(View.VISIBLE);
            holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getAmount());
        }
        // Tinting mutates whichever drawable the view currently has: a GradientDrawable, or a
        // ColorDrawable such as the transparent one renderViewForRefreshButton installs. Any other
        // drawable type keeps its colour.
        if(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getTileColor() != null){
            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getTileColor();
            Drawable drawable = holder.linearLayoutMain.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
            }
        }
        if(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonBgColor() != null){
            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonBgColor();
            Drawable drawable = holder.textViewInstall.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
            }
        }

        // A colour string that Color.parseColor rejects is printed and leaves the button's
        // previous text colour in place.
        if(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonTextColor() != null){
            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getButtonTextColor();
            try {  holder.textViewInstall.setTextColor(Color.parseColor(colorCode));} catch (Exception e) { e.printStackTrace();}
        }



        // Loads through the application context, so the request follows the application's
        // lifecycle rather than this activity's. dontTransform clears default transformations
        // before GlideImageTransform is applied, and DiskCacheStrategy.DATA caches the downloaded
        // source rather than the transformed result.
        Glide.with(FacebookSdk.getApplicationContext()).load(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getImage())
                .dontTransform()
                .transform(new GlideImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageViewAppIcon);
        // Tile and button clicks log the same events, differing only in the tileClick and ctaClick
        // attributes, and both open the URL in a custom tab 500 ms later.
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Adjust.trackEvent(new AdjustEvent("q1xjr8"));
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_atmegame_click",null);
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",true).addAttribute("ctaClick",false);
                AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Atmegame",eventAttributes);

                // The URL is looked up when the delayed runnable runs, so a setData call within
                // those 500 ms changes which entry opens. new Handler() binds to the looper of the
                // clicking thread, the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAtmeGame(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getUrl());
                    }
                },500);
            }
        });
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Adjust.trackEvent(new AdjustEvent("q1xjr8"));
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_atmegame_click",null);
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",false).addAttribute("ctaClick",true);
                AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Atmegame",eventAttributes);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAtmeGame(dealListClassModel.getOutput().getGamingStrip().get(atmegameIndex).getUrl());
                    }
                },500);
            }
        });
    }

    /**
     * gameIndex is the adapter position, not an index into the gaming strip; setData's padding
     * loop is what lets cctList.get(position) return the link tile for its slot. With an empty
     * cctList only the visibility resets run, because the rest of the body sits inside that size
     * check.
     */
    private void renderViewForCct(final OfferWallAdapter.ViewHolder holder,final int gameIndex) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        if(cctList.size() >0){
        if(cctList.get(gameIndex).getButtonText() != null){
            holder.textViewInstall.setText(cctList.get(gameIndex).getButtonText());
        }
        else{
            holder.textViewInstall.setText("Play Game");
        }
        if (cctList.get(gameIndex).getTitle() != null) {
            holder.textViewAppName.setText(Html.fromHtml(cctList.get(gameIndex).getTitle()));
        }
        // Made visible because the email, refer and video renderers hide the description on
        // holders that may be recycled into this tile.
        holder.textViewAppDescription.setVisibility(View.VISIBLE);
        if (cctList.get(gameIndex).getDescription() != null) {
            holder.textViewAppDescription.setText(Html.fromHtml(cctList.get(gameIndex).getDescription()));
        }
        if(cctList.get(gameIndex).getAmount() == 0){
            holder.textViewAppAmount.setVisibility(View.GONE);
        }
        else{
            holder.textViewAppAmount.setVisibility(View.VISIBLE);
            holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+cctList.get(gameIndex).getAmount());
        }

        if(cctList.get(gameIndex).getTileColor() != null){

            String colorCode = cctList.get(gameIndex).getTileColor();
            // The background is tinted according to its drawable kind. Only the color parsing
            // and tinting are inside the try block.
            Drawable drawable = holder.linearLayoutMain.getBackground();
            try {
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
                } else if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
                }
            } catch (Exception e) { e.printStackTrace();
            }
        }
        if(cctList.get(gameIndex).getButtonBgColor() != null){
            String colorCode = cctList.get(gameIndex).getButtonBgColor();
            Drawable drawable = holder.textViewInstall.getBackground();
            try {
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
                } else if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
                }
            } catch (Exception e) { e.printStackTrace();}
        }

        if(cctList.get(gameIndex).getButtonTextColor() != null){
            String colorCode = cctList.get(gameIndex).getButtonTextColor();
            try {  holder.textViewInstall.setTextColor(Color.parseColor(colorCode));} catch (Exception e) { e.printStackTrace();}
        }

        Glide.with(FacebookSdk.getApplicationContext()).load(cctList.get(gameIndex).getImage())
                .dontTransform()
                .transform(new GlideImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageViewAppIcon);

        // Tile clicks log the analytics event only for URLs matching a fixed pattern; button
        // clicks always log it plus a Utils event. Both open the link in a custom tab after 500
        // ms.
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("gameIndex",gameIndex+"");
                // String.matches requires the whole URL to fit the regex, so the leading and
                // trailing .* make this a substring test.
                if(cctList.get(gameIndex).getUrl().matches(".*qureka.*")) {
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("tileClick", true).addAttribute("ctaClick", false);
                    AnalyticsHelper.Companion.trackEvent(activity, "OfferWall_QurekaPro", eventAttributes);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // gameIndex is captured at bind time, while cctList is read only when the
                        // runnable fires.
                        openAtmeGame(cctList.get(gameIndex).getUrl());
                    }
                },500);
            }
        });
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",false).addAttribute("ctaClick",true);
                AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_QurekaPro",eventAttributes);
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_actual_gamezop_click",null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAtmeGame(cctList.get(gameIndex).getUrl());
                    }
                },500);
            }
        });
    }}

    /**
     * Same layout work as renderViewForAtMeGameTile but driven by gamezopIndex. Clicks open the
     * URL with a plain ACTION_VIEW intent instead of a custom tab, so the system chooses which app
     * handles it.
     */
    private void renderViewForGameZopTile(final OfferWallAdapter.ViewHolder holder) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        if(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonText() != null){
            holder.textViewInstall.setText(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonText());
        }
        else{
            holder.textViewInstall.setText("Play Game");
        }

        holder.textViewAppName.setText(Html.fromHtml(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getTitle()));
        holder.textViewAppDescription.setText(Html.fromHtml(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getDescription()));

        if(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getAmount() == 0){
            holder.textViewAppAmount.setVisibility(View.GONE);
        }
        else{
            holder.textViewAppAmount.setVisibility(View.VISIBLE);
            holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getAmount());
        }
        if(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getTileColor() != null){

            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getTileColor();
            Drawable drawable = holder.linearLayoutMain.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
            }
        }
        if(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonBgColor() != null){
            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonBgColor();
            Drawable drawable = holder.textViewInstall.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(colorCode));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(colorCode));
            }
        }

        if(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonTextColor() != null){
            String colorCode = dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getButtonTextColor();
            try {  holder.textViewInstall.setTextColor(Color.parseColor(colorCode));} catch (Exception e) { e.printStackTrace();}
        }

        // centerInside scales the icon to fit without cropping; unlike the other tiles, no
        // GlideImageTransform or disk cache strategy is set here.
        Glide.with(FacebookSdk.getApplicationContext()).load(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getImage())
                .centerInside()
                .into(holder.imageViewAppIcon);
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_gamezop_click",null);
                Adjust.trackEvent(new AdjustEvent("sa0ji3"));
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",true).addAttribute("ctaClick",false);
                AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Gamezop",eventAttributes);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The parse and the gaming-strip lookup happen after the delay, using
                        // gamezopIndex as it stands at that moment.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getUrl()));
                        safedkStartActivity(activity, browserIntent);
                    }
                },500);
            }
        });
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_gamezop_click",null);
                Adjust.trackEvent(new AdjustEvent("sa0ji3"));
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",false).addAttribute("ctaClick",true);
                AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Gamezop",eventAttributes);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dealListClassModel.getOutput().getGamingStrip().get(gamezopIndex).getUrl()));
                        safedkStartActivity(activity, browserIntent);
                    }
                },500);
            }
        });
    }

    /**
     * Draws the verify-email strip from dealListClassModel with fixed white and primary colours. A
     * null or empty button text falls back to the verify string resource. Both the tile and the
     * button open the email input dialog.
     */
    private void renderViewForEmailVerification(final OfferWallAdapter.ViewHolder holder) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        if(dealListClassModel.getOutput().getVerifyEmailStrip().getButtonText() != null && !dealListClassModel.getOutput().getVerifyEmailStrip().getButtonText().isEmpty()) {
            holder.textViewInstall.setText(dealListClassModel.getOutput().getVerifyEmailStrip().getButtonText());
        }else{
            holder.textViewInstall.setText(FacebookSdk.getApplicationContext().getResources().getString(R.string.verify));
        }
        holder.textViewAppName.setText(Html.fromHtml(dealListClassModel.getOutput().getVerifyEmailStrip().getTitle()));
        holder.textViewAppType.setText(Html.fromHtml(dealListClassModel.getOutput().getVerifyEmailStrip().getEmailText()));
        holder.textViewAppAmount.setVisibility(View.VISIBLE);
        // The amount is always shown here, even when it is zero, unlike the game and link tiles.
        holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+dealListClassModel.getOutput().getVerifyEmailStrip().getAmount());

        Drawable drawable = holder.linearLayoutMain.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        }

        Drawable drawable2 = holder.textViewInstall.getBackground();
        if (drawable2 instanceof GradientDrawable) {
            ((GradientDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        } else if (drawable2 instanceof ColorDrawable) {
            ((ColorDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        }

        holder.textViewInstall.setTextColor(activity.getResources().getColor(R.color.white_color));
        Glide.with(FacebookSdk.getApplicationContext()).load(dealListClassModel.getOutput().getVerifyEmailStrip().getImage())
                .dontTransform()
                .transform(new GlideImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageViewAppIcon);
        holder.textViewAppDescription.setVisibility(View.GONE);
        Log.d(TAG,"email_id : "+dealListClassModel.getOutput().getVerifyEmailStrip().getEmailId());

        if(showInstallButton)
            holder.textViewInstall.setVisibility(View.VISIBLE);
        else
            holder.textViewInstall.setVisibility(View.GONE);
        // Hidden because a recycled holder may still show the badge from a CPAT offer.
        holder.ivExclusive.setVisibility(View.GONE);
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_verify_tile_click",null);
                showEmailVerificationDialogBox();
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",true).addAttribute("ctaClick",false);
                AnalyticsHelper.Companion.trackEvent(activity,"Verify_Email_Tile_Click",eventAttributes);

            }
        });
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_verify_tile_click",null);
                showEmailVerificationDialogBox();
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("tileClick",false).addAttribute("ctaClick",true);
                AnalyticsHelper.Companion.trackEvent(activity,"Verify_Email_Tile_Click",eventAttributes);

            }
        });
    }

    /**
     * Re-runs the full slot dispatch, so a row reaching this method from any onBindViewHolder
     * branch still gets its strip renderer. Only a row matching none of the slots or tags is drawn
     * as an offer. The null checks let null slots reach the plain branch without being
     * dereferenced.
     */
    private void renderOfferView(final ViewHolder holder, final int position) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        holder.imageViewAppIcon.setVisibility(View.VISIBLE);
        holder.textViewAppDescription.setVisibility(View.VISIBLE);
        Log.d(TAG,"error : "+dealsListModelArrayList.get(position));

        if (showReferToEarn && position == positionForReferStrip) {
            renderViewForReferToEarn(holder);
        }
        else if (showEmailVerify && position == positionEmailVerification) {
            renderViewForEmailVerification(holder);
        }
        else if (showGameZopTile && position == positionGameZopTile) {
            renderViewForGameZopTile(holder);
        }
        else if (showAtMeGameTile && position == positionAtMeGameTile) {
            renderViewForAtMeGameTile(holder);
        }
        else if (dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("Cct")) {
            renderViewForCct(holder, position);
        }
        else if (dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("APPLOVIN_REWARD_VIDEO")) {
            renderViewForAppLovinVideo(holder);
        }
        else if (dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferTag2() != null && dealsListModelArrayList.get(position).getOfferTag2().equals("SHOWREFRESH")) {
            renderViewForRefreshButton(holder, dealsListModelArrayList);
        }
        else {

            // Offer tiles use fixed colours; setting them here undoes server colours that a game
            // or link tile may have tinted onto this recycled holder.
            Drawable drawable = holder.linearLayoutMain.getBackground();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
            }

            Drawable drawable2 = holder.textViewInstall.getBackground();
            if (drawable2 instanceof GradientDrawable) {
                ((GradientDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
            } else if (drawable2 instanceof ColorDrawable) {
                ((ColorDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
            }

            holder.textViewInstall.setTextColor(activity.getResources().getColor(R.color.white_color));


            // A null or empty button text falls back to "Try Now".
            if( dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getButtonText() != null && !dealsListModelArrayList.get(position).getButtonText().isEmpty()){
                    holder.textViewInstall.setText(dealsListModelArrayList.get(position).getButtonText());


            }else{
                holder.textViewInstall.setText("Try Now");
            }
            // CPAT offers, compared case-insensitively, show an extra badge image; all other
            // offers hide it so a recycled badge does not linger.
            if (dealsListModelArrayList.get(position) != null && dealsListModelArrayList.get(position).getOfferType() != null && dealsListModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPAT")){
                holder.ivExclusive.setVisibility(View.VISIBLE);
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(dealsListModelArrayList.get(position).getExImage())
                        .transform(new GlideImageTransform())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.ivExclusive);
            }else{
                holder.ivExclusive.setVisibility(View.GONE);
            }

            if (dealsListModelArrayList.get(position) != null) {

                holder.textViewAppName.setText(Html.fromHtml(dealsListModelArrayList.get(position).getOfferName()));
                holder.textViewAppType.setText(Html.fromHtml(dealsListModelArrayList.get(position).getOfferTag()));
                holder.textViewAppDescription.setText(Html.fromHtml(dealsListModelArrayList.get(position).getOfferInstructions()));
                holder.textViewAppAmount.setVisibility(View.VISIBLE);
                holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+dealsListModelArrayList.get(position).getOfferValue());

                Glide.with(FacebookSdk.getApplicationContext()).load(dealsListModelArrayList.get(position).getItemImage())
                        .dontTransform()
                        .transform(new GlideImageTransform())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.imageViewAppIcon);

                // The listener captures position. Every list change in this class ends in
                // notifyDataSetChanged, so holders are rebound and capture the current position
                // again.
                holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        EventAttributes eventAttributes = new EventAttributes();
                        eventAttributes.addAttribute("Offer_Name",dealsListModelArrayList.get(position).getOfferName()).
                                addAttribute("Offer_Value",dealsListModelArrayList.get(position).getOfferValue())
                                .addAttribute("Offer_Type",dealsListModelArrayList.get(position).getOfferType());
                        AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Tile_Click",eventAttributes);

                        Bundle bundle = new Bundle();
                        bundle.putString("offer", dealsListModelArrayList.get(position).getOfferName());
                        Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_tile_click",bundle);
                        // Opens the detail screen with the row's ep, the whole OfferItem and a
                        // false offer_status_description flag; the slide transition is applied
                        // after the start call.
                        Intent intent = new Intent(activity, OfferApplicationDescriptionActivity.class);
                        intent.putExtra("ep",dealsListModelArrayList.get(position).getEp());
                        intent.putExtra("offerDetail",dealsListModelArrayList.get(position));
                        intent.putExtra("offer_status_description",false);
                        safedkStartActivity(activity, intent);
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    }
                });
                if(showInstallButton) {
                    holder.textViewInstall.setVisibility(View.VISIBLE);

                    holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                          // Offline clicks do nothing. CPL and APK offers request the install link
                          // directly; other offer types first check notification access and show
                          // the settings dialog when Utils reports it off.
                          if (InternetCheck.getInstance(activity).isOnline()) {

                                if ((dealsListModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPL") || dealsListModelArrayList.get(position).getOfferType().equalsIgnoreCase("APK"))) {
                                    LoadingBox.showLoadingDialog(activity, "Loading...");
                                    Adjust.trackEvent(new AdjustEvent("2qu7il"));
                                    new CommonApiCalls(activity).getInstallLinkServerCall(dealsListModelArrayList.get(position).getOfferName(),dealsListModelArrayList.get(position).getEp().toString(),false,dealsListModelArrayList.get(position).getOfferType(),dealsListModelArrayList.get(position).getOfferValue());
                                    EventAttributes eventAttributes = new EventAttributes();
                                    eventAttributes.addAttribute("Offer_Name",dealsListModelArrayList.get(position).getOfferName()).
                                            addAttribute("Offer_Value",dealsListModelArrayList.get(position).getOfferValue())
                                            .addAttribute("Offer_Type",dealsListModelArrayList.get(position).getOfferType());
                                    AnalyticsHelper.Companion.trackEvent(activity,"OfferWall_Tile_CTA_Click",eventAttributes);
                                }


                                else {

                                    Log.d(TAG,"Check : "+Utils.checkNotificationEnabled(activity));
                                    if (!Utils.checkNotificationEnabled(activity)) {

                                        showDialogBoxForReadingNotification(position);
                                    } else {
                                        goToPlayStoreForInstallation(dealsListModelArrayList.get(position));
                                    }
                                }
                            }

                        }
                    });
                }
                else
                    holder.textViewInstall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the retry layout on a transparent background. The list parameter shadows the field,
     * but every caller passes the adapter's own list, so removals change the adapter's rows.
     */
    private void renderViewForRefreshButton(ViewHolder holder, final ArrayList<OfferItem> dealsListModelArrayList) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.VISIBLE);
        holder.refreshOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the host to refresh, restores the card background that is replaced below,
                // then drops SHOWREFRESH rows and notifies after each removal.
                Utils.createEvent(activity.getApplicationContext(),"offer_retry_click",null);
                refreshOffersInterface.refreshOffers();
                holder.linearLayoutMain.setBackground(activity.getResources().getDrawable(R.drawable.card_background));
                for (int i =0; i < dealsListModelArrayList.size(); i++){
                    if(dealsListModelArrayList.get(i) != null && dealsListModelArrayList.get(i).getOfferTag2() != null && dealsListModelArrayList.get(i).getOfferTag2().equals("SHOWREFRESH")){
                        dealsListModelArrayList.remove(i);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // The other renderers also tint ColorDrawable backgrounds, so a holder recycled from this
        // tile still takes their colours.
        ColorDrawable mColor = new ColorDrawable(Color.TRANSPARENT);

        holder.linearLayoutMain.setBackground(mColor);
    }

    /**
     * Draws a fixed rewarded-video tile: the video layout is shown, texts and the bundled app icon
     * are constant, and each bind creates a new incentivized interstitial from the activity,
     * replacing myIncent.
     */
    private void renderViewForAppLovinVideo(final ViewHolder holder) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.VISIBLE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);

        Drawable drawable = holder.linearLayoutMain.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        }

        Drawable drawable2 = holder.textViewInstall.getBackground();
        if (drawable2 instanceof GradientDrawable) {
            ((GradientDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        } else if (drawable2 instanceof ColorDrawable) {
            ((ColorDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        }

        holder.textViewInstall.setTextColor(activity.getResources().getColor(R.color.white_color));

        myIncent = AppLovinIncentivizedInterstitial.create( activity );

        AppPreferences.getInstance(FacebookSdk.getApplicationContext()).getString("VIDEO_TILE_COLOR", "#00b4e0");
        
            holder.textViewInstall.setText("Available");
      
        
        holder.textViewAppName.setText("Rewarded Video");
        holder.textViewAppType.setText("Earn Money by watching Video");

        holder.textViewAppAmount.setText("VIDEO");

        holder.textViewAppAmount.setVisibility(View.VISIBLE);

        Glide.with(FacebookSdk.getApplicationContext())
                .load(R.drawable.app_icon)
                .transform(new GlideImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into( holder.imageViewAppIcon );

        holder.textViewAppDescription.setVisibility(View.GONE);



        if(showInstallButton)
            holder.textViewInstall.setVisibility(View.VISIBLE);
        else
            holder.textViewInstall.setVisibility(View.GONE);
            // Runs whatever showInstallButton is; the else above covers only the single line
            // before this one.
            holder.ivExclusive.setVisibility(View.GONE);
        ViewCompat.setBackground(holder.layoutWatchVideo, FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.bg_watch_video_dull ));
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date date = new Date();
                // Date.getYear counts from 1900 and getMonth from zero, hence the two corrections;
                // month and day are not zero-padded.
                int year = date.getYear()+1900;
                int month = date.getMonth() + 1;
                int day = date.getDate();
                String currentDay = year + "-" + month + "-" + day ;
                Bundle params = new Bundle();
                params.putString("Date", currentDay);

                // The tile click logs its event only while isAppLovinAvailable is true; otherwise
                // it has no visible effect.
                if (isAppLovinAvailable) {
                    Utils.createEvent(FacebookSdk.getApplicationContext(), "event_video_button_click", null );
                }
            }
        });
        // An empty listener replaces any CTA listener a recycled holder kept from an offer or
        // strip binding, so the button does nothing on this tile.
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
    }

    /**
     * Draws the refer strip from dealListClassModel with fixed colours and an "INVITE" fallback
     * label. Both clicks log the same events, differing in Tile_Click and CTA_Click, start the
     * refer screen and finish the current activity before the slide transition.
     */
    private void renderViewForReferToEarn(final ViewHolder holder) {
        setVisibiltyOfall(holder);
        holder.videoLayout.setVisibility(View.GONE);
        holder.layoutRefreshOffers.setVisibility(View.GONE);
        Drawable drawable = holder.linearLayoutMain.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(activity.getResources().getColor(R.color.white_color));
        }
        Drawable drawable2 = holder.textViewInstall.getBackground();
        if (drawable2 instanceof GradientDrawable) {
            ((GradientDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        } else if (drawable2 instanceof ColorDrawable) {
            ((ColorDrawable) drawable2).setColor(activity.getResources().getColor(R.color.primary_color));
        }

        holder.textViewInstall.setTextColor(activity.getResources().getColor(R.color.white_color));

        if(dealListClassModel.getOutput().getReferEarnStrip().getButtonText()!= null && !dealListClassModel.getOutput().getReferEarnStrip().getButtonText().isEmpty()) {
            holder.textViewInstall.setText(dealListClassModel.getOutput().getReferEarnStrip().getButtonText());
        }else{
            holder.textViewInstall.setText("INVITE");
        }

        holder.textViewAppName.setText(Html.fromHtml(dealListClassModel.getOutput().getReferEarnStrip().getTitle()));
        holder.textViewAppType.setText(Html.fromHtml(dealListClassModel.getOutput().getReferEarnStrip().getReferText()));
        holder.textViewAppAmount.setVisibility(View.VISIBLE);
        holder.textViewAppAmount.setText(Html.fromHtml("  ") + " "+dealListClassModel.getOutput().getReferEarnStrip().getAmount());
        Glide.with(FacebookSdk.getApplicationContext()).load(dealListClassModel.getOutput().getReferEarnStrip().getImage())
                .dontTransform()
                .transform(new GlideImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageViewAppIcon);
        holder.textViewAppDescription.setVisibility(View.GONE);


        if(showInstallButton)
            holder.textViewInstall.setVisibility(View.VISIBLE);
        else
            holder.textViewInstall.setVisibility(View.GONE);
        holder.ivExclusive.setVisibility(View.GONE);
        holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_refer_to_earn",null);
                Adjust.trackEvent(new AdjustEvent("p4y418"));
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Tile_Click",true).addAttribute("CTA_Click",false);
                AnalyticsHelper.Companion.trackEvent(activity,"Refer_To_Earn_Tile_Click",eventAttributes);
                Intent intent = new Intent(activity, ReferToEarnFragmentActivity.class);
                safedkStartActivity(activity, intent);
                // Finishing removes this activity, so back navigation from the refer screen does
                // not return to it.
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        holder.relativeLayoutInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_refer_to_earn",null);
                Adjust.trackEvent(new AdjustEvent("p4y418"));
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Tile_Click",false).addAttribute("CTA_Click",true);
                AnalyticsHelper.Companion.trackEvent(activity,"Refer_To_Earn_Tile_Click",eventAttributes);

                Intent intent = new Intent(activity, ReferToEarnFragmentActivity.class);
                safedkStartActivity(activity, intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Makes five views visible before each renderer runs; renderers then hide what their tile
     * lacks, such as the amount on zero-value game tiles or the button text when showInstallButton
     * is false. Description, badge, video and refresh layouts are set by each renderer instead.
     */
    private void setVisibiltyOfall(ViewHolder holder) {
        holder.imageViewAppIcon.setVisibility(View.VISIBLE);
        holder.textViewAppName.setVisibility(View.VISIBLE);
        holder.textViewAppAmount.setVisibility(View.VISIBLE);
        holder.textViewInstall.setVisibility(View.VISIBLE);
        holder.textWatchandEarn.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the trimmed email with the app version and stored device id, building the service from
     * the stored cokkiesInfo preference. On Android, Retrofit delivers both callbacks on the main
     * thread, which is why they can touch dialogs directly. Both callbacks dismiss the loading
     * dialog if it is still showing.
     */
    private void sendEmailVerifyApiCall(final String trim) {

        LoadingBox.showLoadingDialog(activity, "Please wait...");
        ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(activity).getString("cokkiesInfo",""))
                .verifyEmail(Utils.appVersion(activity),AppPreferences.getInstance(activity)
                                .getString("deviceId",""),trim)
                        .enqueue(new Callback<ApiResponse>() {
                            @Override
                            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ApiResponse apiResponse = response.body();
                                Log.d(TAG,"success : "+new Gson().toJson(apiResponse));
                                if (LoadingBox.isDialogShowing()){
                                    LoadingBox.dismissLoadingDialog();
                                }
                                // A null body, which Retrofit returns for non-2xx HTTP responses,
                                // is only logged; the user sees no message.
                                if (apiResponse == null) {
                                    Utils.createAPILog("/pcuser/VerifyEmail", response.message());
                                    return;
                                }
                                // A 200 code shows the server message, dismisses the email dialog,
                                // and after 3 seconds asks Utils to show email apps with this
                                // adapter as the error callback.
                                if(apiResponse.getResponseCode() == 200){

                                    EventAttributes eventAttributes = new EventAttributes();
                                    eventAttributes.addAttribute("Is_Verify_Email_Offer_Wall",true);
                                    AnalyticsHelper.Companion.trackEvent(activity,"Verify_Email_Offer_Wall",eventAttributes);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Utils.showEmailApps(activity,OfferWallAdapter.this);
                                        }
                                    },3000);

                                    new CommonDialog(activity).Show(apiResponse.getData().getMessage(),"lottieCheck.json");


                                    if(dialogEmailVerify != null && dialogEmailVerify.isShowing())
                                        dialogEmailVerify.dismiss();
                                }
                                else if (apiResponse.getResponseCode() == APIResponeCode.SESSION_ID_NOT_FOUND || apiResponse.getResponseCode() == APIResponeCode.INVALID_SESSION_ID) {
                                    Utils.createAPILog("/pcuser/VerifyEmail",apiResponse.getResponseMessage());
                                    new CommonDialog(activity).Show(apiResponse.getResponseMessage());
                                    AppPreferences.getInstance(activity).putString("verifiedUser","0");
                                    AppPreferences.getInstance(activity).putString("deviceToken", "");
                                    AppPreferences.getInstance(activity).putString("cokkiesInfo", "");
                                    Log.d("TAG","Cleared");

                                    Intent intent =  new Intent(activity, SplashLoginScreenActivity.class);
                                    safedkStartActivity(activity, intent);
                                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    activity.finish();
                                }
                                else{
                                    new CommonDialog(activity).Show(apiResponse.getResponseMessage());
                                    Utils.createAPILog("/pcuser/VerifyEmail",apiResponse.getResponseMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse> call, Throwable t) {
                                // Network failures only dismiss the loading dialog and log; no
                                // message is shown.
                                if (LoadingBox.isDialogShowing()){
                                    LoadingBox.dismissLoadingDialog();
                                }
                                Log.d(TAG,"failure : "+t.toString());
                                Utils.createAPILog("/pcuser/VerifyEmail",t.getMessage());
                            }
                        });

    }

    /**
     * Appends at the end, so recorded slot positions stay valid; cctList is not padded for the new
     * rows.
     */
    public void addOfferToro(List<OfferItem> data){

                    dealsListModelArrayList.addAll(data);
                    notifyDataSetChanged();

    }



    /**
     * Empties only the row list; flags, slot positions, treemp and cctList keep their values until
     * the next data method runs.
     */
    public void clearData() {
        dealsListModelArrayList.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends the first offer of data, so data has to hold at least one offer, turns off the refer
     * strip and repositions the email slot. Example: 4 rows with the slot at index 1 and dispPos
     * 6; the append makes 5 rows, removal makes 4, and since 6 exceeds 4 the slot is appended at
     * index 4. Game flags, their positions and cctList are left unchanged.
     */
    public void setRefreshTile(OfferWallResponse data) {
        dealsListModelArrayList.add(data.getOutput().getOfferWall().get(0));
            if(data.getOutput().getInstallThroughWallFlag() == 0)
                showInstallButton = false;
            else
                showInstallButton = true;

            showReferToEarn = false;


            if(data.getOutput().getVerifyEmailStrip()  != null){
                // The null check keeps an offer from being removed when the recorded index no
                // longer holds the email slot.
                if(showEmailVerify && positionEmailVerification < dealsListModelArrayList.size() && dealsListModelArrayList.get(positionEmailVerification) == null){
                    dealsListModelArrayList.remove(positionEmailVerification);
                }

                if( data.getOutput().getVerifyEmailStrip().getDispFlag() == 0){
                    showEmailVerify = false;
                    Log.d(TAG,"DO NOT SHOW REFER TO EARN");
                }
                else{
                    showEmailVerify = true;
                    Log.d(TAG,"SHOW REFER TO EARN");
                    // Size is measured after the append and removal above, so the fallback index
                    // is the current end of the list.
                    int size = dealsListModelArrayList.size();
                    if(size >= data.getOutput().getVerifyEmailStrip().getDispPos() ){
                        positionEmailVerification =  data.getOutput().getVerifyEmailStrip().getDispPos() - 1;
                        dealsListModelArrayList.add(positionEmailVerification,null);
                    }
                    else{
                        positionEmailVerification = size ;
                        Log.d(TAG,"posForEmailVerify : "+positionEmailVerification +" size : "+size);
                            dealsListModelArrayList.add(positionEmailVerification,null);

                    }
                }
            }

        notifyDataSetChanged();

    }
    /**
     * Replaces the rows and dealListClassModel with videoResponse, turns off the refer strip and
     * inserts only the email slot. treemp, cctList, the game flags and their positions are not
     * touched, so their values from the previous setData remain.
     */
    public void setVideoTile(OfferWallResponse videoResponse) {
        this.dealListClassModel = videoResponse;
        dealsListModelArrayList.clear();
        dealsListModelArrayList.addAll(videoResponse.getOutput().getOfferWall());
        if(videoResponse.getOutput().getInstallThroughWallFlag() == 0)
            showInstallButton = false;
        else
            showInstallButton = true;
        showReferToEarn = false;


        if(videoResponse.getOutput().getVerifyEmailStrip() != null) {
            if (videoResponse.getOutput().getVerifyEmailStrip().getDispFlag() == 0) {
                showEmailVerify = false;
                Log.d(TAG, "DO NOT SHOW REFER TO EARN");
            } else {
                showEmailVerify = true;
                Log.d(TAG, "SHOW REFER TO EARN");
                int size = dealsListModelArrayList.size();
                // Same rule as setData: a display position within the size becomes index dispPos -
                // 1, otherwise the slot is appended; for example 3 offers and dispPos 2 give index
                // 1.
                if (size >= videoResponse.getOutput().getVerifyEmailStrip().getDispPos()) {
                    positionEmailVerification = videoResponse.getOutput().getVerifyEmailStrip().getDispPos() - 1;
                    dealsListModelArrayList.add(positionEmailVerification, null);
                } else {
                    positionEmailVerification = size;
                    Log.d(TAG, "posForEmailVerify : " + positionEmailVerification + " size : " + size);
                        dealsListModelArrayList.add(positionEmailVerification, null);

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh dialog on each call, replacing dialogEmailVerify. requestWindowFeature has to
     * come before setContentView, or Android throws. The field is pre-filled from the verify
     * strip's email id with the cursor placed at the end.
     */
    public void showEmailVerificationDialogBox() {
        dialogEmailVerify = new Dialog(activity);
        dialogEmailVerify.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEmailVerify.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogEmailVerify.setContentView(R.layout.layout_input_email);
        dialogEmailVerify.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogEmailVerify.setCanceledOnTouchOutside(true);
        dialogEmailVerify.setCancelable(true);

        EditText etEmail = (EditText) dialogEmailVerify.findViewById(R.id.etEmail);
        Button button = (Button) dialogEmailVerify.findViewById(R.id.buttonVerifyEmail);

        if(dealListClassModel.getOutput().getVerifyEmailStrip().getEmailId() != null && !dealListClassModel.getOutput().getVerifyEmailStrip().getEmailId().isEmpty()){
            etEmail.setText(dealListClassModel.getOutput().getVerifyEmailStrip().getEmailId());
            etEmail.setSelection(etEmail.getText().length());
        }

        // The email is trimmed before validation and sending; input that isValidEmail rejects
        // shows its message and sends nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isValidEmail(etEmail.getText().toString().trim()))
                    sendEmailVerifyApiCall(etEmail.getText().toString().trim());

            }
        });
        etEmail.setTypeface(FontUtils.getRegularTypeface(activity));
        button.setTypeface(FontUtils.getMediumTypeface(activity));

        dialogEmailVerify.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Showing is skipped for a finishing activity, and the popup analytics fire only when the
        // dialog is actually shown.
        if(!activity.isFinishing()){
            dialogEmailVerify.show();
            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("Is_Verify_Email_Popup",true);
            AnalyticsHelper.Companion.trackEvent(activity,"Verify_Email_Popup",eventAttributes);
            Utils.createEvent(FacebookSdk.getApplicationContext(),"offer_wall_verify_tile_popup",null);
        }
    }

    /**
     * Returns true only for a non-empty string that ValidationHelperClass accepts; each rejection
     * shows its own message dialog.
     */
    private boolean isValidEmail(String trim) {
        if(trim.isEmpty()){
            new CommonDialog(activity).Show("Email cannot be empty");
            return false;
        }
        else{
            if(!new ValidationHelperClass().setEmailValidate(trim)){
                new CommonDialog(activity).Show("Please Enter Valid Email.");
                return false;
            }
            else
                return true;
        }
    }

    /**
     * Link tiles from the gaming strip, padded by setData with nulls so that an index equals an
     * adapter position. renderViewForCct reads it by position, and onBindViewHolder uses its size
     * to choose a branch.
     */
    List<OfferTileModel> cctList = new ArrayList<OfferTileModel>();

    /**
     * Cancels the given sheet and shows a fixed message asking the user to open the app manually.
     */
    @Override
    public void showError(BottomSheetDialog bottomSheetDialog) {
        Log.d("","");
        bottomSheetDialog.cancel();
        new CommonDialog(activity).Show("We are not able to open app. Please open it manually");
    }

    /**
     * Enable logs consent and opens notification listener settings without continuing the install;
     * Not Now logs the refusal and continues with goToPlayStoreForInstallation for the row at
     * position.
     */
    private void showDialogBoxForReadingNotification(final int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Enable Notifications");
        alertDialog.setMessage("Please enable notifications"+" "+"for this app so that we can make your experience much better.");
        alertDialog.setButton2("Enable", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();

                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Enabled",true);
                AnalyticsHelper.Companion.trackEvent(activity,"Notification_Permission",eventAttributes);

                // The action is given as a literal string; it is the value of
                // Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                safedkStartActivity(activity, intent);
            }
        });

        alertDialog.setButton("Not Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();

                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Enabled",false);
                AnalyticsHelper.Companion.trackEvent(activity,"Notification_Permission",eventAttributes);

                goToPlayStoreForInstallation(dealsListModelArrayList.get(position));
            }
        });
        alertDialog.show();
    }

    /**
     * Opens url in a custom tab restricted to the package CustomTabsHelper reports, started for
     * result with request code 122 so the activity's onActivityResult sees it return. A null
     * package would leave the intent free to resolve to any handler.
     */
    private void openAtmeGame(String url){

        String packageName = CustomTabsHelper.getCustomTabsPackage(activity);
        Log.d("packageabc",packageName);


        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent .setPackage(packageName);
        customTabsIntent.intent.setData(Uri.parse(url));
        builder.setToolbarColor(activity.getResources().getColor(R.color.primary_color));
        safedkStartActivityForResult(activity,customTabsIntent.intent, 122);
    }

    /**
     * Logs a fixed marker line through Logger, ignores a null intent and otherwise starts it from
     * the given activity.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as safedkStartActivity, but starts for a result with the given request code.
     */
    public static void safedkStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Inner rather than static so it can read the adapter's activity for typefaces. Views are
     * looked up once per holder, and typefaces are set here because they never change between
     * bindings; everything else is set by the renderers on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutRefreshOffers;
        TextView refreshOffers;
        LinearLayout linearLayoutMain;
        LinearLayout videoLayout;
        RelativeLayout relativeLayoutInstall;
        ImageView imageViewAppIcon;
        TextView textViewAppName;
        TextView textViewAppType;
        TextView textViewAppDescription;
        TextView textViewAppAmount;
        TextView textViewInstall;
        ImageView ivExclusive;
        LinearLayout layoutWatchVideo;
        TextView textWatchandEarn;

        public ViewHolder(View view) {
            super(view);
            linearLayoutMain = (LinearLayout) view.findViewById(R.id.rootOffer);
            videoLayout = (LinearLayout) view.findViewById(R.id.videoLayoutOffer);
            relativeLayoutInstall = (RelativeLayout) view.findViewById(R.id.relativeLayoutInstall);
            imageViewAppIcon = (ImageView) view.findViewById(R.id.offerWallIcon);
            textViewAppName = (TextView) view.findViewById(R.id.textViewAppName);
            textViewAppType = (TextView) view.findViewById(R.id.textViewAppType);
            textViewAppDescription = (TextView) view.findViewById(R.id.textViewAppDescription);
            textViewAppAmount = (TextView) view.findViewById(R.id.textViewAppAmount);
            textViewInstall = (TextView) view.findViewById(R.id.textViewInstall);
            ivExclusive = (ImageView) view.findViewById(R.id.ivExclusive);
            layoutWatchVideo = (LinearLayout) view.findViewById(R.id.layoutWatchVideoOffer);
            textWatchandEarn = (TextView) view.findViewById(R.id.textWatchandEarnOffer);
            linearLayoutMain.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            textViewAppName.setTypeface(FontUtils.getBoldTypeface(activity));
            textViewAppType.setTypeface(FontUtils.getRegularTypeface(activity));
            textViewAppAmount.setTypeface(FontUtils.getRegularTypeface(activity));
            textViewInstall.setTypeface(FontUtils.getRegularTypeface(activity));
            textViewAppDescription.setTypeface(FontUtils.getRegularTypeface(activity));
        }
    }


}
