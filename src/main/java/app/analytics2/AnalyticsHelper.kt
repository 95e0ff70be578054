/*
 * Turns user-profile values, user status, unique ids and events into calls on the SdkController of
 * an SDK instance. Most public entry points use the default instance from VideoInfoResponse, while
 * the ForApp variants look one up by app id; when no instance is found the call returns without
 * doing anything. Attribute values are wrapped in a UserAttribute whose type comes from
 * AttributeTypeResolver, and the named profile setters only fix the attribute key before going
 * through setAttribute.
 */
package app.analytics2

import android.content.Context
import app.analytics.event.EventAttributes
import core.SdkController
import core.VideoInfoResponse
import payload.AttributeTypeResolver
import model.Gender
import model.UserStatus
import app.sdk.SdkInstance
import sdk.UserAttribute
import java.util.Date

internal object AnalyticsHelper {

    // Java callers reach the object under these names as well as INSTANCE.
    @JvmField val instance = this
    @JvmField val Companion = this
    @JvmField val AnalyticsTracker = this

    private fun trackStatusInternal(context: Context, status: UserStatus, sdkInstance: SdkInstance) {
        val sdkController = SdkController.getController(sdkInstance)
        sdkController.trackStatus(context, status)
    }

    /**
     * The unique id goes under the key USER_ATTRIBUTE_UNIQUE_ID through trackUniqueId rather than
     * trackAttribute, which the other attributes use.
     */
    private fun setUniqueIdInternal(context: Context, uniqueId: Any, sdkInstance: SdkInstance) {
        val sdkController = SdkController.getController(sdkInstance)
        val attribute = UserAttribute(
            "USER_ATTRIBUTE_UNIQUE_ID",
            uniqueId,
            AttributeTypeResolver.resolveType(uniqueId)
        )
        sdkController.trackUniqueId(context, attribute)
    }

    private fun sendAttributeInternal(context: Context, attribute: UserAttribute, sdkInstance: SdkInstance) {
        val sdkController = SdkController.getController(sdkInstance)
        sdkController.trackAttribute(context, attribute)
    }

    private fun trackEventInternal(context: Context, eventName: String, properties: EventAttributes, sdkInstance: SdkInstance) {
        val sdkController = SdkController.getController(sdkInstance)
        sdkController.trackEvent(context, eventName, properties)
    }

    fun setStatus(context: Context, status: UserStatus) {
        val sdkInstance = VideoInfoResponse.getDefaultInstance() ?: return
        trackStatusInternal(context, status, sdkInstance)
    }

    internal fun setBirthDate(context: Context, birthDate: Date) {
        setAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate)
    }

    internal fun setEmail(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    }

    internal fun setFirstName(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)
    }

    internal fun setGender(context: Context, gender: Gender) {
        // The value sent is gender.toString() lowercased, so the controller receives a String
        // rather than the Gender object.
        setAttribute(context, "USER_ATTRIBUTE_USER_GENDER", gender.toString().lowercase())
    }

    internal fun setLastName(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)
    }

    fun setMobile(context: Context, value: String) {
        // Blank or whitespace-only numbers are skipped; the other profile setters send their value
        // without this check.
        if (value.isNotBlank()) {
            setAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)
        }
    }

    fun setUniqueId(context: Context, uniqueId: Any) {
        val sdkInstance = VideoInfoResponse.getDefaultInstance() ?: return
        setUniqueIdInternal(context, uniqueId, sdkInstance)
    }

    fun setAttribute(context: Context, attributeName: String, attributeValue: Any) {
        val sdkInstance = VideoInfoResponse.getDefaultInstance() ?: return
        // setAttribute is the only helper in this object that catches exceptions, logging them
        // through the instance's logger instead of passing them to the caller.
        try {
            val attribute = UserAttribute(attributeName, attributeValue, AttributeTypeResolver.resolveType(attributeValue))
            sendAttributeInternal(context, attribute, sdkInstance)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "Core_MoEAnalyticsHelper setUserAttribute() : " }
        }
    }

    /**
     * Works like setAttribute for the instance registered under appId, but has no try/catch, so
     * errors from resolving the type or sending the attribute reach the caller.
     */
    internal fun setAttributeForApp(context: Context, name: String, value: Any, appId: String) {
        val sdkInstance = VideoInfoResponse.getInstance(appId) ?: return
        val attribute = UserAttribute(name, value, AttributeTypeResolver.resolveType(value))
        sendAttributeInternal(context, attribute, sdkInstance)
    }

    fun trackEvent(context: Context, eventName: String, properties: EventAttributes) {
        val sdkInstance = VideoInfoResponse.getDefaultInstance() ?: return
        trackEventInternal(context, eventName, properties, sdkInstance)
    }

    /**
     * Returns without tracking when appId has no instance, the case in which isAppRegistered
     * reports false.
     */
    internal fun trackEventForApp(context: Context, eventName: String, properties: EventAttributes, appId: String) {
        val sdkInstance = VideoInfoResponse.getInstance(appId) ?: return
        trackEventInternal(context, eventName, properties, sdkInstance)
    }
}
