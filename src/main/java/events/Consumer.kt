/*
 * A callback that takes one value of type T, usable as a lambda.
 */
package events

fun interface Consumer<T> {
    fun accept(t: T)
}
