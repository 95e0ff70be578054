/*
 * Uses the system display density, not a context's, and rounds half up; e.g. 3 dp at 1.5 gives 5
 * px.
 */
package util

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtils {
    /**
     * dp to pixels on this display, e.g. 100 dp at density 2.0 is 200 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
