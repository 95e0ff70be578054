/*
 * Filters and records analytics events. trackEvent first checks that the SDK is enabled and that
 * isEventAllowed passes; it then processes, stores and counts the event. Events named in the
 * config are flushed at once, and all events are flushed whenever the in-memory counter reaches
 * the batch size. Any Throwable inside trackEvent is caught and logged, so callers never receive
 * an exception.
 */
package app.sdk.event

import android.content.Context
import core.isSdkEnabled
import entities.Event
import app.sdk.SdkInstance
import flush.EventFlusher
import processor.EventProcessor
import provider.DataProvider
import recorder.EventRecorder
import store.EventStorage

internal class EventHandler(private val sdkInstance: SdkInstance) {
    private val tag = "Core_EventHandler"
    /**
     * Events tracked since the last batch flush. It is kept in memory only, so each EventHandler
     * starts from zero.
     */
    private var eventCount = 0

    fun trackEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.log {
                "$tag trackEvent() : $event"
            }

            val remoteConfig = DataProvider.getRemoteConfig(context, sdkInstance)
            if (!context.isSdkEnabled(sdkInstance)) {
                sdkInstance.logger.log {
                    "$tag trackEvent() : Sdk disabled"
                }
                return
            }
            val config = sdkInstance.config
            if (!isEventAllowed(
                    remoteConfig.gdprConfig.isEnabled, config.eventConfig.gdprWhitelistEvents,
                    config.eventConfig.blackListEvents, event.name
                )
            ) {
                sdkInstance.logger.log(3) {
                    "$tag trackEvent() : Cannot track event ${event.name}"
                }
                return
            }
            // Processing and the database insert come before counting, so an event that throws
            // there is neither counted nor stored.
            processEvent(context, event)
            eventCount++
            EventStorage.store(context, event, sdkInstance)
            // An instant flush here does not reset eventCount.
            flushIfConfigured(context, event)
            sdkInstance.logger.log {
                "$tag trackEvent() : Cache counter $eventCount"
            }
            // Compared with == after each increment, so with a batch size of 3 the 3rd, 6th and
            // later multiples trigger a flush; a batch size of 0 or below never matches.
            if (eventCount == config.eventConfig.batchSize) {
                sdkInstance.logger.log { "$tag trackEvent() : Batch count reached will flush events" }
                EventFlusher.flush(context, sdkInstance)
                eventCount = 0
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag trackEvent() : "
            }
        }
    }

    private fun processEvent(context: Context, event: Event) {
        EventProcessor.process(context, event, sdkInstance)
        DataProvider.getDbAdapter(context, sdkInstance).insert(event)
        EventRecorder.record(context, sdkInstance, event)
    }

    private fun flushIfConfigured(context: Context, event: Event) {
        if (sdkInstance.config.eventConfig.instantFlushEvents.contains(event.name)) {
            EventFlusher.flush(context, sdkInstance)
        }
    }

    fun isEventAllowed(
        isGdprEnabled: Boolean,
        gdprWhitelistEvent: Set<String>,
        blackListEvents: Set<String>,
        eventName: String,
    ): Boolean {
        // The blacklist is checked first. Example: with GDPR on and whitelist {login}, "login"
        // passes, "purchase" fails, and a name in both sets fails.
        if (blackListEvents.contains(eventName)) {
            return false
        }
        // With GDPR off, every name not on the blacklist is allowed.
        return if (isGdprEnabled) {
            gdprWhitelistEvent.contains(eventName)
        } else true
    }
}
