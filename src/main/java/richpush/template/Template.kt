/*
 * Plain holders that TemplateParser fills and the stylized builders read. Nothing here checks
 * values, so colors and types are whatever strings the push carried. As TemplateParser builds
 * them, the collapsed and expanded parts are independent, and an expanded template's cards and
 * actionButtons are empty lists rather than null when absent.
 */
package richpush.template

import model.Card
import model.DefaultText

class LayoutStyle(val backgroundColor: String)

class HeaderStyle(val appNameColor: String)

/**
 * A button of the expanded view; action is the URI it opens.
 */
class ActionButton(val text: String, val action: String)

class CollapsedTemplate(val type: String, val layoutStyle: LayoutStyle?)

class ExpandedTemplate(
    val type: String,
    val layoutStyle: LayoutStyle?,
    val cards: List<Card>,
    val actionButtons: List<ActionButton>
)

/**
 * A rich-push template: the texts, the header style, and the collapsed and expanded views, each
 * null when the push has none.
 */
class Template(
    val defaultText: DefaultText,
    val headerStyle: HeaderStyle?,
    val collapsedTemplate: CollapsedTemplate?,
    val pages: ExpandedTemplate?
) {
    override fun toString(): String {
        return "Template(defaultText=${defaultText.title}, collapsed=${collapsedTemplate?.type}, expanded=${pages?.type})"
    }
}
