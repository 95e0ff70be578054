// Stand-in for MoEngage's push helper: where the Application registers its notification-click listener.
package com.moengage.pushbase;

import com.moengage.pushbase.push.PushMessageListener;

public final class MoEPushHelper {

    private static final MoEPushHelper instance = new MoEPushHelper();

    private PushMessageListener messageListener = new PushMessageListener();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return instance;
    }

    public synchronized void registerMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }

    /** The registered listener (the default handling when none is): a notification tap goes to its onNotificationClick. */
    public synchronized PushMessageListener getMessageListener() {
        return messageListener;
    }
}
