/*
 * Reads unique_id from the instance's preferences on every call, so the newest saved id is used.
 * Run it before DbAdapter.insert, which saves dataPoint as text.
 */
package processor

import android.content.Context
import app.sdk.SdkInstance
import entities.Event
import provider.DataProvider

object EventProcessor {

    /**
     * Ties the event to the user: the unique id set for the instance, when there is one, goes into
     * its data point.
     */
    @JvmStatic
    fun process(context: Context, event: Event, sdkInstance: SdkInstance) {
        val uniqueId = DataProvider.getPreferences(context, sdkInstance).getString("unique_id", null)
        if (uniqueId != null) {
            event.dataPoint.put("uid", uniqueId)
        }
    }
}
