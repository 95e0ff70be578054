/*
 * Builds custom RemoteViews for a stylized basic rich notification and attaches them to the
 * notification builder held in metaData, with one path for the collapsed content view and one for
 * the expanded big content view. Each public build method first requires non-empty default text,
 * then picks a layout based on platform decorated-style support, API level, action buttons and the
 * persistent flag. It then hands that view to a fresh RichPushViewBuilder to fill in layout style,
 * text, card, large icon, buttons and click action. Both methods report failure as false instead
 * of throwing, so callers can tell whether a custom view was set.
 */
package richpush.stylized

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import template.MetaData
import app.sdk.SdkInstance
import com.moengage.richnotification.R
import richpush.RemoteViewsUtils
import richpush.RichPushEvaluator
import richpush.template.Template

internal class StylizedBasicTemplateBuilder(
    private val context: Context,
    private val template: Template,
    private val metaData: MetaData,
    private val sdkInstance: SdkInstance
) {

    /**
     * Prefixed to every log message this class writes.
     */
    private val tag = "RichPush_4.3.0_StylizedBasicTemplateBuilder"

    /**
     * Used only on the decorated-style path. It picks the message line limit: 2 when a card
     * supplied expanded text, 9 when there are action buttons or isDecoratedStyle is set, and 11
     * otherwise. It then applies the decorated-style views to the expanded root. The caller passes
     * the payload's persistent flag as isDecoratedStyle.
     */
    @Suppress("ComplexCondition")
    private fun setExpandedMaxLines(
        isDecoratedStyle: Boolean,
        template: Template,
        views: RemoteViews,
        viewBuilder: RichPushViewBuilder,
        hasExpandedText: Boolean
    ) {
        // The caller has already checked pages for null, so this only guards direct use.
        if (template.pages == null) return
        if (template.pages.cards.isNotEmpty() && hasExpandedText) {
            views.setInt(R.id.message, "setMaxLines", 2)
        } else if (template.pages.actionButtons.isNotEmpty() || isDecoratedStyle) {
            // has action, or decorated style
            views.setInt(R.id.message, "setMaxLines", 9)
        } else {
            views.setInt(R.id.message, "setMaxLines", 11)
        }
        viewBuilder.setDecoratedStyleViews(
            views,
            R.id.expandedRootView,
            template,
            metaData
        )
    }

    /**
     * Non-decorated counterpart of setExpandedMaxLines. When a card supplied expanded text, the
     * message is squeezed to a single line. Otherwise it stays multi-line with 13 lines when there
     * are no action buttons, or 10 lines to leave room for them. It then applies the non-decorated
     * views.
     */
    private fun setExpandedSingleLine(
        template: Template,
        views: RemoteViews,
        viewBuilder: RichPushViewBuilder,
        hasExpandedText: Boolean
    ) {
        if (template.pages == null) return
        if (template.pages.cards.isNotEmpty() && hasExpandedText) {
            views.setBoolean(R.id.message, "setSingleLine", true)
            views.setInt(R.id.message, "setMaxLines", 1)
        } else if (template.pages.actionButtons.isEmpty()) {
            // no action
            views.setBoolean(R.id.message, "setSingleLine", false)
            views.setInt(R.id.message, "setMaxLines", 13)
        } else {
            views.setBoolean(R.id.message, "setSingleLine", false)
            views.setInt(R.id.message, "setMaxLines", 10)
        }
        viewBuilder.setNonDecoratedStyleViews(
            context,
            views,
            template,
            metaData
        )
    }

    /**
     * The branch order matters: decorated-style support is tested before the API level, so a
     * device that supports it never reaches the M+ or below-M layouts.
     */
    private fun createCollapsedViews(): RemoteViews {
        return when {
            RemoteViewsUtils.isDecoratedStyleSupported() -> {
                // decorated style layout
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_stylized_basic_collapsed_layout_decorated_style
                )
            }
            // On M and above, RemoteViewsUtils.getLayout chooses between the normal and the big
            // variant using sdkInstance.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // uses big small on m+.
                RemoteViews(
                    context.packageName,
                    RemoteViewsUtils.getLayout(
                        R.layout.moe_rich_push_stylized_basic_collapsed,
                        R.layout.moe_rich_push_stylized_basic_collapsed_layout_big,
                        sdkInstance
                    )
                )
            }
            else -> {
                // for case on api below m
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_stylized_basic_collapsed_below_m
                )
            }
        }
    }

    private fun createExpandedViews(
        hasActionButtons: Boolean,
        isDecoratedStyle: Boolean
    ): RemoteViews {
        return when {
            RemoteViewsUtils.isDecoratedStyleSupported() -> {
                // Here isDecoratedStyle is the persistent flag, so a persistent notification
                // without buttons still gets the layout with the button row.
                return if (hasActionButtons || isDecoratedStyle) {
                    // needs action buttons or in decorated style
                    RemoteViews(
                        context.packageName,
                        R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style
                    )
                } else {
                    RemoteViews(
                        context.packageName,
                        R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style
                    )
                }
            }
            // Without decorated-style support, only real action buttons select the button layout;
            // the persistent flag alone does not.
            hasActionButtons -> {
                RemoteViews(
                    context.packageName,
                    RemoteViewsUtils.getLayout(
                        R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button,
                        R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big,
                        sdkInstance
                    )
                )
            }
            else -> {
                RemoteViews(
                    context.packageName,
                    RemoteViewsUtils.getLayout(
                        R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button,
                        R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big,
                        sdkInstance
                    )
                )
            }
        }
    }

    /**
     * Returns true only when the collapsed custom content view has been set on the notification
     * builder.
     */
    fun buildCollapsedStylizedBasic(): Boolean {
        try {
            sdkInstance.logger.log { "$tag buildCollapsedStylizedBasic() : Will try to build collapsed stylised basic template" }
            val evaluator = RichPushEvaluator(sdkInstance.logger)
            if (!evaluator.hasNonEmptyText(template.defaultText)) {
                sdkInstance.logger.log(1) { "$tag buildCollapsedStylizedBasic() : Does not have minimum text." }
                return false
            }
            // A missing collapsed template fails silently, without a log entry.
            if (template.collapsedTemplate == null) return false

            val basicTemplateView = createCollapsedViews()
            val viewBuilder = RichPushViewBuilder(sdkInstance)
            viewBuilder.setLayoutStyle(
                template.collapsedTemplate.layoutStyle,
                basicTemplateView,
                R.id.collapsedRootView
            )

            viewBuilder.setDefaultTextAndStyle(
                basicTemplateView,
                template.defaultText, RemoteViewsUtils.getAppName(context), template.headerStyle
            )

            // The persistent add-on only adds a dismiss button on the non-decorated path; the
            // decorated path adds none here.
            if (RemoteViewsUtils.isDecoratedStyleSupported()) {
                viewBuilder.setDecoratedStyleViews(
                    basicTemplateView,
                    R.id.collapsedRootView,
                    template,
                    metaData
                )
            } else {
                viewBuilder.setNonDecoratedStyleViews(
                    context,
                    basicTemplateView,
                    template,
                    metaData
                )

                val basicSettings = metaData.payload.addOnFeatures
                if (basicSettings.isPersistent) {
                    viewBuilder.addDismissButton(
                        basicTemplateView,
                        context,
                        metaData
                    )
                }
            }

            viewBuilder.addLargeIcon(basicTemplateView, template, metaData.payload)

            viewBuilder.setDefaultClickAction(
                context,
                basicTemplateView,
                R.id.collapsedRootView,
                template,
                metaData
            )

            // This is set only after every earlier step succeeds, so an exception above leaves the
            // builder's content view untouched.
            metaData.notificationBuilder.setCustomContentView(basicTemplateView)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag buildCollapsedStylizedBasic() : " }
            return false
        }
        return true
    }

    /**
     * Returns true only when the expanded big content view has been set on the notification
     * builder.
     */
    fun buildExpandedStylizedBasic(): Boolean {
        try {
            // Missing pages fail before the text check, with no log entry.
            if (template.pages == null) return false

            val evaluator = RichPushEvaluator(sdkInstance.logger)
            if (!evaluator.hasNonEmptyText(template.defaultText)) {
                sdkInstance.logger.log(1) { "$tag buildExpandedStylizedBasic() : Does not have minimum text." }
                return false
            }
            sdkInstance.logger.log { "$tag buildExpandedStylizedBasic() : Will build stylized basic template." }
            sdkInstance.logger.log { "$tag buildExpandedStylizedBasic() : Template: ${template.pages}" }

            val hasActionButtons = template.pages.actionButtons.isNotEmpty()
            // The persistent flag doubles as the decorated-style switch for layout choice and line
            // limits.
            val isDecoratedStyle = metaData.payload.addOnFeatures.isPersistent

            val basicTemplateView =
                createExpandedViews(hasActionButtons, isDecoratedStyle)

            // The expanded view needs at least one card, at least one action button, or
            // decorated-style support combined with persistence. For example, with no cards, no
            // buttons and persistence off, the method returns false after building an unused
            // layout.
            if (!template.pages.cards.isEmpty() || template.pages.actionButtons.isNotEmpty() ||
                (RemoteViewsUtils.isDecoratedStyleSupported() && metaData.payload.addOnFeatures.isPersistent)
            ) {
                val viewBuilder = RichPushViewBuilder(sdkInstance)
                viewBuilder.setLayoutStyle(
                    template.pages.layoutStyle,
                    basicTemplateView,
                    R.id.expandedRootView
                )
                viewBuilder.setDefaultTextAndStyle(
                    basicTemplateView,
                    template.defaultText, RemoteViewsUtils.getAppName(context), template.headerStyle
                )
                // The card step's result records whether a card supplied expanded text, and that
                // result drives the message line limits chosen below.
                val hasExpandedText: Boolean = if (!template.pages.cards.isEmpty()) {
                    viewBuilder.addCard(
                        context,
                        metaData,
                        template,
                        basicTemplateView
                    )
                } else {
                    // With no cards, the card area is hidden and the message keeps its longer
                    // multi-line limits.
                    viewBuilder.hideCard(basicTemplateView)
                    false
                }
                if (RemoteViewsUtils.isDecoratedStyleSupported()) {
                    setExpandedMaxLines(
                        metaData.payload.addOnFeatures.isPersistent,
                        template,
                        basicTemplateView,
                        viewBuilder,
                        hasExpandedText
                    )
                } else {
                    setExpandedSingleLine(template, basicTemplateView, viewBuilder, hasExpandedText)
                }

                viewBuilder.addLargeIcon(basicTemplateView, template, metaData.payload)

                // Persistence alone is enough to call addActionButtons even when the button list
                // is empty; the persistent flag is passed along with the list.
                if (template.pages.actionButtons.isNotEmpty() || metaData.payload.addOnFeatures.isPersistent) {
                    viewBuilder.addActionButtons(
                        context,
                        metaData,
                        template,
                        basicTemplateView,
                        template.pages.actionButtons,
                        metaData.payload.addOnFeatures.isPersistent,
                    )
                }

                // This passes R.id.expandedRootView, the root of this view, which the steps
                // above use.
                viewBuilder.setDefaultClickAction(
                    context,
                    basicTemplateView,
                    R.id.expandedRootView,
                    template,
                    metaData
                )
                // As in the collapsed path, this is set last so a failure in any earlier step sets
                // nothing.
                metaData.notificationBuilder.setCustomBigContentView(basicTemplateView)
            } else {
                return false
            }
        } catch (e: Throwable) {
            // Any failure while building is logged with its throwable and reported as false.
            sdkInstance.logger.log(1, e) { "$tag buildExpandedStylizedBasic() : Exception " }
            return false
        }
        return true
    }
}
