/*
 * Application subclass whose own work is registering CustomPushMessageListener with MoEngage once
 * per process, after super.onCreate has finished the superclass setup.
 */
package com.zenrevio;

import com.moengage.pushbase.MoEPushHelper;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Its Hilt base builds the singleton component and injects it before
 * BaseApplication starts the SDKs; afterwards MoEngage notification taps are routed through
 * CustomPushMessageListener.
 */
@HiltAndroidApp
public class AnalyticalApplicationClass extends Hilt_AnalyticalApplicationClass {

    @Override
    public void onCreate() {
        super.onCreate();
        MoEPushHelper.getInstance().registerMessageListener(new CustomPushMessageListener());
    }
}
