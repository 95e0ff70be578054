/*
 * Groups device info JSON, SDK metadata and query parameters into one request payload.
 */
package app.report

import app.sdk.SdkMeta
import org.json.JSONObject

class DeviceInfoPayload(
    val deviceInfo: JSONObject,
    val sdkMeta: SdkMeta,
    val queryParams: JSONObject
)
