/*
 * Wraps the JSON object parsed from a non-blank reply body.
 */
package remote

import org.json.JSONObject

class ResponseData(val body: JSONObject)
