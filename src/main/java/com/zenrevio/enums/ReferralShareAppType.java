/*
 * Four lower-case constants naming the app a referral is shared through.
 */
package com.zenrevio.enums;

public enum ReferralShareAppType {
    whatsapp,
    telegram,
    messenger,
    others
}
