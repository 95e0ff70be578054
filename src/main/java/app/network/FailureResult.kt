/*
 * Failure variant of NetworkResult, carrying an error code and message.
 */
package app.network

internal class FailureResult(val errorCode: Int, val errorMessage: String) : NetworkResult
