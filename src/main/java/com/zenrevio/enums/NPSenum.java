/*
 * Three respondent groups: Detractors, Passives and Promoters, in that order.
 */
package com.zenrevio.enums;

public enum NPSenum {

    Detractors,
    Passives,
    Promoters

}
