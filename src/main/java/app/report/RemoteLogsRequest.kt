/*
 * Request that adds a list of remote log entries to a base request.
 */
package app.report

import app.remotelog.LogEntry

class RemoteLogsRequest(
    private val baseRequest: BaseRequest,
    val remoteLogs: List<LogEntry>
) : BaseRequest(baseRequest)
