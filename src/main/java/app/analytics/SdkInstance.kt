/*
 * Gives app code one shared entry point for setting user profile attributes and tracking events.
 * Every call forwards to AnalyticsHelper together with the stored application context, so the
 * helper's rules apply: nothing is sent when VideoInfoResponse has no default SDK instance.
 */
package app.analytics

import android.content.Context
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import model.Gender
import java.util.Date

class SdkInstance private constructor(context: Context) {

    companion object {
        private var instance: SdkInstance? = null

        // Creates the shared instance once, re-checking under the lock
        @JvmStatic
        fun getInstance(context: Context): SdkInstance {
            return instance ?: synchronized(SdkInstance::class.java) {
                val sdkInstance = instance ?: SdkInstance(context)
                instance = sdkInstance
                sdkInstance
            }
        }
    }

    /**
     * Only the application context is kept, so the long-lived shared instance never holds on to a
     * caller's Activity context.
     */
    private val context: Context = context.applicationContext

    fun setBirthDate(birthDate: Date) {
        AnalyticsHelper.setBirthDate(context, birthDate)
    }

    fun setEmail(value: String) {
        AnalyticsHelper.setEmail(context, value)
    }

    fun setFirstName(value: String) {
        AnalyticsHelper.setFirstName(context, value)
    }

    /**
     * AnalyticsHelper sends the gender as its lowercased toString() text, not as the Gender
     * object.
     */
    fun setGender(gender: Gender) {
        AnalyticsHelper.setGender(context, gender)
    }

    fun setLastName(value: String) {
        AnalyticsHelper.setLastName(context, value)
    }

    /**
     * AnalyticsHelper drops blank or whitespace-only numbers before anything is sent.
     */
    fun setMobile(value: String) {
        AnalyticsHelper.setMobile(context, value)
    }

    fun setAttribute(attributeName: String, attributeValue: Any) {
        AnalyticsHelper.setAttribute(context, attributeName, attributeValue)
    }

    fun trackEvent(eventName: String, properties: EventAttributes) {
        AnalyticsHelper.trackEvent(context, eventName, properties)
    }
}
