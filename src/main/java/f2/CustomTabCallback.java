/*
 * Opens a URI with a plain ACTION_VIEW intent, so the system picks whichever app handles it.
 */
package f2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * What CustomTabLauncher does when no browser supports Custom Tabs: a plain view intent.
 */
public class CustomTabCallback {

    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
