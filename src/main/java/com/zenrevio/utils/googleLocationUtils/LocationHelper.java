package com.zenrevio.utils.googleLocationUtils;

/**
 * Location lookups for CheckForGPS, which keeps a reference but calls nothing on it.
 */
public class LocationHelper {
}
