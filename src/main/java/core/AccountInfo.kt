package core

/**
 * The device's push token as saved for the instance, empty until one is saved.
 */
class AccountInfo(val token: String)
