/*
 * Defines an UnsupportedEncodingException subtype whose instances carry no detail message.
 */
package exceptions

import java.io.UnsupportedEncodingException

class EncodingException : UnsupportedEncodingException()
