/*
 * Holds one log record: its type, a time string and its remote message.
 */
package app.remotelog

class LogEntry(val logType: String, val time: String, val remoteMessage: RemoteMessage)
