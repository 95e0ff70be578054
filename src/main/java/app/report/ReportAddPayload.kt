/*
 * Data class pairing batch JSON with query parameters. JSONObject does not override equals, so
 * equality compares object references.
 */
package app.report

import org.json.JSONObject

data class ReportAddPayload(
    val batchData: JSONObject,
    val queryParams: JSONObject
)
