/*
 * Lists four data-center values as a plain enum without fields.
 */
package app.analytics.event

enum class DataCenter {
    DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4
}
