package app.integration

/**
 * The push token the server holds for this device, and whether it was registered.
 */
data class TokenState(val token: String, val isRegistered: Boolean)
