/*
 * A named event with JSON attributes, stamped with its construction time in epoch milliseconds and
 * packed at once into the JSON object kept for storage.
 */
package entities

import org.json.JSONObject

/**
 * One tracked event; dataPoint is the form it is stored and flushed in.
 */
class Event(val name: String, val attributes: JSONObject) {
    val time: Long = System.currentTimeMillis()
    val dataPoint: JSONObject = JSONObject()
        .put("name", name)
        .put("attributes", attributes)
        .put("time", time)

    override fun toString(): String {
        return "Event(name=$name, attributes=$attributes, time=$time)"
    }
}
