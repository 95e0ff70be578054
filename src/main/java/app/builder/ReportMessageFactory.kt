/*
 * Builds a ReportMessage from event data, a query and a list of item id strings.
 * createReportMessage copies the identifiers and duration from EventData, stamps the build time,
 * and fills the remaining device, locale and network fields with fixed placeholder values.
 * toByteArrays and toBytes turn UUID strings into 16-byte arrays. If an item id or the event id is
 * not a valid UUID string, UUID.fromString throws IllegalArgumentException and no message is
 * returned.
 */
package app.builder

import app.event.EventData
import app.ixvatix.ItemCallback
import app.ixvatix.ItemQuery
import app.message.ReportMessage
import java.nio.ByteBuffer
import java.util.UUID

class ReportMessageFactory : RemoteApi {
    override fun createReportMessage(
        ids: List<String>,
        query: ItemQuery,
        eventData: EventData,
        callback: ItemCallback?
    ): ReportMessage {
        val reportMessage = ReportMessage()
        reportMessage.setAdu(eventData.getAdu())
        reportMessage.itemIds = toByteArrays(ids)
        // When the query has no conversion event, the safe call passes null to setConversionType.
        reportMessage.setConversionType(query.conversionEvent?.getType())
        reportMessage.setPlatform(2)
        reportMessage.setProtocolVersion(2)
        reportMessage.setAppId(eventData.getAppId())
        reportMessage.setPlacementId(eventData.getPlacementId())
        reportMessage.setSessionId(eventData.getSessionId())
        reportMessage.setUserId(eventData.getUserId())
        reportMessage.setDuration(eventData.getDuration())
        // Epoch milliseconds taken when the message is built, not when the event happened.
        reportMessage.setTimestamp(System.currentTimeMillis())
        reportMessage.setEventId(toBytes(UUID.fromString(eventData.getEventId())))
        reportMessage.setCountry("")
        reportMessage.setRegion("")
        reportMessage.setCity("")
        reportMessage.setRetryCount(0)
        reportMessage.setLanguage("")
        reportMessage.setDeviceModel("")
        reportMessage.setTestMode(false)
        reportMessage.setOsVersion("")
        reportMessage.setCarrier("")
        reportMessage.setNetworkType("")
        reportMessage.setLimitAdTracking(false)
        reportMessage.setLocale("")
        reportMessage.setTimezone("")
        reportMessage.setAppVersion("")
        reportMessage.setSchemaVersion("1.0.0")

        return reportMessage
    }

    /**
     * ByteBuffer is big-endian by default, so the high 64 bits fill bytes 0 to 7 and the low 64
     * bits fill bytes 8 to 15. For example, 00000000-0000-0001-0000-000000000002 gives byte 7 = 1
     * and byte 15 = 2.
     */
    fun toBytes(uuid: UUID): ByteArray {
        return ByteBuffer.wrap(ByteArray(16)).apply {
            putLong(uuid.mostSignificantBits)
            putLong(uuid.leastSignificantBits)
        }.array()
    }

    /**
     * Keeps the input order, and an empty list yields an empty array.
     */
    fun toByteArrays(ids: List<String>): Array<ByteArray> {
        return ids.map { toBytes(UUID.fromString(it)) }.toTypedArray()
    }
}
