/*
 * Sends conversion events through sAAKClient and keeps the app ids in preferences, so both
 * lateinit properties must be set before onAppLaunch or track runs. Each launch stores the ids,
 * tracks APP_INSTALL only while the first-launch flag is unset, then tracks APP_OPEN, and each
 * subscription joins tracker.
 */
package app.ixvatix

import events.EventQueue
import events.ObservableSubscriber
import storage.PreferenceHolder
import app.items.OfferApi

class IxvaTixManager() {

    @JvmField
    val tracker = EventQueue()

    lateinit var sAAKPreference: PreferenceHolder
    lateinit var sAAKClient: OfferApi

    fun onAppLaunch(appIds: List<String>) {
        sAAKPreference.getPreferences()?.edit()?.putStringSet("SP_KEY_AAK_SNAPKIT_APP_IDS", appIds.toSet())?.apply()

        // Comparing with false makes missing preferences count as a first launch too.
        if (sAAKPreference.getPreferences()?.getBoolean("SP_KEY_AAK_FIRST_LAUNCH", true) != false) {
            track(ItemQuery(ConversionEvent.APP_INSTALL))
            sAAKPreference.getPreferences()?.edit()?.putBoolean("SP_KEY_AAK_FIRST_LAUNCH", false)?.apply()
        }

        track(ItemQuery(ConversionEvent.APP_OPEN))
    }

    fun track(query: ItemQuery, callback: ItemCallback? = null) {
        // With no stored ids, a one-element list holding an empty string is sent.
        ObservableSubscriber.addTo(sAAKClient.fetch(
            sAAKPreference.getPreferences()?.getStringSet("SP_KEY_AAK_SNAPKIT_APP_IDS", setOf(""))?.toList() ?: listOf(""), query, callback
        ).subscribe(
            TrackSuccessAction(query),
            TrackErrorConsumer(query)
        ), tracker)
    }

    companion object
}
