/*
 * Shows a share dialog listing apps that accept plain-text sends, then launches a share of a
 * referral message through the app the user picks. showDialogBoxShare must run first: it stores
 * the message prefix and context in static fields and fills a grid with the matching apps through
 * DealBatooAdapter. shareTextOnApp then appends the normalised referral code to that stored
 * prefix, tells a referral fragment which app was used, and opens a chooser for that app. Each
 * dialog shown overwrites the static fields.
 */
package com.zenrevio.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenrevio.R;
import com.zenrevio.abkotlin.View.fragment.MyReferralCodeFragment;
import com.zenrevio.adapter.DealBatooAdapter;
import com.zenrevio.fragment.ReferralsFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtilsHelperClass {
    private static final String TAG = ActivityUtilsHelperClass.class.getSimpleName();
    private static String textToShare;
    private static Context sharedContext;
    private static String sharedViaSource;

    public static void shareTextOnApp(final Context context, ResolveInfo resInfo, String referralCode, String sharingAppSource, int type, int sharedFrom) {
        // Lower-cases the code and strips all whitespace, so "AB 12 Cd" becomes "ab12cd" before it
        // is appended. textToShare is null until showDialogBoxShare has run, and concat then
        // throws.
        referralCode = referralCode.toLowerCase();
        referralCode = referralCode.replaceAll("\\s", "");
        String text = textToShare.concat(referralCode);
        List<Intent> targets = new ArrayList<>();
        Log.d(TAG, "resInfo : " + resInfo.toString());
        Intent shareIntent = new Intent();
        // Component and package both point at the resolved activity, so the send reaches only that
        // app.
        shareIntent.setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Pelletor");
        shareIntent.setPackage(resInfo.activityInfo.packageName);
        targets.add(shareIntent);
        // A sharedFrom of 0 reports the chosen package and source to MyReferralCodeFragment; any
        // other value reports to ReferralsFragment. Each report goes through a newly created
        // fragment instance.
        if (sharedFrom == 0) {
            MyReferralCodeFragment.newInstance().getSharedViaSource(resInfo.activityInfo.packageName, sharingAppSource);
        } else
            ReferralsFragment.newInstance().getSharedViaSource(resInfo.activityInfo.packageName, sharingAppSource);
        // The single intent is removed to seed the chooser, which leaves targets empty, so the
        // initial-intents extra is an empty array.
        Intent shareChooser = Intent.createChooser(targets.remove(0), "Choose app to share");
        shareChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[]{}));
        context.startActivity(shareChooser);
    }

    public static void showDialogBoxShare(final Context context, String textToShare, String referralCode, String sharingAppSource, final int type) {
        ActivityUtilsHelperClass.textToShare = textToShare;
        sharedContext = context;
        List<ResolveInfo> queryResult = new ArrayList<>();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        // With flags 0, this returns every activity that handles ACTION_SEND with text/plain; an
        // empty list shows a toast instead of the dialog.
        queryResult = pm.queryIntentActivities(sharingIntent, 0);
        if (!queryResult.isEmpty()) {
            Log.d(TAG, "Have package" + queryResult.size());
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = factory.inflate(R.layout.dialog_share_layout, null);
            builder.setView(view);
            final GridView gridView = view.findViewById(R.id.grid_view_share);
            DealBatooAdapter dealBatooAdapter = new DealBatooAdapter(context, queryResult,
                    referralCode, sharingAppSource, type);
            gridView.setAdapter(dealBatooAdapter);
            AlertDialog ad = builder.create();
            ad.show();
        } else
            Toast.makeText(context, "No sharing apps found.", Toast.LENGTH_LONG).show();
    }
}
