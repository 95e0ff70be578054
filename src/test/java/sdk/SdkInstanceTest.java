/*
 * Tests the bootstrap of SdkInstance. getInstance with an app id, followed by two start calls,
 * must leave a count of 1 in the "sdk_app_starts" preferences. An id shaped like "adv-…" must make
 * getInstance throw IllegalArgumentException.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ads SDK bootstrap: an app id starts it once and the start is recorded; an advertiser id is refused. */
@RunWith(RobolectricTestRunner.class)
public class SdkInstanceTest {

    private Activity activity;

    @Before
    public void forgetInstance() {
        // The instance lives in a static field, so it is cleared before each test; otherwise the
        // object from an earlier test would be handed to the next one.
        SdkInstance.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void appIdStartsTheSdkOnce() {
        SdkInstance sdk = SdkInstance.getInstance("zr-app-2031", activity);
        sdk.start();
        sdk.start();

        SharedPreferences starts = activity.getSharedPreferences("sdk_app_starts", Activity.MODE_PRIVATE);
        assertEquals(1, starts.getInt("zr-app-2031.count", 0));
    }

    @Test
    public void advertiserIdIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> SdkInstance.getInstance("adv-0123456789abcdef", activity));
    }
}
