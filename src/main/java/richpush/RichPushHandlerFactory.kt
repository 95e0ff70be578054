/*
 * Holds one SdkInstance and builds a TemplateHandler for each request by delegating to a new
 * StylizedFactory with the given context and metadata.
 */
package richpush

import android.content.Context
import stylized.StylizedFactory
import app.sdk.SdkInstance
import template.MetaData
import template.TemplateHandler

class RichPushHandlerFactory(
    private val sdkInstance: SdkInstance
) {

    fun createHandler(context: Context, metaData: MetaData): TemplateHandler {
        val factory = StylizedFactory()
        return factory.create(context, metaData, sdkInstance)
    }
}
