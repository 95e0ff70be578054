/*
 * Defines an IllegalStateException subtype that passes its string argument on as the message.
 */
package exceptions

class StateException(exception: String) : IllegalStateException(exception)
