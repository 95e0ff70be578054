/*
 * Enumerates the four HTTP request verbs as a fixed set of constants.
 */
package app.network

enum class HttpMethod {
    GET, POST, PUT, DELETE
}
