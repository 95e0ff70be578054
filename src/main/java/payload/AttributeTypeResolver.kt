/*
 * Picks by runtime class: Date subclasses also count as TIMESTAMP, and anything unmatched is
 * GENERAL.
 */
package payload

import android.location.Location
import java.util.Date

object AttributeTypeResolver {

    @JvmStatic
    fun resolveType(value: Any): AttributeType = when (value) {
        is Date -> AttributeType.TIMESTAMP
        is Location -> AttributeType.LOCATION
        else -> AttributeType.GENERAL
    }
}
