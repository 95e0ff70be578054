package app.sdk

/**
 * Identifies one analytics instance by its app id; the default instance receives the app's
 * untargeted calls.
 */
class SdkMeta(val instanceId: String, val isDefault: Boolean)
