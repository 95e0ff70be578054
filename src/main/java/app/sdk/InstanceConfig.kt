/*
 * Plain configuration holders; @JvmOverloads gives Java callers constructors that leave the
 * trailing arguments at their defaults: a batch size of 30 and empty event sets.
 */
package app.sdk

/**
 * Event rules of one instance: events sent at once, the batch size that triggers a flush, names
 * never tracked and, while GDPR is on, the only names tracked.
 */
class EventConfig @JvmOverloads constructor(
    val batchSize: Int = 30,
    val instantFlushEvents: Set<String> = emptySet(),
    val blackListEvents: Set<String> = emptySet(),
    val gdprWhitelistEvents: Set<String> = emptySet()
)

/**
 * With no argument, the instance gets an EventConfig with all defaults.
 */
class InstanceConfig @JvmOverloads constructor(val eventConfig: EventConfig = EventConfig())
