/*
 * Data class request. Its private baseRequest still takes part in equals, hashCode and copy.
 */
package app.report

data class ReportAddRequest(
    private val baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val shouldSendRequestToTestServer: Boolean
): BaseRequest(baseRequest)
