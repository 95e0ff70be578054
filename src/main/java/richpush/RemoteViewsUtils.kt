/*
 * Helpers for custom notification layouts: an API-level check, a layout choice by font scale, and
 * the app's label. getLayout reads the system-wide configuration, not a context's, and takes
 * bigLayout for any scale above 1.0; e.g. 1.15 gives bigLayout, while exactly 1.0 gives layout.
 */
package richpush

import android.content.Context
import android.content.res.Resources
import android.os.Build
import app.sdk.SdkInstance

object RemoteViewsUtils {

    /**
     * From Android 12 the system draws the header around custom notification views.
     */
    @JvmStatic
    fun isDecoratedStyleSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * The big variant when the user has enlarged the font, so the text keeps its room.
     */
    @JvmStatic
    fun getLayout(layout: Int, bigLayout: Int, sdkInstance: SdkInstance): Int {
        val fontScale = Resources.getSystem().configuration.fontScale
        sdkInstance.logger.log { "RemoteViewsUtils getLayout() : font scale $fontScale" }
        return if (fontScale > 1.0f) bigLayout else layout
    }

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
