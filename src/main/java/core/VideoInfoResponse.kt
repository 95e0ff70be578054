/*
 * Registry in which all access is synchronized on the object. Instances are keyed by instance id,
 * and the default is whichever instance last flagged itself as default.
 */
package core

import app.sdk.SdkInstance

/**
 * Registry of the analytics instances by app id, and of the default one.
 */
object VideoInfoResponse {
    private val instances = LinkedHashMap<String, SdkInstance>()
    private var defaultInstance: SdkInstance? = null

    /**
     * Called when the app initialises an instance (the MoEngage stand-in does it for the default
     * one); a later instance with the same app id replaces the earlier one.
     */
    @JvmStatic
    fun addInstance(sdkInstance: SdkInstance) = synchronized(this) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        // A non-default instance never clears the default, even when it replaces that instance
        // under the same id in the map.
        if (sdkInstance.instanceMeta.isDefault) {
            defaultInstance = sdkInstance
        }
    }

    @JvmStatic
    fun getInstance(appId: String): SdkInstance? = synchronized(this) { instances[appId] }

    @JvmStatic
    fun getDefaultInstance(): SdkInstance? = synchronized(this) { defaultInstance }
}
