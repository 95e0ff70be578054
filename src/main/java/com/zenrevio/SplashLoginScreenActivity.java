package com.zenrevio;

/**
 * Screen that opens when the session ends.
 */
public class SplashLoginScreenActivity {
}
