/*
 * Passes a link string to the implementer through onReceiveLink.
 */
package com.zenrevio.interfaces;

public interface InstallationCallbackInterface
{
    public void onReceiveLink(String link);

}
