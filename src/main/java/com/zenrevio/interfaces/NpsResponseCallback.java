/*
 * Delivers an NpsRatingResponse and an NpsFeedbackResponse, each through its own callback.
 */
package com.zenrevio.interfaces;

import nps.NpsFeedbackResponse;
import nps.NpsRatingResponse;

public interface NpsResponseCallback {
    void getNpsRatingData(NpsRatingResponse npsRatingResponse);
    void setNpsFeedbackData(NpsFeedbackResponse npsFeedbackResponse);
}
