package app.integration

/**
 * A partner SDK integrated with the app, by type and version.
 */
data class Integration(val type: String, val version: String)
