/*
 * Declares an empty final class in the activity package with no declared members.
 */
package com.zenrevio.activity;

public final class ActivityPackageMarker { }
