/*
 * Request that adds a request id and a device info payload to a base request.
 */
package app.report

class PayloadRequest(
    private val baseRequest: BaseRequest,
    val requestId: String,
    val payload: DeviceInfoPayload
) : BaseRequest(baseRequest)
