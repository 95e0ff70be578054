/*
 * Decides whether a push payload can be drawn with a stylized template, and answers smaller checks
 * on text, timers and card images. isEligibleForRichPush reads the collapsed and expanded template
 * types from a JSON string in the payload bundle. It then passes them, with the device SDK level,
 * to isSupportedTemplate. That method checks each set type against its set in TemplateTypes, then
 * applies the SDK gate for timer types. The two readers turn any parse or lookup failure into a
 * logged null, so a malformed payload counts as having no type.
 */
package richpush

import android.os.Build
import android.os.Bundle
import logging.Logger2
import model.Card
import model.DefaultText
import notification.ItemStore
import org.json.JSONObject

class RichPushEvaluator(private val logger: Logger2) {
    private val tag = "RichPush_4.3.0_Evaluator"

    /**
     * Both title and message must contain a non-whitespace character, so one blank field makes the
     * result false.
     */
    fun hasNonEmptyText(defaultText: DefaultText): Boolean {
        return defaultText.title.isNotBlank() && defaultText.message.isNotBlank()
    }

    fun isEligibleForRichPush(
        payload: ItemStore
    ): Boolean {
        val collapsedType = getCollapsedType2(payload.payload)
        val expandedType = getExpandedType2(payload.payload)
        // The live level is passed in as an argument, so isSupportedTemplate can also be evaluated
        // for any other level.
        val sdk = Build.VERSION.SDK_INT

        return isSupportedTemplate(collapsedType, expandedType, sdk)
    }

    fun isSupportedTemplate(collapsedType: String?, expandedType: String?, sdk: Int): Boolean {
        val collapsedTypeNullOrEmpty = collapsedType.isNullOrBlank()
        val expandedTypeNullOrEmpty = expandedType.isNullOrBlank()
        val bothTypesUnspecified = collapsedTypeNullOrEmpty && expandedTypeNullOrEmpty
        // Blank strings count as unset, so a payload whose types are only whitespace is rejected
        // here.
        if (bothTypesUnspecified) return false // Does not use stylized template

        // Collapsed types are checked against bannerTemplates and expanded types against
        // carouselTemplates, which also admits imageCarousel and imageBannerText.
        val collapsedTypeOutOfPlace = !collapsedTypeNullOrEmpty && collapsedType !in bannerTemplates
        val expandedTypeOutOfPlace = !expandedTypeNullOrEmpty && expandedType !in carouselTemplates

        // Each type that is set must be in its own set. For example, collapsed "imageBanner"
        // with expanded "foo" fails, while "imageBanner" with no expanded type passes.
        val typesOutOfPlace = collapsedTypeOutOfPlace || expandedTypeOutOfPlace

        if (typesOutOfPlace) return false

        return isSupportedOnSdk(collapsedType, expandedType, sdk)
    }

    fun hasTimerTemplate(collapsedType: String?, expandedType: String?): Boolean {
        // Both types must be non-null even though only one needs to name a timer; for example,
        // collapsed "timer" with a null expanded type gives false.
        return collapsedType != null && expandedType != null && ("timer" == collapsedType || "timer" == expandedType ||
                "timerWithProgressbar" == collapsedType || "timerWithProgressbar" == expandedType)
    }

    fun hasTimerWithProgressbar(collapsedType: String?, expandedType: String?): Boolean {
        return collapsedType != null && expandedType != null && ("timerWithProgressbar" == collapsedType || "timerWithProgressbar" == expandedType)
    }

    /**
     * Only the widget with id 0 counts, so an image widget at any other id, or an empty widget
     * list, gives false.
     */
    fun hasImageInCard(card: Card): Boolean {
        card.widgets.forEach { it ->
            if (it.id == 0 && "image" == it.type) return true
        }
        return false
    }

    /**
     * Checks if template is supported on that device.
     */
    private fun isSupportedOnSdk(
        collapsedType: String?, expandedType: String?, sdk: Int
    ) =
        !((("timer" == collapsedType || "timer" == expandedType || "timerWithProgressbar" == collapsedType || "timerWithProgressbar" == expandedType) &&
                sdk < Build.VERSION_CODES.N))

    private fun getCollapsedType2(
        bundle: Bundle
    ): String? = try {
        // A missing features string returns null without logging, unlike the parse failures below.
        val jsonString = bundle.getString("moeFeatures")
        if (jsonString != null) {
            val jo = JSONObject(jsonString)
            // getJSONObject throws when richPush is absent or not an object, and the catch below
            // turns that into null.
            val richPush = jo.getJSONObject("richPush")
            if (richPush.has("collapsed")) {
                val collapsed = richPush.getJSONObject("collapsed")
                // This return leaves the whole function with the type; getString throws if type is
                // missing, which also ends as null.
                return collapsed.getString("type")
            }
            null
        } else {
            null
        }
    } catch (t: Throwable) {
        // Any Throwable is logged at level 1 and mapped to null rather than propagated.
        logger.log(1, t) { "$tag getCollapsedType() : " }
        null
    }

    private fun getExpandedType2(
        bundle: Bundle
    ): String? = try {
        val jsonString = bundle.getString("moeFeatures")
        if (jsonString != null) {
            val jo = JSONObject(jsonString)
            val richPush = jo.getJSONObject("richPush")
            if (richPush.has("expanded")) {
                val expanded = richPush.getJSONObject("expanded")
                return expanded.getString("type")
            }
            null
        } else {
            null
        }
    } catch (t: Throwable) {
        logger.log(1, t) { "$tag getExpandedType() : " }
        null
    }
}
