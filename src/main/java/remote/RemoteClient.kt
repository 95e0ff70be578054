/*
 * Builds a dynamic proxy for an interface whose methods return AsyncResult. Calling a method only
 * prepares the request; AsyncResult.get() then runs post on the caller's thread. post sends the
 * JSON as a POST, turns the reply into a ServerReply and disconnects in finally. I/O errors and
 * non-JSON bodies are thrown out of get().
 */
package remote

import org.json.JSONObject
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/**
 * Implements a remote interface: each method posts its @Payload as JSON to baseUrl plus its
 * @Endpoint path, and replies with the status and the JSON body.
 */
class RemoteClient(private val baseUrl: String) {

    fun <T> create(service: Class<T>): T {
        return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val endpoint = method.getAnnotation(Endpoint::class.java)
                ?: throw IllegalArgumentException("${method.name} has no @Endpoint")
            val index = method.parameterAnnotations.indexOfFirst { annotations -> annotations.any { it is Payload } }
            // A method with no Payload parameter posts an empty object; the annotated argument
            // must be a non-null RequestData or the cast throws.
            val payload = if (index >= 0) (args[index] as RequestData).body else JSONObject()
            // Trailing slashes of baseUrl are dropped, so endpoints need a leading one, e.g. base
            // "b/" with "/login" gives "b/login".
            AsyncResult { post(baseUrl.trimEnd('/') + endpoint.value, payload) }
        })
    }

    private fun post(url: String, payload: JSONObject): ServerReply<ResponseData> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(payload.toString().toByteArray()) }
            val code = connection.responseCode
            // Statuses from 400 up read the error stream, which may be null; that gives empty text
            // and so a null body.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            return ServerReply(code, if (text.isBlank()) null else ResponseData(JSONObject(text)))
        } finally {
            connection.disconnect()
        }
    }
}
