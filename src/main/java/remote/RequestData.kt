/*
 * Wraps the JSON object that RemoteClient posts as a request body.
 */
package remote

import org.json.JSONObject

class RequestData(val body: JSONObject)
