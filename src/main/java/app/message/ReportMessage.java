/*
 * Mutable holder that a report builder fills through setters and that ItemMapper turns into a body
 * with toJson. toJson writes every field under a fixed key, so the body always has the same keys:
 * unset object fields become JSON null, and unset primitives go out as 0 or false. Byte arrays go
 * out as Base64 text with no line breaks.
 */
package app.message;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One conversion report as posted to the server; toJson gives its body, byte fields in Base64.
 */
public class ReportMessage {
    private String adu;
    /**
     * Each id is encoded on its own; a null array gives an empty list in the JSON.
     */
    private byte[][] itemIds;
    /**
     * Boxed so that an unset type is sent as null rather than 0.
     */
    private Integer conversionType;
    /**
     * An int, so it goes out as 0 when never set; the same holds for protocolVersion, retryCount,
     * duration and timestamp.
     */
    private int platform;
    private int protocolVersion;
    private String appId;
    private String placementId;
    private String sessionId;
    private String userId;
    private long duration;
    private long timestamp;
    /**
     * Raw bytes, sent Base64-encoded under the key eventId.
     */
    private byte[] eventId;
    private String country;
    private String region;
    private String city;
    private int retryCount;
    private String language;
    private String deviceModel;
    /**
     * Goes out as false when never set, as does limitAdTracking.
     */
    private boolean testMode;
    private String osVersion;
    private String carrier;
    private String networkType;
    private boolean limitAdTracking;
    private String locale;
    private String timezone;
    private String appVersion;
    private String schemaVersion;

    public void setAdu(String adu) {
        this.adu = adu;
    }

    /**
     * Returns the array itself, so a caller's changes to it alter what toJson sends.
     */
    public byte[][] getItemIds() {
        return itemIds;
    }

    /**
     * Keeps the given array without copying it.
     */
    public void setItemIds(byte[][] itemIds) {
        this.itemIds = itemIds;
    }

    public void setConversionType(Integer conversionType) {
        this.conversionType = conversionType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Keeps the given array; later changes to it show in the JSON.
     */
    public void setEventId(byte[] eventId) {
        this.eventId = eventId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * A new JSONObject is built on each call, so setter calls made afterwards do not change JSON
     * already returned.
     */
    public JSONObject toJson() throws JSONException {
        JSONArray ids = new JSONArray();
        // With no ids the key still appears, as an empty array.
        if (itemIds != null) {
            for (byte[] id : itemIds) {
                // NO_WRAP keeps each string on one line with no trailing newline; n bytes give 4 ×
                // ceil(n / 3) characters, so a 16-byte id gives 24.
                ids.put(Base64.encodeToString(id, Base64.NO_WRAP));
            }
        }
        JSONObject json = new JSONObject();
        json.put("itemIds", ids);
        // JSONObject.NULL is used because put with a Java null removes the key; this way the key
        // stays and holds null.
        json.put("adu", adu == null ? JSONObject.NULL : adu);
        // The Integer is written as a JSON number, or null when unset.
        json.put("conversionType", conversionType == null ? JSONObject.NULL : conversionType);
        // The primitive fields are written as they are, so an unset one goes out as 0.
        json.put("platform", platform);
        json.put("protocolVersion", protocolVersion);
        json.put("appId", appId == null ? JSONObject.NULL : appId);
        json.put("placementId", placementId == null ? JSONObject.NULL : placementId);
        json.put("sessionId", sessionId == null ? JSONObject.NULL : sessionId);
        json.put("userId", userId == null ? JSONObject.NULL : userId);
        // Written as a JSON number from the long, with no conversion.
        json.put("duration", duration);
        json.put("timestamp", timestamp);
        // Encoded the same way as the item ids.
        json.put("eventId", eventId == null ? JSONObject.NULL : Base64.encodeToString(eventId, Base64.NO_WRAP));
        json.put("country", country == null ? JSONObject.NULL : country);
        json.put("region", region == null ? JSONObject.NULL : region);
        json.put("city", city == null ? JSONObject.NULL : city);
        json.put("retryCount", retryCount);
        json.put("language", language == null ? JSONObject.NULL : language);
        json.put("deviceModel", deviceModel == null ? JSONObject.NULL : deviceModel);
        // Booleans are written as JSON true or false.
        json.put("testMode", testMode);
        json.put("osVersion", osVersion == null ? JSONObject.NULL : osVersion);
        json.put("carrier", carrier == null ? JSONObject.NULL : carrier);
        json.put("networkType", networkType == null ? JSONObject.NULL : networkType);
        json.put("limitAdTracking", limitAdTracking);
        json.put("locale", locale == null ? JSONObject.NULL : locale);
        json.put("timezone", timezone == null ? JSONObject.NULL : timezone);
        json.put("appVersion", appVersion == null ? JSONObject.NULL : appVersion);
        json.put("schemaVersion", schemaVersion == null ? JSONObject.NULL : schemaVersion);
        // The key order in the serialized text is not guaranteed to follow the order of the put
        // calls.
        return json;
    }
}
