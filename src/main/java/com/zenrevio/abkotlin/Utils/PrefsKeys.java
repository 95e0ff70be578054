/*
 * Gathers string constants that name stored preference entries, so that every read and write of an
 * entry uses the same spelling. Utils passes COOKIES, FROM_WEBSITE and MOBILE_NUMBER to
 * Prefs.with(...) for ordinary get and save calls. It passes AES_KEY and API_KEY to
 * PrefsStore.getChars, and the resulting characters feed AES encryption and SHA-256 hashing when
 * it builds request tokens. The stored value string, not the Java name, is what identifies an
 * entry, so editing a value here stops existing saved data from being found.
 */
package com.zenrevio.abkotlin.Utils;

public class PrefsKeys {
    public static final String SHOW_RATE_US = "showRateUs";
    public static final String VALID_SESSION_FOR_RATEUS = "sessionForRateUs";
    public static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * Matching is exact and case-sensitive, so "USER_KEY" and a camel-case "userKey" would be two
     * separate entries.
     */
    public static final String USER_KEY = "USER_KEY";
    /**
     * Utils.getApkDownloadFromWebsite reads this as a boolean that defaults to false. True yields
     * "website" and false or absent yields "playstore".
     */
    public static final String FROM_WEBSITE = "FROM_WEBSITE";
    public static final String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";
    public static final String SIGNED_UP = "SIGNED_UP";
    public static final String NEW_USER = "NEW_USER";
    /**
     * This entry is separate from MAIL_STATUS, whose value is "mailStatus", because the two
     * strings differ.
     */
    public static final String HAS_MAIL_STATUS = "hasMailStatus";
    /**
     * The stored spelling must stay exactly as written. Utils.getCookie and saveCookie both use
     * this constant, and getCookie returns "" when nothing has been saved.
     */
    public static final String COOKIES = "cokkiesInfo";
    public static final String PREF_NAME = "pelletor-welcome";
    public static final String AGE = "age";
    public static final String GENDER = "gender";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    /**
     * Utils appends this number after the device id with a "||" separator when it builds token
     * input, using "" if the entry is missing. A device id "d" and number "9" therefore produce
     * "d||9".
     */
    public static final String MOBILE_NUMBER = "mobileNumber";
    public static final String VALID_GAID_CALL = "ValidGaIdCall";
    public static final String GA_ID = "gaId";
    public static final String SEND_AFFILIATE_CALL = "sendAffiliateCall";
    public static final String REFERRER_CODE = "referrerCode";
    public static final String OTHER_REFERRER_CODE = "otherReferrerCode";
    public static final String MAIL_STATUS = "mailStatus";
    public static final String RESEND_COUNT = "resendCount";
    public static final String VERIFIED_USER = "verifiedUser";
    /**
     * This names the entry that Utils fetches through PrefsStore.getChars and uses as the AES key
     * in getToken1 and getToken2. It is not read through Prefs.
     */
    public static final String AES_KEY = "efwjefn";
    /**
     * Utils.getToken2 fetches this entry through PrefsStore.getChars, hashes it with SHA-256 and
     * joins the 64-digit hex result to the encrypted device string before hashing again.
     */
    public static final String API_KEY = "pijkbgj";
    public static final String LOCATION_FLAG = "locationFlag";
    public static final String TIME_ZONE_ID = "timeZoneId";
    public static final String LOCATION = "location";
    public static final String INSTALL_SOURCE_SENT = "installSourceSent";
    public static final String PELLETOR_APP_INSTALL_SENT = "pelletorAppInstallSent";
    public static final String OFFER_LIST_LOCATION_SENT = "offerListLocation";
    public static final String OFFER_TYPE = "offerType";
    public static final String CITY_DATA = "cityData";
    public static final String CONTACTS_NOT_SAVED = "contactsSaved";
    public static final String IS_API_HIGHER_20 = "isApiHigherThan20";
    public static final String IS_FIRST_TIME_OFFER_DESC = "isFirstTimeOffer";
    public static final String IS_FIRST_TIME_WALLET = "isFirstTimeWallet";
    public static final String APPLOVIN_WATCHING_VIDEO = "APPLOVIN_WATCHING_VIDEO";

