/*
 * Opens one private preferences file by fixed name at construction and hands it out; the value is
 * never null despite the nullable return type.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

class PreferenceHolder(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("ixvatix", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences? = preferences
}
