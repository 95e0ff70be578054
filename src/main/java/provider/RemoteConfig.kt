/*
 * Built fresh by DataProvider.getRemoteConfig; GdprConfig holds its one setting.
 */
package provider

class GdprConfig(val isEnabled: Boolean)

/**
 * Settings that the server may change for an instance, read from the instance's preferences.
 */
class RemoteConfig(val gdprConfig: GdprConfig)
