/*
 * Holds a log message text with an optional detail, carried inside a LogEntry.
 */
package app.remotelog

class RemoteMessage(val message: String, val detail: String?)
