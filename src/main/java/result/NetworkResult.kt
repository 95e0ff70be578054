/*
 * Sealed, so a when over Success and Failure needs no else; Failure fits any T.
 */
package result

/**
 * Outcome of a news request: the body, or the reason it failed.
 */
sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Failure(val message: String?) : NetworkResult<Nothing>()
}
