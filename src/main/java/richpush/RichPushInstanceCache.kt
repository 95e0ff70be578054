/*
 * Keeps one RichPushHandlerFactory and one RichPushHandler per SDK instance id for the life of the
 * process, and creates each one lazily on first request. Both getters read the map first. On a
 * miss, they check again inside a synchronized block before creating and storing the object.
 */
package richpush

import android.content.Context
import handler.RichPushHandler
import app.sdk.SdkInstance
import storage.RichPushDataProvider

object RichPushInstanceCache {
    private val factories = mutableMapOf<String, RichPushHandlerFactory>()

    /**
     * SDK Level caching works for RichPushHandlerFactory
     */
    fun getFactory(sdkInstance: SdkInstance): RichPushHandlerFactory {
        return factories[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(RichPushHandlerFactory::class.java) {
                (factories[sdkInstance.instanceMeta.instanceId]
                    ?: RichPushHandlerFactory(sdkInstance)).also {
                    // When the entry already existed, this writes the same object back and leaves
                    // the map unchanged.
                    factories[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }

    /**
     * SDK Level caching works for richPushHandler
     */
    fun getHandler(context: Context, sdkInstance: SdkInstance): RichPushHandler {
        return handlers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(RichPushInstanceCache::class.java) {
                (handlers[sdkInstance.instanceMeta.instanceId]
                    ?: RichPushHandler(
                        sdkInstance,
                        RichPushDataProvider(context, sdkInstance)
                    )).also { handlers[sdkInstance.instanceMeta.instanceId] = it }
            }
    }

    /**
     * Although it is declared after getHandler, it is initialized with the object, before any call
     * can reach it.
     */
    private val handlers = mutableMapOf<String, RichPushHandler>()
}
