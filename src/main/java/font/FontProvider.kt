/*
 * Each news card role delegates to a FontUtils getter and shares its cache: title is semi-bold,
 * regular is regular, kickcashTitle is bold and kickcash is regular.
 */
package font

import android.content.Context
import android.graphics.Typeface
import fonts.FontUtils

/**
 * Fonts of the news panel's cards, from the app's font set.
 */
object FontProvider {
    fun titleFont(context: Context): Typeface = FontUtils.getTitleTypeface(context)
    fun regularFont(context: Context): Typeface = FontUtils.getRegularTypeface(context)
    fun kickcashTitleFont(context: Context): Typeface = FontUtils.getHeadingTypeface(context)
    fun kickcashFont(context: Context): Typeface = FontUtils.getBodyTypeface(context)
}
