/*
 * The kinds that AttributeTypeResolver sorts attribute values into.
 */
package payload

enum class AttributeType {
    GENERAL, TIMESTAMP, LOCATION
}
