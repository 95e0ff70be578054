package app.network

/**
 * Outcome of a network call: a SuccessResult with the body or a FailureResult with the error.
 */
sealed interface NetworkResult
