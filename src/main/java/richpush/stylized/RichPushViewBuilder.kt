/*
 * Writes the parts of a stylized rich-push notification onto RemoteViews the caller built; each
 * method touches only fixed view ids such as title, message, appName, largeIcon, card, the two
 * action buttons and closeButton. MetaData supplies the tap and dismiss intents, and nothing here
 * posts the notification. Persistent pushes and addDismissButton all end in showDismiss. Colors go
 * through Color.parseColor, so any non-blank color string must be in a form it accepts.
 */
package richpush.stylized

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.sdk.SdkInstance
import com.moengage.richnotification.R
import model.DefaultText
import notification.ItemStore
import richpush.template.ActionButton
import richpush.template.HeaderStyle
import richpush.template.LayoutStyle
import richpush.template.Template
import template.MetaData
import java.net.URL

/**
 * Fills the views of the stylized layouts: header, texts, large icon, card, buttons and taps.
 */
class RichPushViewBuilder(private val sdkInstance: SdkInstance) {
    /**
     * Prefix for this class's log lines, used by addCard.
     */
    private val tag = "RichPush_4.3.0_RichPushViewBuilder"

    fun setLayoutStyle(layoutStyle: LayoutStyle?, views: RemoteViews, rootId: Int) {
        // A null style or a blank color leaves the layout's own background; an unparsable
        // non-blank color makes parseColor throw IllegalArgumentException, which is not caught
        // here.
        if (layoutStyle == null || layoutStyle.backgroundColor.isBlank()) return
        views.setInt(rootId, "setBackgroundColor", Color.parseColor(layoutStyle.backgroundColor))
    }

    /**
     * Title, message and app name are always set; the app name color changes only when headerStyle
     * has a non-blank color, under the same parse rule as setLayoutStyle.
     */
    fun setDefaultTextAndStyle(views: RemoteViews, defaultText: DefaultText, appName: String, headerStyle: HeaderStyle?) {
        views.setTextViewText(R.id.title, defaultText.title)
        views.setTextViewText(R.id.message, defaultText.message)
        views.setTextViewText(R.id.appName, appName)
        if (headerStyle != null && headerStyle.appNameColor.isNotBlank()) {
            views.setTextColor(R.id.appName, Color.parseColor(headerStyle.appNameColor))
        }
    }

    /**
     * The system draws the app name on decorated notifications; a persistent one keeps the
     * dismiss control.
     */
    fun setDecoratedStyleViews(views: RemoteViews, rootId: Int, template: Template, metaData: MetaData) {
        views.setViewVisibility(R.id.appName, View.GONE)
        // Only persistent pushes get the close button here; otherwise it keeps the visibility the
        // layout gives it.
        if (metaData.payload.addOnFeatures.isPersistent) {
            showDismiss(views, metaData)
        }
    }

    fun setNonDecoratedStyleViews(context: Context, views: RemoteViews, template: Template, metaData: MetaData) {
        // The counterpart of setDecoratedStyleViews: the app name is shown again and the close
        // button is not touched.
        views.setViewVisibility(R.id.appName, View.VISIBLE)
    }

    fun addDismissButton(views: RemoteViews, context: Context, metaData: MetaData) {
        // Shows the close button whatever the payload's persistence flag says.
        showDismiss(views, metaData)
    }

    fun addLargeIcon(views: RemoteViews, template: Template, payload: ItemStore) {
        val icon = payload.largeIcon
        // Both branches set visibility explicitly, so the result never depends on the layout's
        // default for largeIcon.
        if (icon == null) {
            views.setViewVisibility(R.id.largeIcon, View.GONE)
        } else {
            views.setImageViewBitmap(R.id.largeIcon, icon)
            views.setViewVisibility(R.id.largeIcon, View.VISIBLE)
        }
    }

    fun setDefaultClickAction(context: Context, views: RemoteViews, rootId: Int, template: Template, metaData: MetaData) {
        // Without a click intent the root gets no tap action from this call.
        metaData.clickIntent?.let { views.setOnClickPendingIntent(rootId, it) }
    }

    /**
     * Shows the first card: its image widget (id 0) in the card view, its text widget as the
     * message. True when the card had text.
     */
    fun addCard(context: Context, metaData: MetaData, template: Template, views: RemoteViews): Boolean {
        // Only the first card counts; with no expanded template or no cards this returns false
        // before touching any view, so the card view keeps its layout visibility.
        val card = template.pages?.cards?.firstOrNull() ?: return false
        // The image must be widget id 0 of type "image"; an image widget with any other id is
        // ignored.
        val image = card.widgets.firstOrNull { it.id == 0 && it.type == "image" }
        val bitmap = image?.let {
            try {
                // Fetches synchronously on the calling thread. A bad URL or network error ends in
                // the catch, while data that is not an image makes decodeStream return null; both
                // lead to a hidden card.
                URL(it.content).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag addCard() : image not loaded" }
                null
            }
        }
        if (bitmap == null) {
            hideCard(views)
        } else {
            views.setImageViewBitmap(R.id.card, bitmap)
            views.setViewVisibility(R.id.card, View.VISIBLE)
        }
        // Returns false when the card has no text widget even if its image was shown, so the
        // result reports text, not image; the first text widget wins whatever its id.
        val text = card.widgets.firstOrNull { it.type == "text" } ?: return false
        // If setDefaultTextAndStyle ran first on these views, this overwrites its message, so call
        // order decides which text shows.
        views.setTextViewText(R.id.message, text.content)
        return true
    }

    fun hideCard(views: RemoteViews) {
        views.setViewVisibility(R.id.card, View.GONE)
    }

    /**
     * Up to two buttons, each opening its action URI.
     */
    fun addActionButtons(
        context: Context,
        metaData: MetaData,
        template: Template,
        views: RemoteViews,
        actionButtons: List<ActionButton>,
        isPersistent: Boolean
    ) {
        // Slots are fixed at two: a third ActionButton is never shown, and a slot with no button
        // is hidden.
        val ids = intArrayOf(R.id.actionButton1, R.id.actionButton2)
        ids.forEachIndexed { index, id ->
            val button = actionButtons.getOrNull(index)
            if (button == null) {
                views.setViewVisibility(id, View.GONE)
            } else {
                views.setTextViewText(id, button.text)
                views.setViewVisibility(id, View.VISIBLE)
                // A blank action leaves the button visible, with no click intent set by this call.
                if (button.action.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(button.action))
                    // The request code is the slot index, so both buttons keep separate
                    // PendingIntents even when they open the same URI; an immutability flag is
                    // mandatory when targeting Android 12 or later.
                    views.setOnClickPendingIntent(
                        id, PendingIntent.getActivity(context, index, intent, PendingIntent.FLAG_IMMUTABLE)
                    )
                }
            }
        }
        if (isPersistent) {
            showDismiss(views, metaData)
        }
    }

    /**
     * Makes the close button visible even without a dismiss intent; a tap is wired only when
     * metaData has one.
     */
    private fun showDismiss(views: RemoteViews, metaData: MetaData) {
        views.setViewVisibility(R.id.closeButton, View.VISIBLE)
        metaData.dismissIntent?.let { views.setOnClickPendingIntent(R.id.closeButton, it) }
    }
}
