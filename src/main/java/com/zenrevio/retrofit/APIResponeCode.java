/*
 * Status codes that API responses are compared against.
 */
package com.zenrevio.retrofit;

public class APIResponeCode {

    /**
     * NEW_USER, OTP_SENT and DATA_ADDED_SUCCESS are all 201, so a switch can list only one of
     * them, and which meaning applies depends on the request that was made.
     */
    public static final int NEW_USER = 201;
    public static final int OTP_SENT = 201;
    public static final int DATA_ADDED_SUCCESS = 201;
    public static final int SUCCES = 200;
    public static final int MISSING_PARAMS = 203;

    public static final int SAVE_SUCCES = 330;
    public static final int NORMAL_UPDATE = 220;
    public static final int MOBILE_NOT_VERIFIED = 403;
    public static final int SESSION_ID_NOT_FOUND = 496;
    public static final int VERIFICATION_FAILED = 497;
    public static final int SERVER_FAILURE = 501;
    public static final int RECHARGE_FAILURE = 209;
    public static final int UNAUTHORIZED_ACCESS = 401;
    public static final int INVALID_SESSION_ID = 499;
    public static final int INVALID_OTP = 409;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int FORCE_UPDATE = 426;

}
