/*
 * Every add method puts into one JSONObject and returns the builder for chaining, and reusing a
 * name replaces the earlier value. addDate, addLocation and addComplexAttribute cast their value,
 * so a value of the wrong type throws ClassCastException.
 */
package payload

import android.location.Location
import model.ComplexAttribute
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the JSON form of event or user attributes: dates as UTC ISO-8601 text, locations as
 * "latitude,longitude", complex values as their JSON object, everything else as given.
 */
class PayloadBuilder {
    private val attributes = JSONObject()

    fun addAttribute(name: String, value: Any): PayloadBuilder {
        attributes.put(name, value)
        return this
    }

    fun addLongAttribute(name: String, value: Long): PayloadBuilder {
        attributes.put(name, value)
        return this
    }

    fun addDate(name: String, value: Any): PayloadBuilder {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.US and
        // UTC keep the text the same on every device; for example, epoch 0 gives
        // 1970-01-01T00:00:00.000Z.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        attributes.put(name, format.format(value as Date))
        return this
    }

    fun addLocation(name: String, value: Any): PayloadBuilder {
        val location = value as Location
        attributes.put(name, "${location.latitude},${location.longitude}")
        return this
    }

    fun addComplexAttribute(name: String, value: Any): PayloadBuilder {
        attributes.put(name, (value as ComplexAttribute).value)
        return this
    }

    fun clear(): PayloadBuilder {
        // The keys are copied into a list first, so removing them does not disturb the iterator
        // being walked.
        attributes.keys().asSequence().toList().forEach { attributes.remove(it) }
        return this
    }

    /**
     * A copy, so later additions do not change an event already built from it.
     */
    fun build(): JSONObject = JSONObject(attributes.toString())
}
