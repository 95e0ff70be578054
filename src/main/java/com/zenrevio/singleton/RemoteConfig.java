/*
 * Eager singleton with no state; getInstance always returns the single instance built at class
 * load.
 */
package com.zenrevio.singleton;

public class RemoteConfig {
    private static final RemoteConfig ourInstance = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return ourInstance;
    }
}
