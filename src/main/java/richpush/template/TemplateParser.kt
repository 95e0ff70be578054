/*
 * Builds a Template with two kinds of read: get calls throw JSONException when a key is missing or
 * of the wrong type, while opt calls give an empty string or null. So "defaultText", each part's
 * "type", each widget's "id" and "type", and each button's "text" are required, and the rest
 * default. Missing "headerStyle", "collapsed", "expanded" or "layoutStyle" objects become null,
 * and missing arrays become empty lists.
 */
package richpush.template

import model.Card
import model.DefaultText
import model.Widget
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a Template from the "richPush" object of a push's "moeFeatures" JSON.
 */
object TemplateParser {

    @JvmStatic
    fun parse(richPush: JSONObject): Template {
        val defaultText = richPush.getJSONObject("defaultText")
        return Template(
            DefaultText(defaultText.optString("title"), defaultText.optString("message")),
            richPush.optJSONObject("headerStyle")?.let { HeaderStyle(it.optString("appNameColor")) },
            richPush.optJSONObject("collapsed")?.let {
                CollapsedTemplate(it.getString("type"), layoutStyle(it))
            },
            richPush.optJSONObject("expanded")?.let {
                ExpandedTemplate(
                    it.getString("type"),
                    layoutStyle(it),
                    objects(it.optJSONArray("cards")).map { card ->
                        Card(objects(card.optJSONArray("widgets")).map { widget ->
                            Widget(widget.getInt("id"), widget.getString("type"), widget.optString("content"))
                        })
                    },
                    objects(it.optJSONArray("actionButtons")).map { button ->
                        ActionButton(button.getString("text"), button.optString("action"))
                    }
                )
            }
        )
    }

    /**
     * Reads the bgColor key into backgroundColor; a style object without it gives a blank color,
     * which setLayoutStyle skips.
     */
    private fun layoutStyle(json: JSONObject): LayoutStyle? =
        json.optJSONObject("layoutStyle")?.let { LayoutStyle(it.optString("bgColor")) }

    /**
     * Still throws JSONException when an element is not an object, e.g. a card given as a string.
     */
    private fun objects(array: JSONArray?): List<JSONObject> =
        if (array == null) emptyList() else (0 until array.length()).map { array.getJSONObject(it) }
}
