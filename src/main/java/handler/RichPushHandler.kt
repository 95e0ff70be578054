/*
 * Renders rich pushes only when RichPushEvaluator finds the payload eligible. It then builds the
 * template through the instance's cached factory and records a shown notification only when the
 * build returns true.
 */
package handler

import android.content.Context
import app.sdk.SdkInstance
import notification.ItemStore
import richpush.RichPushEvaluator
import richpush.RichPushInstanceCache
import storage.RichPushDataProvider
import template.MetaData

/**
 * What the push handling calls for a received push: whether it carries a supported rich
 * template, and building that template into the notification.
 */
class RichPushHandler(private val sdkInstance: SdkInstance, private val dataProvider: RichPushDataProvider) {
    private val tag = "RichPush_4.3.0_RichPushHandler"

    fun isTemplateSupported(payload: ItemStore): Boolean =
        RichPushEvaluator(sdkInstance.logger).isEligibleForRichPush(payload)

    /**
     * False, leaving the builder as it was, when the push has no supported template or building
     * it failed.
     */
    fun buildTemplate(context: Context, metaData: MetaData): Boolean {
        // Every build call repeats the eligibility check, so callers do not need to call
        // isTemplateSupported first.
        if (!isTemplateSupported(metaData.payload)) return false
        return try {
            val built = RichPushInstanceCache.getFactory(sdkInstance).createHandler(context, metaData).build()
            // recordShown runs only on a true result, so refusals, failures and ineligible
            // payloads are never counted.
            if (built) dataProvider.recordShown()
            built
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag buildTemplate() : " }
            false
        }
    }
}
