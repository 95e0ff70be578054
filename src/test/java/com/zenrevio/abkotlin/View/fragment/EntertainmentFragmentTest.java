/*
 * Opens home, switches to the third tab, and checks that the entertainment list shows the seeded
 * sections and that tapping a banner starts the in-app web view with the section's title and the
 * banner's link. The sections helper searches the home activity's fragments on every call, because
 * the tab's fragment and its view exist only after the tab is selected. Until then it returns
 * null, which the polling conditions treat as not yet ready.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Entertainment tab of home: sections by heading, each banner opening its link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class EntertainmentFragmentTest {

    private static final String MOBILE = "9812345006";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Divya", 120);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void entertainmentTabShowsSectionsAndOpensABanner() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        // All four tabs must be built before getTabAt(2) can be selected.
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 4, 10000));
        tabs.getTabAt(2).select();
        // sections is called twice; if the first call returns null, the condition short-circuits
        // before the second call can throw.
        assertTrue(AppHost.shows(() -> sections(home) != null && sections(home).getChildCount() == 2));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Play games"));
        assertEquals(2, sections(home).getAdapter().getItemCount());

        // Index 1 is the second section, expected to be the one headed Top stories.
        View stories = sections(home).getChildAt(1);
        assertEquals("Top stories", ((TextView) stories.findViewById(R.id.entertainmentName)).getText().toString());
        RecyclerView banners = stories.findViewById(R.id.bannerItemRecycler);
        assertTrue(AppHost.shows(() -> banners.getChildCount() == 2));
        banners.getChildAt(0).performClick();
        Intent opened = host.nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The banner passes its section's heading as the title extra and its own URL as the link
        // extra.
        assertEquals("Top stories", opened.getStringExtra("title"));
        assertEquals("https://news.example/india/1", opened.getStringExtra("link"));
    }

    private static RecyclerView sections(Activity home) {
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            // A fragment with no view yet is skipped, so a half-created tab is never searched.
            if (f instanceof EntertainmentFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.entertainmentRecycler);
            }
        }
        return null;
    }
}
