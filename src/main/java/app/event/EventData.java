/*
 * Immutable value holding the app, placement, session and user ids, the session's elapsed time and
 * the event id of one report. ItemStore.getEventData creates it and createReportMessage reads it.
 */
package app.event;

/**
 * The app, user and session a conversion report is made for.
 */
public class EventData {
    /**
     * ItemStore passes an empty string here and for placementId.
     */
    private final String adu;
    private final String appId;
    private final String placementId;
    private final String sessionId;
    private final String userId;
    /**
     * Milliseconds since the ItemStore that made it was created, measured with elapsedRealtime.
     */
    private final long duration;
    /**
     * The id SubscriptionTracker made for the request, or a fresh random one when none was set.
     */
    private final String eventId;

    public EventData(String adu, String appId, String placementId, String sessionId, String userId,
                     long duration, String eventId) {
        this.adu = adu;
        this.appId = appId;
        this.placementId = placementId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.duration = duration;
        this.eventId = eventId;
    }

    public String getAdu() {
        return adu;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public long getDuration() {
        return duration;
    }

    public String getEventId() {
        return eventId;
    }
}
