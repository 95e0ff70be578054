/*
 * A title and a message, both non-null strings.
 */
package model

class DefaultText(val title: String, val message: String)
