package notification

/**
 * isPersistent: the notification stays until dismissed, so it gets a dismiss control.
 */
class AddOnFeatures(val isPersistent: Boolean)
