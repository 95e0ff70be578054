/*
 * Tests OfferApplicationDescriptionActivity opened with an ep extra, against the server's sample
 * offer 101 "Grocery app". Every test goes through open(), which waits until the Install button is
 * enabled and the fetched name is shown. The Install tap then takes one of several paths. In the
 * plain case it opens the Play Store link and marks the offer pending on the server. With
 * notifications disabled it first shows an "Enable Notifications" dialog that leads to listener
 * settings. For an offer already completed, with the package installed but usage access not
 * granted, it asks for usage-access settings.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelletor.base.obejctClasses.OfferItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy offer description, as a retention notification opens it with the offer's ep: the
 * offer from /pcuser/OfferDetails, its install link, and the notification-listener and
 * usage-access prompts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class OfferApplicationDescriptionActivityTest {

    private static final String MOBILE = "9812345605";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        // The sample data is seeded before sign-in, so offer 101 already exists when the user's
        // session is created.
        host.signIn(MOBILE, "Vikram", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    private Activity open(String ep) {
        return open(new Intent(host.app, OfferApplicationDescriptionActivity.class).putExtra("ep", ep));
    }

    private Activity open(Intent intent) {
        Activity activity = host.open(intent);
        TextView name = activity.findViewById(R.id.textViewAppNameTitleOfferDetails);
        // The helper returns only when Install is enabled and the name reads "Grocery app", so
        // every test taps Install on a loaded offer. After 10 seconds without that, the assertion
        // fails.
        assertTrue(AppHost.idleUntil(() -> activity.findViewById(R.id.buttonInstallOfferDetails).isEnabled()
                && name.getText().toString().equals("Grocery app"), 10000));
        return activity;
    }

    @Test
    public void installOpensTheStoreLinkAndStartsTheOffer() {
        Activity offer = open("101");
        offer.findViewById(R.id.buttonInstallOfferDetails).performClick();
        Intent store = host.nextStarted(8000);
        // The store link is built from the offer's package name, example.grocery.
        assertEquals("https://play.google.com/store/apps/details?id=example.grocery", store.getDataString());
        // The same tap registers offer 101 as pending for this user on the server, which is
        // checked right away once the store intent has been seen.
        assertEquals("pending", host.server.offerStatus(MOBILE, 101));
    }

    @Test
    public void anOfferFromAnotherSourceIsFetched() {
        // The item carries only a source and an ep, so the name and the enabled Install button
        // that open() waits for must come from the server fetch.
        OfferItem item = new Gson().fromJson("{\"offer_source\":\"ADGATE\",\"ep\":\"101\"}", OfferItem.class);
        // open() waits for the fetched offer: Install enabled and its name shown
        open(new Intent(host.app, OfferApplicationDescriptionActivity.class).putExtra("ep", "101").putExtra("offerDetail", item));
    }

    @Test
    public void asksForNotificationAccessFirstWhenNotificationsAreOff() {
        // Turning notifications off makes the Install tap show a dialog instead of going to the
        // store.
        shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity offer = open("101");
        offer.findViewById(R.id.buttonInstallOfferDetails).performClick();
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enable Notifications", shadowOf(prompt).getTitle().toString());

        // Here the negative button is the one that leads to the notification listener settings
        // screen.
        prompt.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", host.nextStarted(3000).getAction());
    }

    @Test
    public void startedOfferAsksForUsageAccessBeforeOpeningTheApp() {
        // Completing offer 101 on the server first puts the offer in the state where the app is
        // opened instead of the store.
        host.server.completeOffer(MOBILE, 101);
        PackageInfo grocery = new PackageInfo();
        grocery.packageName = "example.grocery";
        shadowOf(host.app.getPackageManager()).installPackage(grocery);
        // MODE_IGNORED for OPSTR_GET_USAGE_STATS on this app's uid means usage access has not been
        // granted.
        shadowOf((AppOpsManager) host.app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), host.app.getPackageName(), AppOpsManager.MODE_IGNORED);

        Activity offer = open("101");
        offer.findViewById(R.id.buttonInstallOfferDetails).performClick();
        // The usage-access settings are started for a result, so the intent is read from the
        // for-result queue and not through host.nextStarted.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(offer).getNextStartedActivityForResult().intent.getAction());
    }
}
