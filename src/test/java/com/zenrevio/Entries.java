/*
 * Static helpers for tests of background entries. deliver resolves an explicit intent's component
 * through the package manager and calls onReceive directly on a new instance of the declared
 * class. The other helpers read Robolectric's record of posted notifications and the intents saved
 * in a pending intent.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** The host's side of the app's background entries: receivers as the manifest declares them, and posted notifications. */
public final class Entries {

    /**
     * Never instantiated; every member is static.
     */
    private Entries() {
    }

    /** Delivers an explicit broadcast the way the system does: to the receiver the manifest declares for its component. */
    public static void deliver(Context context, Intent intent) {
        try {
            // The manifest lookup comes first, so an intent naming an undeclared receiver fails
            // here instead of being delivered.
            ActivityInfo info = context.getPackageManager().getReceiverInfo(intent.getComponent(), 0);
            // Needs a public no-argument constructor, as manifest receivers do; info.name is the
            // declared class.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.name).getDeclaredConstructor().newInstance();
            receiver.onReceive(context, intent);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // Lookup and reflection failures both surface as one unchecked error that names the
            // intent.
            throw new IllegalStateException("no receiver declared for " + intent, e);
        }
    }

    /** The notifications the app has posted, in order. */
    public static List<Notification> posted(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The only notification the app has posted. */
    public static Notification single(Context context) {
        List<Notification> all = posted(context);
        // Fails unless exactly one notification was posted, so get(0) is never reached with zero.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** The intent a pending intent starts: for a task stack, its top activity. */
    public static Intent target(PendingIntent pending) {
        Intent[] intents = shadowOf(pending).getSavedIntents();
        // A pending intent from getActivities saves several intents with the shown one last; with
        // a single intent that same one is returned.
        return intents[intents.length - 1];
    }
}