    public static final String DTS = "dts";
    public static final String ETS = "ets";
    public static final String PROFILE_DATA = "profileData";
    public static final String VIDEO_WATCH_KEY = "VIDEO_WATCH_KEY";
    public static final String WALLET_LOCK = "walletLock";
    public static final String REFER_SCREEN_DATA = "referScreenData";
    public static final String NOTIFICATION_DATA = "notificationData";
    public static final String MORE_SCREEN_DATA = "moreScreenData";
    public static final String RETENTION_ACTIVATED = "retentionActivated";
    public static final String TIMER = "timer";
    public static final String APP_COUNT = "appCount";
    public static final String EP_STR = "epStr";
    public static final String AVG_DATA_USAGE = "avgDataUsage";
    public static final String BALLANCEAMOUNT = "BALLANCEAMOUNT";
    public static final String TIMER_PAYTM = "timerPaytm";
    public static final String APP_NAME_NOTIFICATION = "appNameNotification";
    public static final String PACKAGE_NAME_NOTIFICATION = "packageNameNotification";
    public static final String APP_NAME_IN_APP = "appNameInApp";
    public static final String PACKAGE_NAME_IN_APP = "packageNameInApp";
    public static final String TOTAL_COUNT_IN_APP = "totalCountinApp";
    public static final String APP_COUNT_IN_APP = "appCountinApp";
    public static final String EP_IN_APP = "epInApp";
    public static final String OFFER_VALUE_IN_APP = "offerValueInApp";
    public static final String SHOW_HOME_SCREEN = "SHOW_HOME_SCREEN";
    public static final String SHOW_REFFERAL_CODE_SCREEN = "SHOW_REFFERAL_CODE_SCREEN";
    public static final String RET_ACTIVE_IN_APP = "retActiveInApp";
    public static final String PREVIOUS_USAGE_RETENTION = "previousUsageRetention";
    public static final String PREVIOUS_USAGE_IN_APP_ = "previousUsageInApp";

    public static final String FIRSTNAME = "firstName";
    public static final String SAVE_PROFILE_INFO_ONSTART = "saveProfileInfo";
    public static final String LAST_LOGIN_DAY = "LAST_LOGIN_DAY";
    public static final String IS_FIRST_TIME_OFFER_STATUS = "isFirstTimeOfferStatus";
    public static final String IS_FIRST_TIME_OFFER_WALL = "isFirstTimeOfferWall";
    public static final String ACTION_ON_RATE_US = "actionOnRateUS";
    public static final String VERSION_CODE_APP_UPDATE_LATER_CLICKED = "VERSION_CODE_APP_UPDATE_LATER_CLICKED";



    public static final String VIDEO_LOCK = "VIDEO_LOCK";
    public static final String VIDEO_LOCK_CLICK = "VIDEO_LOCK_CLICK";
    public static final String VIDEO_TILE_COLOR = "VIDEO_TILE_COLOR";
    public static final String AD_COUNT_TABOOLA = "adCountTaboola";
    public static final String PACKAGE_NAME = "packageName";
    public static final String DATEOFBIRTH = "dateOfBirth";
    public static final String LASTNAME = "lastName";
    public static final String APP_LAST_USED = "APP_LAST_USED";
    public static final String APP_PACKAGE_NAME = "APP_PACKAGE_NAME";

    public static final String DEVICE_TOKEN = "deviceToken";

    /**
     * This value has the same text as the "deviceId" literal that Utils reads directly, so
     * changing it alone would split the two. Utils.getDeviceId falls back to ANDROID_ID when that
     * entry is null.
     */
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_MFG = "deviceMfg";
    public static final String PREVIOUS_APP_VERSION_CODE = "PREVIOUS_APP_VERSION_CODE";
    public static final String IMEI = "imei" ;
    public static final String INSTALL_TS = "installTs";
    public static final String DEVICE_LANGUAGE = "DEVICE_LANGUAGE";

    public static final String HIDE_VIDEO = "HIDE_VIDEO";
    /**
     * Any new constant needs its own string, because two names holding the same value would read
     * and overwrite one shared stored entry.
     */
    public static final String IS_CHECKED_DUP = "IS_CHECKED_DUP";

}
