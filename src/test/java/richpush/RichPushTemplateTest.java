/*
 * Robolectric tests hand a push payload, as JSON in the moeFeatures string of a Bundle, to the
 * rich-push handler that RichPushInstanceCache returns for an SDK instance. One test builds a
 * stylizedBasic template into a NotificationCompat.Builder, then inflates its collapsed and
 * expanded RemoteViews to read the title, message and action button. The other checks that an
 * unknown expanded type makes isTemplateSupported return false.
 */
package richpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.moengage.richnotification.R;

import app.sdk.InstanceConfig;
import app.sdk.SdkInstance;
import app.sdk.SdkMeta;
import notification.AddOnFeatures;
import notification.ItemStore;
import template.MetaData;

/** A push carrying a stylized-basic template is built into the notification's custom views. */
@RunWith(RobolectricTestRunner.class)
public class RichPushTemplateTest {

    @Test
    public void stylizedBasicTemplateIsBuiltIntoTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("moeFeatures", "{\"richPush\":{"
                + "\"defaultText\":{\"title\":\"Daily bonus\",\"message\":\"Claim 50 coins\"},"
                + "\"collapsed\":{\"type\":\"stylizedBasic\"},"
                + "\"expanded\":{\"type\":\"stylizedBasic\",\"cards\":[],"
                + "\"actionButtons\":[{\"text\":\"Claim\",\"action\":\"app://claim\"}]}}}");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "offers");
        // MetaData ties the parsed payload to the builder that buildTemplate fills in.
        MetaData metaData = new MetaData(new ItemStore(data, new AddOnFeatures(false), null), builder, null, null);
        SdkInstance instance = new SdkInstance(new SdkMeta("test_app", true), new InstanceConfig());

        // The handler must report that it built the template.
        assertTrue(RichPushInstanceCache.INSTANCE.getHandler(app, instance).buildTemplate(app, metaData));

        // The collapsed RemoteViews are applied into a parent frame to get real views whose text
        // can be read.
        View collapsed = builder.getContentView().apply(app, new FrameLayout(app));
        assertEquals("Daily bonus", ((TextView) collapsed.findViewById(R.id.title)).getText().toString());
        assertEquals("Claim 50 coins", ((TextView) collapsed.findViewById(R.id.message)).getText().toString());
        // The expanded layout shows the first action button with its text.
        View expanded = builder.getBigContentView().apply(app, new FrameLayout(app));
        TextView button = expanded.findViewById(R.id.actionButton1);
        assertEquals("Claim", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void anUnknownExpandedTypeIsNotASupportedTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        // Only the expanded type differs from the supported payload above; countdownGrid there
        // must make the whole template unsupported.
        data.putString("moeFeatures", "{\"richPush\":{"
                + "\"defaultText\":{\"title\":\"Daily bonus\",\"message\":\"Claim 50 coins\"},"
                + "\"collapsed\":{\"type\":\"stylizedBasic\"},"
                + "\"expanded\":{\"type\":\"countdownGrid\",\"cards\":[]}}}");
        SdkInstance instance = new SdkInstance(new SdkMeta("test_app", true), new InstanceConfig());

        assertFalse(RichPushInstanceCache.INSTANCE.getHandler(app, instance)
                .isTemplateSupported(new ItemStore(data, new AddOnFeatures(false), null)));
    }
}
