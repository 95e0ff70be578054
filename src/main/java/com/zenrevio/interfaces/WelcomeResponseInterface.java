/*
 * Delivers a BotDetectionResponse from the server to the implementer.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.BotDetectionResponse;

public interface WelcomeResponseInterface {
    void setWelcomeResponseMetaData(BotDetectionResponse serverResponse);
}
