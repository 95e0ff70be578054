// Stand-in for the AppLovin SDK's configuration passed to the initialisation callback.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }
}
