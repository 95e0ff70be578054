/*
 * Routes tracking calls for one SdkInstance into its EventHandler, turning a status, an attribute
 * or a unique id into an Event. The companion caches one controller per instance id.
 * trackAttribute uses the instance's preferences to suppress repeats.
 */
package core

import android.content.Context
import app.analytics.event.EventAttributes
import app.sdk.SdkInstance
import app.sdk.event.EventHandler
import entities.Event
import flush.EventFlusher
import model.UserStatus
import payload.AttributeType
import payload.PayloadBuilder
import provider.DataProvider
import sdk.UserAttribute

/**
 * Per-instance entry point: events go through the instance's EventHandler, and user attributes,
 * the unique id and the install status travel as events of their own.
 */
class SdkController private constructor(private val sdkInstance: SdkInstance) {
    private val tag = "Core_SdkController"
    private val eventHandler = EventHandler(sdkInstance)

    /**
     * Hands on the events stored so far; a background start leaves them for the next flush.
     */
    fun initialise(context: Context, isFromBackground: Boolean) {
        sdkInstance.logger.log { "$tag initialise() : background: $isFromBackground" }
        if (!isFromBackground) {
            EventFlusher.flush(context, sdkInstance)
        }
    }

    fun trackEvent(context: Context, eventName: String, properties: EventAttributes) {
        eventHandler.trackEvent(context, Event(eventName, properties.getPayload().build()))
    }

    fun trackStatus(context: Context, status: UserStatus) {
        // A status becomes an event named after the enum constant, with an empty payload.
        eventHandler.trackEvent(context, Event(status.name, PayloadBuilder().build()))
    }

    fun trackUniqueId(context: Context, attribute: UserAttribute) {
        // The id is stored as text before the attribute is tracked, so it is saved even when the
        // attribute matches the last sent value and is skipped.
        DataProvider.getPreferences(context, sdkInstance).edit()
            .putString("unique_id", attribute.value.toString()).apply()
        trackAttribute(context, attribute)
    }

    /**
     * A value equal to the one last sent under the same name is not sent again.
     */
    fun trackAttribute(context: Context, attribute: UserAttribute) {
        val payload = PayloadBuilder()
        when (attribute.type) {
            AttributeType.TIMESTAMP -> payload.addDate(attribute.name, attribute.value)
            AttributeType.LOCATION -> payload.addLocation(attribute.name, attribute.value)
            AttributeType.GENERAL -> payload.addAttribute(attribute.name, attribute.value)
        }
        val attributes = payload.build()
        val preferences = DataProvider.getPreferences(context, sdkInstance)
        val key = "attribute_" + attribute.name
        // The comparison uses the built payload's value as text, stored under "attribute_<name>".
        // On the first call nothing is stored, null never equals the value, and the event goes
        // out.
        val value = attributes.get(attribute.name).toString()
        if (value == preferences.getString(key, null)) {
            sdkInstance.logger.log { "$tag trackAttribute() : ${attribute.name} unchanged" }
            return
        }
        eventHandler.trackEvent(context, Event("EVENT_ACTION_USER_ATTRIBUTE", attributes))
        // The stored value is updated only after trackEvent returns, so a throw there leaves the
        // old value in place and the next call sends again.
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        private val controllers = HashMap<String, SdkController>()

        @JvmStatic
        fun getController(sdkInstance: SdkInstance): SdkController = synchronized(controllers) {
            val id = sdkInstance.instanceMeta.instanceId
            // Because of the identity check, a new SdkInstance with the same instance id gets a
            // fresh controller that replaces the cached one.
            controllers[id]?.takeIf { it.sdkInstance === sdkInstance }
                ?: SdkController(sdkInstance).also { controllers[id] = it }
        }
    }
}
