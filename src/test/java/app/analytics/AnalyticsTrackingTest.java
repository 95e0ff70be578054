/*
 * Checks event tracking against a registered SDK instance whose event config has a batch size of 2
 * and excludes "Logout". The first tracked event waits in the local store. The second sends both
 * events as one JSON batch and empties the store. An excluded event is never stored. setUp builds
 * the instance, registers it with VideoInfoResponse and empties EventFlusher's recorded batches,
 * so every test starts with nothing sent.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.sdk.EventConfig;
import app.sdk.InstanceConfig;
import app.sdk.SdkMeta;
import core.VideoInfoResponse;
import flush.EventFlusher;
import provider.DataProvider;

/** Events tracked through the app's facade are stored locally and flushed as one batch. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {
    private Application app;
    private app.sdk.SdkInstance instance;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // What the app's MoEngage initialisation registers: the default instance, here with batches of 2.
        instance = new app.sdk.SdkInstance(new SdkMeta("test_app", true),
                new InstanceConfig(new EventConfig(2, Collections.emptySet(), Collections.singleton("Logout"))));
        // Registered before any trackEvent call; the assertions read the store through this same
        // instance object.
        VideoInfoResponse.addInstance(instance);
        // getSentBatches is a static list that outlives a test; clearing it makes the size checks
        // count only this test's batches.
        EventFlusher.getSentBatches().clear();
    }

    @Test
    public void eventsAreStoredThenFlushedAsABatch() throws Exception {
        AnalyticsHelper.instance.trackEvent(app, "Wallet_screen", new EventAttributes().addAttribute("Amount", 10));
        // With a batch size of 2, one event is below the threshold: it stays stored (count 1) and
        // nothing is sent yet.
        assertEquals(1, DataProvider.getDbAdapter(app, instance).count());
        assertEquals(0, EventFlusher.getSentBatches().size());

        AnalyticsHelper.INSTANCE.trackEvent(app, "OfferWall_Click", new EventAttributes().addAttribute("Offer", "abc"));

        // The second event reaches the batch size of 2. Both rows leave the store (count 0) and go
        // out as exactly one batch, in tracking order.
        assertEquals(0, DataProvider.getDbAdapter(app, instance).count());
        assertEquals(1, EventFlusher.getSentBatches().size());
        JSONObject batch = EventFlusher.getSentBatches().get(0);
        assertEquals("test_app", batch.getString("appId"));
        JSONArray events = batch.getJSONArray("events");
        assertEquals("Wallet_screen", events.getJSONObject(0).getString("name"));
        // The integer attribute comes back as a number: 10 is read with getInt from the event's
        // attributes object.
        assertEquals(10, events.getJSONObject(0).getJSONObject("attributes").getInt("Amount"));
        assertEquals("OfferWall_Click", events.getJSONObject(1).getString("name"));
    }

    @Test
    public void blacklistedEventIsNotTracked() {
        // "Logout" is the single name in the third argument given to EventConfig in setUp;
        // tracking it leaves the store empty.
        AnalyticsHelper.Companion.trackEvent(app, "Logout", new EventAttributes());
        assertEquals(0, DataProvider.getDbAdapter(app, instance).count());
    }
}
