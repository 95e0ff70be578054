/*
 * Holds the SQL table and column names that the handler classes use to build their CREATE
 * statements, queries and updates. Common column keys are defined once and the per-table keys
 * alias them, so several tables share the same column name text. For example, appRetention and
 * appStatus both key rows by timeStamp, which lets one timestamp-based update method in the
 * handler match rows in either table. Changing a value here renames that column in every table
 * that aliases it.
 */
package com.zenrevio.utils.databaseHelpers;

/**
 * Class stores all the Tables and column names
 */
public class AppDataBaseConstants {
    /******************************************************************************
     ************************ TABLE NAMES *****************************************
     ******************************************************************************/

    public static final String TABLE_RETENTION_APP = "appRetention";
    /**
     * Table of app status rows, keyed like appRetention by a timeStamp text primary key.
     */
    public static final String TABLE_APP_STATUS = "appStatus";
    /**
     * Table of notification rows, keyed by an integer id but looked up for updates by their
     * notification unique id.
     */
    public static final String TABLE_GCM_NOTIFICATION = "GcmNotification";
    public static final String TABLE_RETENTION_NOTIFICATION = "retentionNotification";
    /**
     * Same text as KEY_RETENTION_DAYS_RETENTION_NOTIFICATION below; one names a table and the
     * other a column, so the two never clash.
     */
    public static final String TABLE_RETENTION_DAYS = "retentionDays";

    /******************************************************************************
     ************************ Common Columns Keys *****************************************
     ******************************************************************************/
    public static final String KEY_TIME_STAMP = "timeStamp";
    public static final String KEY_APP_USAGE = "appUsage";
    /**
     * Integer primary key column of the notification, retention notification and retention days
     * tables.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_PACKAGE_NAME = "packageName";
    /**
     * Retry counter column; rows are inserted with 0, and the handler treats a count above 5 as
     * past the retry limit.
     */
    public static final String KEY_ATTEMPTS = "attempts";
    public static final String KEY_CALLBACK_TIME = "callbackTime";
    /**
     * The handler reads rows with a value of 0 here as pending and deletes rows holding "1".
     */
    public static final String KEY_SERVER_RESPONSE = "serverResponse";
    public static final String KEY_DTS = "dts";

    /******************************************************************************
     ************************ APP STATUS COLUMN KEYS NAMES ***********************************
     ******************************************************************************/
    public static final String KEY_CURRENT_ACTION_STATUS = "currentAction";
    /**
     * These aliases point at the common keys, so appStatus uses the same column names as
     * appRetention, with currentAction in place of appUsage and no dts column.
     */
    public static final String KEY_ID_STATUS = KEY_ID;
    public static final String KEY_ATTEMPTS_STATUS = KEY_ATTEMPTS;
    public static final String KEY_SERVER_RESPONSE_STATUS = KEY_SERVER_RESPONSE;
    public static final String KEY_PACKAGE_NAME_STATUS = KEY_PACKAGE_NAME;
    public static final String KEY_TIME_STAMP_STATUS = KEY_TIME_STAMP;
    public static final String KEY_CALLBACK_TIME_STATUS = KEY_CALLBACK_TIME;

    /******************************************************************************
     ************************ Notification COLUMN KEYS NAMES ***********************************
     ******************************************************************************/
    public static final String KEY_STATUS_NOTIFICATION = "notificationStatus";
    public static final String KEY_UNIQUE_ID_NOTIFICATION = "notificationUniqueId";
    /**
     * Aliases again; only the notification status and unique id columns are specific to this
     * table.
     */
    public static final String KEY_ID_NOTIFICATION = KEY_ID;
    public static final String KEY_ATTEMPTS_NOTIFICATION = KEY_ATTEMPTS;
    public static final String KEY_SERVER_RESPONSE_NOTIFICATION = KEY_SERVER_RESPONSE;
    public static final String KEY_CALLBACK_TIME_NOTIFICATION = KEY_CALLBACK_TIME;

    /******************************************************************************
     ************************ Retention notification KEYS NAMES ***********************************
     ******************************************************************************/

    public static final String KEY_ID_RETENTION_NOTIFICATION = KEY_ID;
    public static final String KEY_PACKAGE_NAME_RETENTION_NOTIFICATION = KEY_PACKAGE_NAME;
    /**
     * Declared INTEGER in the table and read back with getInt.
     */
    public static final String KEY_RETENTION_DAYS_RETENTION_NOTIFICATION = "retentionDays";
    public static final String KEY_EP_RETENTION_NOTIFICATION = "ep";
    public static final String KEY_START_DATE_TIME_RETENTION_NOTIFICATION = "startDateTime";
    public static final String KEY_END_DATE_TIME_RETENTION_NOTIFICATION = "endDateTime";


    /******************************************************************************
     ************************ Retention Days Column Keys ***********************************
     ******************************************************************************/

    public static final String KEY_ID_RETENTION_DAYS = KEY_ID;
    public static final String KEY_PACKAGE_NAME_RETENTION_DAYS = KEY_PACKAGE_NAME;
    /**
     * Date and status are stored as text, and the date is matched by exact string equality
     * together with the package name.
     */
    public static final String KEY_DATE_RETENTION_DAYS = "date";
    public static final String KEY_STATUS_RETENTION_DAYS = "status";


}
