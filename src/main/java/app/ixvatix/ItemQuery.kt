/*
 * Wraps a nullable conversion event as a value: queries are equal and hash alike exactly when
 * their events match, with a null event hashing to zero.
 */
package app.ixvatix

class ItemQuery(val conversionEvent: ConversionEvent?) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ItemQuery && conversionEvent == other.conversionEvent)
    }


    override fun hashCode(): Int {
        return conversionEvent?.hashCode() ?: 0
    }


    override fun toString(): String {
        return "SAAKRegistrationConfiguration(SAAKConversionEvent=" + conversionEvent + ")"
    }
}
