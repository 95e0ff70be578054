/*
 * Collects the attributes of one tracked event into a PayloadBuilder through a chainable API.
 * addAttribute drops blank names, nulls and unsupported types, then addAttributeInternal routes
 * dates, locations and complex attributes to their own builder methods and everything else to the
 * generic one, logging instead of throwing on failure. getPayload hands back the filled builder,
 * and clear empties it so the object can be reused.
 */
package app.analytics.event

import android.location.Location
import payload.PayloadBuilder
import org.json.JSONArray
import org.json.JSONObject
import model.ComplexAttribute
import logging.Logger2
import java.util.Date

class EventAttributes {
    private val payload: PayloadBuilder = PayloadBuilder()
    private val moduleName = "Core_Properties"

    private fun addAttributeInternal(name: String, value: Any) {
        try {
            if (name.isBlank()) {
                return
            }
            when (value) {
                is ComplexAttribute -> payload.addComplexAttribute(name, value)
                is Date -> payload.addDate(name, value)
                is Location -> payload.addLocation(name, value)
                else -> payload.addAttribute(name, value)
            }
        } catch (e: Exception) {
            Logger2.print(1, e) { "$moduleName addAttributeInternal() : " }
        }
    }

    /**
     * Any other type, such as a List or Map, is silently ignored by addAttribute.
     */
    private fun isSupportedType(value: Any): Boolean {
        return value is String
                || value is Int
                || value is Long
                || value is Double
                || value is Float
                || value is Boolean
                || value is Date
                || value is ComplexAttribute
                || value is JSONArray
                || value is JSONObject
                || value is Location
    }


    fun addAttribute(attributeName: String, value: Any?): EventAttributes {
        if (!attributeName.isBlank() && value != null && isSupportedType(value)) {
            addAttributeInternal(attributeName, value)
        }
        return this
    }

    /**
     * Unlike addAttribute, the name is not checked for blankness here.
     */
    fun addLongAttribute(attributeName: String, value: Long): EventAttributes {
        payload.addLongAttribute(attributeName, value)
        return this
    }

    fun getPayload(): PayloadBuilder {
        return payload
    }

    fun clear(): EventAttributes {
        payload.clear()
        return this
    }
}
