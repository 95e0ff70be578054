/*
 * Starts the SDK controller for the default SDK instance and reads an app id from a Bundle.
 * initializeWithDefaultInstance does nothing when VideoInfoResponse has no default instance.
 */
package app.analytics.event

import android.content.Context
import android.os.Bundle
import core.SdkController
import core.VideoInfoResponse
import app.sdk.SdkInstance

object SdkInitializer {

    // Java callers reach the object as instance as well as INSTANCE.
    @JvmField val instance = this

    private fun initializeForInstance(context: Context, sdkInstance: SdkInstance) {
        SdkController.getController(sdkInstance).initialise(context, false)
    }

    internal fun getAppId(bundle: Bundle): String? {
        val appId = bundle.getString("moe_app_id", null) ?: return null
        return appId.stripDebugSuffix()
    }

    /**
     * Cuts the text at the first "_DEBUG", so "abc_DEBUG" and "abc_DEBUG_x" both become "abc";
     * text without it comes back unchanged.
     */
    private fun String.stripDebugSuffix(): String {
        return if (!this.contains("_DEBUG")) {
            this
        } else {
            this.substring(0, this.indexOf("_DEBUG"))
        }
    }

    fun initializeWithDefaultInstance(context: Context) {
        val sdkInstance = VideoInfoResponse.getDefaultInstance()
        sdkInstance?.let {
            initializeForInstance(context, it)
        }
    }
}
