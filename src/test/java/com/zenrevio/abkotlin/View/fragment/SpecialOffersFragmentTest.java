/*
 * Drives the home screen's fifth navigation tab against the server that AppHost runs. Setup seeds
 * the sample data and a nav item before signing in, so the home screen opened afterwards builds
 * five tabs. The test checks which offers the tab's first inner page shows and which request each
 * inner page sends.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The special (advertiser) offers tab of home: its offer wall and the user's advertiser offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class SpecialOffersFragmentTest {

    private static final String MOBILE = "9812345677";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        // Seeded before signIn and before HomeActivity opens, so the navigation bar loaded from
        // the server holds this item; the test expects it at index 4.
        host.server.seedNavItem(false, 25, "Special", null);
        host.signIn(MOBILE, "Divya", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void tabListsAdvertOffersAndTheUsersStartedOnes() {
        // Marks offer 301 as started for this user, so the user's own advertiser offers page has
        // something to list.
        host.server.startOffer(MOBILE, 301);
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 5, 15000));
        assertEquals("Special", tabs.getTabAt(4).getText().toString());

        tabs.getTabAt(4).select();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(home).contains("Shopping app"), 10000));
        // The offer wall lists advertiser offers only, so the regular offer from the sample data
        // must stay off it.
        assertFalse(AppHost.texts(home).contains("Grocery app"));
        assertTrue(host.server.requests().contains("GET /api/v1/home/all_advert_offers"));

        TabLayout special = home.findViewById(R.id.tabLayoutSpecialOffers);
        // Index 1 is the user's advertiser offers page, and selecting it is what sends the second
        // request checked below.
        special.getTabAt(1).select();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(home).contains("Complete the steps to earn"), 10000));
        assertTrue(host.server.requests().contains("GET /api/v1/advert_user_offers"));
    }
}
