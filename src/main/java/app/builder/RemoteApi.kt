/*
 * Builds the ReportMessage for one tracking request; FetchFromStore calls it with EventData that
 * it takes from ItemStore.
 */
package app.builder

import app.event.EventData
import app.ixvatix.ItemCallback
import app.ixvatix.ItemQuery
import app.message.ReportMessage

/**
 * Builds the report that a tracking request sends.
 */
interface RemoteApi {
    fun createReportMessage(ids: List<String>, query: ItemQuery, eventData: EventData, callback: ItemCallback?): ReportMessage
}
