/*
 * Adds OfferWallFragment into a HomeScreenActivity's content view and checks, without signing in,
 * that the loading shimmer is visible and the list view exists. The checks run immediately after
 * creation, with no looper idling, so they see the fragment's initial state.
 */
package com.zenrevio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.HomeScreenActivity;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older offer wall fragment, which nothing in the app opens: started on its own it shows its loading shimmer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class OfferWallFragmentTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void showsTheShimmerOverItsList() {
        AppCompatActivity activity = (AppCompatActivity) host.open(new Intent(host.app, HomeScreenActivity.class));
        OfferWallFragment fragment = OfferWallFragment.newInstance();
        // commitNow runs the transaction synchronously, so getView is already non-null on the next
        // lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // No idling happens before this check, so it sees the shimmer as the fragment first lays
        // it out.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.shimmerOfferWall).getVisibility());
        assertNotNull(fragment.getView().findViewById(R.id.offerWallList));
    }
}
