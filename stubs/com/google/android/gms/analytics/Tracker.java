// Stand-in for Google Analytics' Tracker: the app only declares fields of this type.
package com.google.android.gms.analytics;

public class Tracker {

    private Tracker() {
    }
}
