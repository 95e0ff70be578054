/*
 * Listener with a single no-argument buttonClicked callback.
 */
package com.zenrevio.interfaces;

public interface KiipAdsInterface {
      public void buttonClicked();
}
