/*
 * Success variant of NetworkResult, holding the response body as a string.
 */
package app.network

internal class SuccessResult(val data: String) : NetworkResult
