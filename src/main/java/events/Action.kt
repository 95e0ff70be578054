/*
 * A callback with no arguments and no result, usable as a Kotlin lambda.
 */
package events

fun interface Action {
    fun run()
}
