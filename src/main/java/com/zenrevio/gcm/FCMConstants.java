/*
 * Integer codes for FCM message types, plus the silent-push code 999. The numbering is not
 * contiguous: 13, 17, 22, 23, 26 and 28 are not assigned.
 */
package com.zenrevio.gcm;

public class FCMConstants {


    /**
     * Stands apart from the page and action codes below, which run from 0 to 32.
     */
    public static final int SILENT_PUSH_FOR_APP_USAGE = 999;
    // FCM message Types
    public static final int offerList = 1;
    public static final int offerStatus = 2;
    public static final int walletHistory = 3;
    public static final int rechargePage = 4;
    public static final int referralPage = 5;
    public static final int profile = 6;
    public static final int rateUs = 7;
    public static final int feedbackPage = 8;
    public static final int linkredirect = 9;
    public static final int offerDetails = 10;
    public static final int rewardedVideo = 11;
    public static final int openHomeVideo = 12;
    public static final int openBrowser = 14;
    public static final int openNonIncentive = 15;
    public static final int openGame = 16;

    public static final int paytmSuccess = 18;
    public static final int paytmUnSuccess = 19;
    public static final int openAnotherApp = 20;
    public static final int cpsSuccess = 21;

    /**
     * Zero is grouped with the retention codes rather than placed at the start of the numbered
     * list.
     */
    public static final int nonClickable = 0;
    public static final int stopRetention = 24;

    public static final int leaderboardPage = 25;
    /**
     * Retention uses two separate codes, 24 to stop and 27 to start.
     */
    public static final int startRetention = 27;

    public static final int coinHistoryPage = 29;
    public static final int dailyCheckInDialogue = 30;
    public static final int offerListing = 31;
    public static final int highPayingOfferListing = 32;

}
