/*
 * Tells whether VideoInfoResponse holds an SDK instance for an app id.
 */
@file:JvmName("AppRegistry")

package app.analytics.event

import core.VideoInfoResponse

fun isAppRegistered(appId: String): Boolean = VideoInfoResponse.getInstance(appId) != null
