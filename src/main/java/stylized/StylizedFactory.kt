/*
 * Decides whether the stylized-basic builder applies to a push. A no-op handler is returned when
 * neither part has a type, or when any present part has another type; e.g. a stylizedBasic
 * collapsed part with an expanded part of another type gets the no-op. Otherwise the handler
 * builds both views on each build().
 */
package stylized

import android.content.Context
import app.sdk.SdkInstance
import org.json.JSONObject
import richpush.stylized.StylizedBasicTemplateBuilder
import richpush.template.TemplateParser
import template.MetaData
import template.TemplateHandler

/**
 * Makes the handler for a stylized template: the stylized-basic builder, or a handler that builds
 * nothing for a template of another type.
 */
class StylizedFactory {

    fun create(context: Context, metaData: MetaData, sdkInstance: SdkInstance): TemplateHandler {
        val features = JSONObject(metaData.payload.payload.getString("moeFeatures") ?: "{}")
        // A push without a richPush object gets the no-op before any parsing; a richPush without
        // defaultText makes TemplateParser throw out of create.
        val template = TemplateParser.parse(features.optJSONObject("richPush") ?: return TemplateHandler { false })
        val types = listOfNotNull(template.collapsedTemplate?.type, template.pages?.type)
        if (types.isEmpty() || types.any { it != "stylizedBasic" }) {
            return TemplateHandler { false }
        }
        val builder = StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance)
        return TemplateHandler {
            // Both builds run before the or, so the expanded view is built even when the collapsed
            // one succeeded; inlining them into the or would skip it.
            val collapsed = builder.buildCollapsedStylizedBasic()
            val expanded = builder.buildExpandedStylizedBasic()
            collapsed || expanded
        }
    }
}
