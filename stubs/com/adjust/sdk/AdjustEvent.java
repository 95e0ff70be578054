// Stand-in for the Adjust SDK's event.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {

    public final String eventToken;

    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    /**
     * Unlike Adjust's event, the token goes unchecked.
     */
    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
