/*
 * Calls SdkBootstrap.init once with a created activity. It then checks that StringResolver finds
 * the app's app_name string by name and returns the fallback for an unknown name. Last, it checks
 * that ContextMonitor reports the app in the foreground.
 */
package sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zenrevio.R;

import components.ContextMonitor;

/** The one-time context init: after it the resolver reads the app's strings and the monitor sees activities. */
@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapTest {

    @Test
    public void initGivesTheComponentsTheAppContext() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        SdkBootstrap.init(first);

        assertTrue(SdkBootstrap.isInitialized());
        assertEquals(first.getString(R.string.app_name), StringResolver.resolve("app_name", "fallback"));
        assertEquals("fallback", StringResolver.resolve("no_such_string_here", "fallback"));
        // setup drives a second activity through create, start and resume, which gives the monitor
        // a running activity to count as foreground.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ContextMonitor.getInstance().isInForeground());
    }
}
