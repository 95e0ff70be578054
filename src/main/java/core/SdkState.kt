/*
 * Gives Java callers SdkState.isSdkEnabled, an extension that reads the instance's "sdk_enabled"
 * flag, which counts as true until it is saved.
 */
@file:JvmName("SdkState")

package core

import android.content.Context
import app.sdk.SdkInstance
import provider.DataProvider

/**
 * False once tracking has been turned off for the instance ("sdk_enabled" saved as false).
 */
fun Context.isSdkEnabled(sdkInstance: SdkInstance): Boolean {
    return DataProvider.getPreferences(this, sdkInstance).getBoolean("sdk_enabled", true)
}
