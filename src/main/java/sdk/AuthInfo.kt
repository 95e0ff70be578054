package sdk

/**
 * Whether requests of the instance must carry an authorization token.
 */
class AuthInfo(val isEnabled: Boolean)
