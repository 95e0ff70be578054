/*
 * isSuccessful is true only for 200 through 299, e.g. 204 counts but 304 does not.
 */
package remote

/**
 * The HTTP status of a reply and its parsed body, null when there was none.
 */
class ServerReply<T>(val code: Int, val body: T?) {
    val isSuccessful: Boolean get() = code in 200..299

    override fun toString(): String {
        return "ServerReply(code=$code, body=$body)"
    }
}
