// Stand-in for the AppsFlyer attribution SDK: makes and keeps a device id, records the customer id and events; sends nothing.
package com.appsflyer;

import android.content.Context;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String uid;
    private String customerUserId;
    private int sessions;
    private final List<Event> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (uid == null) {
            // Kept only in memory, so each process run gets a new id; AppsFlyer stores its id on
            // the device.
            uid = System.currentTimeMillis() + "-" + Long.toUnsignedString(new SecureRandom().nextLong());
        }
        return uid;
    }

    public synchronized void setCustomerIdAndLogSession(String customerId, Context context) {
        customerUserId = customerId;
        sessions++;
    }

    public synchronized void setCustomerUserId(String customerId) {
        customerUserId = customerId;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Event(eventName, eventValues == null ? new HashMap<>() : new HashMap<>(eventValues)));
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    public synchronized int getSessions() {
        return sessions;
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }
}
