package remote

/**
 * The path, below the client's base URL, that a method of a remote interface posts to.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint(val value: String)
