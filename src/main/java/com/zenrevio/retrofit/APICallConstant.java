/*
 * Shared codes used with API calls: page identifiers 1 to 7, the feedback and rating type strings,
 * and three separate status families whose numbering differs.
 */
package com.zenrevio.retrofit;

public class APICallConstant {

    public static final int OFFER_LIST = 1;
    public static final int OFFER_DETAILS = 2;
    public static final int WALLET = 3;
    public static final int REFER_PAGE = 4;
    public static final int PROFILE = 5;
    public static final int RATE_US = 6;
    public static final int FEEDBACK_PAGE = 7;

    public static final String TYPE_FEEDBACK = "feedback";
    public static final String TYPE_RATING = "rating";

    public static final int STATUS_COMPLETED = 1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_DROPPED = 2;

    /**
     * Offer statuses number pending as 2, whereas the other families use 0 for pending, so a
     * status must be compared only against constants of its own family.
     */
    public static final int STATUS_COMPLETED_OFFER = 1;
    public static final int STATUS_PENDING_OFFER = 2;
    public static final int STATUS_INSTALLED_OFFER = 3;

    public static final int STATUS_COMPLETED_RET = 1;
    public static final int STATUS_PENDING_RET = 0;
    public static final int STATUS_DROPPED_RET = 2;
    public static final int STATUS_UPCOMING_RET = 3;

}
