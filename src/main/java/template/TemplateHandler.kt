/*
 * A fun interface, so a Kotlin lambda such as { false } implements it.
 */
package template

/**
 * Puts a template's views on the notification builder; false when nothing could be built.
 */
fun interface TemplateHandler {
    fun build(): Boolean
}
