package model

import org.json.JSONObject

/**
 * A structured attribute value, sent as its JSON object.
 */
class ComplexAttribute(val value: JSONObject)
