/*
 * Owns the SQLite database behind every table named in AppDataBaseConstants, plus the read and
 * write helpers for the app usage and app status tables. The notification and retention handlers
 * extend it and share the same database file. onCreate builds all five tables, and onUpgrade drops
 * and recreates them, so any version change clears stored rows. Rows are added with attempts 0 and
 * a caller-given server response, found through the pending queries where the response equals 0,
 * updated by timestamp, and deleted in bulk once the response is "1". Methods that return a Cursor
 * leave closing it to the caller.
 */
package com.zenrevio.utils.databaseHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static com.zenrevio.utils.databaseHelpers.AppDataBaseConstants.*;

public class AppDatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 3;
    // Database Name
    private static final String DATABASE_NAME = "pelletor";

    /**
     * Every subclass goes through this constructor, so all handlers open the same named database
     * at version 3; raising that version makes SQLiteOpenHelper call onUpgrade, which wipes every
     * table.
     */
    public AppDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The timestamp is the primary key, so two rows with the same timestamp string cannot
        // coexist; addAppUsageIfNotExist checks for one before inserting.
        String CREATE_RETENTION_TABLE =
                "CREATE TABLE " + TABLE_RETENTION_APP + "("
                        + KEY_TIME_STAMP + " TEXT PRIMARY KEY,"
                        + KEY_PACKAGE_NAME + " TEXT,"
                        + KEY_APP_USAGE + " TEXT,"
                        + KEY_ATTEMPTS + " INTEGER,"
                        + KEY_CALLBACK_TIME + " TEXT,"
                        + KEY_SERVER_RESPONSE + " TEXT,"
                        + KEY_DTS + " TEXT"
                        + ")";

        // create app status table
        String CREATE_APP_STATUS =
                "CREATE TABLE " + TABLE_APP_STATUS + "("
                        + KEY_TIME_STAMP_STATUS + " TEXT PRIMARY KEY,"
                        + KEY_PACKAGE_NAME_STATUS + " TEXT,"
                        + KEY_CURRENT_ACTION_STATUS + " TEXT,"
                        + KEY_ATTEMPTS_STATUS + " INTEGER,"
                        + KEY_CALLBACK_TIME_STATUS + " TEXT,"
                        + KEY_SERVER_RESPONSE_STATUS + " TEXT"
                        + ")";

        // The id is INTEGER PRIMARY KEY, so SQLite assigns it on insert when the handler leaves it
        // out, as addNotificationToDB does.
        String CREATE_NOTIFICATION_TABLE =
                "CREATE TABLE " + TABLE_GCM_NOTIFICATION + "("
                        + KEY_ID_NOTIFICATION + " INTEGER PRIMARY KEY,"
                        + KEY_STATUS_NOTIFICATION + " TEXT,"
                        + KEY_UNIQUE_ID_NOTIFICATION + " TEXT,"
                        + KEY_ATTEMPTS_NOTIFICATION + " INTEGER,"
                        + KEY_CALLBACK_TIME_NOTIFICATION + " TEXT,"
                        + KEY_SERVER_RESPONSE_NOTIFICATION + " TEXT"
                        + ")";

        String CREATE_RETENTION_NOTIFICATION_TABLE =
                "CREATE TABLE " + TABLE_RETENTION_NOTIFICATION + "("
                        + KEY_ID_RETENTION_NOTIFICATION + " INTEGER PRIMARY KEY,"
                        + KEY_PACKAGE_NAME_RETENTION_NOTIFICATION + " TEXT,"
                        + KEY_RETENTION_DAYS_RETENTION_NOTIFICATION + " INTEGER,"
                        + KEY_EP_RETENTION_NOTIFICATION + " TEXT,"
                        + KEY_START_DATE_TIME_RETENTION_NOTIFICATION + " TEXT,"
                        + KEY_END_DATE_TIME_RETENTION_NOTIFICATION + " TEXT"
                        + ")";

        String CREATE_RETENTION_DAYS_TABLE =
                "CREATE TABLE " + TABLE_RETENTION_DAYS + "("
                        + KEY_ID_RETENTION_DAYS + " INTEGER PRIMARY KEY,"
                        + KEY_PACKAGE_NAME_RETENTION_DAYS + " TEXT,"
                        + KEY_DATE_RETENTION_DAYS + " TEXT,"
                        + KEY_STATUS_RETENTION_DAYS + " TEXT"
                        + ")";

        // These are plain CREATE TABLE statements, which SQLite rejects for a table that already
        // exists; that is why onUpgrade drops every table before calling onCreate.
        db.execSQL(CREATE_RETENTION_TABLE);
        db.execSQL(CREATE_APP_STATUS);
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        db.execSQL(CREATE_RETENTION_NOTIFICATION_TABLE);
        db.execSQL(CREATE_RETENTION_DAYS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RETENTION_APP);
        // IF EXISTS keeps a drop from failing when a table is absent; oldVersion and newVersion
        // are not consulted, so every upgrade path ends in the same empty schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GCM_NOTIFICATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RETENTION_NOTIFICATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RETENTION_DAYS);

        // Create tables again
        onCreate(db);
    }


    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    public void addAppUsageIfNotExist(String dts, String currentTime, String packageNames, String appUsage, String serverRespone) {
        // Inserts one usage row only when no row has this timestamp yet, so repeat calls with the
        // same currentTime leave the first row unchanged; attempts start at 0 and the callback
        // time is empty.
        SQLiteDatabase db = this.getWritableDatabase();
        boolean entryAvailable = isEntryAvailableInRetentionTable(currentTime);
        if (!entryAvailable) {
            ContentValues values = new ContentValues();
            values.put(KEY_TIME_STAMP, currentTime); // Current Time
            values.put(KEY_PACKAGE_NAME, packageNames); // package Name
            values.put(KEY_APP_USAGE, appUsage); // app usage
            values.put(KEY_ATTEMPTS, 0); // Attempt
            values.put(KEY_CALLBACK_TIME, ""); // callback
            values.put(KEY_SERVER_RESPONSE, serverRespone); // server response
            values.put(KEY_DTS, dts); // dts
            // Inserting Row
            db.insert(TABLE_RETENTION_APP, null, values);
            com.zenrevio.utils.Log.d("entry_in_db ", " Successfull");
        }
        // Closes the database whether or not a row was inserted.
        db.close(); // Closing database connection
    }

    /**
     * Returns true when a row with this exact timestamp exists; it checks whether the cursor can
     * move to a first row and closes the cursor before returning.
     */
    public boolean isEntryAvailableInRetentionTable(String currentTime) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_RETENTION_APP, new String[]{KEY_TIME_STAMP, KEY_PACKAGE_NAME,
                        KEY_APP_USAGE, KEY_SERVER_RESPONSE}, KEY_TIME_STAMP + "=?",
                new String[]{currentTime}, null, null, null, null);
        if (cursor != null) {
            boolean value = cursor.moveToNext();
            cursor.close();
            if (value) {
                com.zenrevio.utils.Log.d(AppDatabaseHandler.class.getSimpleName(), "cursor move");
                return true;
            }
            com.zenrevio.utils.Log.d(AppDatabaseHandler.class.getSimpleName(), "cursor is null");
            return false;
        }
        // Reached only when the query returned no cursor.
        return true;
    }


    /**
     * Same insert-if-absent flow as addAppUsageIfNotExist, but it writes to appStatus and stores
     * the status text and a caller-given callback time.
     */
    public void addAppStatusIfNotExist(String currentTime, String packageNames, String appStatus, String callbackTime, String serverRespone) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean entryAvailable = isEntryAvailableInAppStatus(currentTime);
        if (!entryAvailable) {
            ContentValues values = new ContentValues();
            values.put(KEY_TIME_STAMP, currentTime); // Current Time
            values.put(KEY_PACKAGE_NAME, packageNames); // package Name
            values.put(KEY_CURRENT_ACTION_STATUS, appStatus); // appStatus
            values.put(KEY_ATTEMPTS, 0); // Attempt
            values.put(KEY_CALLBACK_TIME, callbackTime); // callback
            values.put(KEY_SERVER_RESPONSE, serverRespone); // server response
            // Inserting Row
            db.insert(TABLE_APP_STATUS, null, values);
            com.zenrevio.utils.Log.d("entry_in_db", "APP status : " + " Successful");
        }
        db.close(); // Closing database connection
    }

    /**
     * Mirrors isEntryAvailableInRetentionTable for appStatus; the wider projection does not change
     * the result, which depends only on whether any row matches.
     */
    public boolean isEntryAvailableInAppStatus(String currentTime) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_APP_STATUS, new String[]{KEY_TIME_STAMP, KEY_PACKAGE_NAME,
                        KEY_CURRENT_ACTION_STATUS, KEY_ATTEMPTS, KEY_CALLBACK_TIME, KEY_SERVER_RESPONSE}, KEY_TIME_STAMP + "=?",
                new String[]{currentTime}, null, null, null, null);
        if (cursor != null) {
            boolean value = cursor.moveToNext();
            cursor.close();
            if (value) {
                com.zenrevio.utils.Log.d(AppDatabaseHandler.class.getSimpleName(), "cursor move in app status");
                return true;
            }
            com.zenrevio.utils.Log.d(AppDatabaseHandler.class.getSimpleName(), "cursor is null app status");
            return false;
        }
        return true;
    }


    /**
     * Delete All Rows with Server Response 1
     */
    public void deleteAppUsageTableEntries() {

        // Removes every appRetention row whose server response is "1" and leaves rows with 0 in
        // place.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RETENTION_APP, KEY_SERVER_RESPONSE + "=?", new String[]{"1"});

    }

    /**
     * Delete All Rows with Server Response 1
     */
    public void deleteAppStatusTableEntries() {
        // Same deletion rule as deleteAppUsageTableEntries, applied to appStatus.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_APP_STATUS, KEY_SERVER_RESPONSE + "=?", new String[]{"1"});

    }

    /**
     * Update column value
     *
     * @param column
     * @param value
     * @param timestamp
     * @param tableName
     */
    public void updateColumn(String column, String value, String timestamp, String tableName) {
        // Sets one text column on the rows whose timeStamp matches. Only appRetention and
        // appStatus have a timeStamp column, and the column name goes straight into the update, so
        // it must name a column of the given table.
        com.zenrevio.utils.Log.d("Database_Handler", "Updating Database");
        com.zenrevio.utils.Log.d("Database_Handler", "Column Name : " + column + " Table Name : " + tableName + " value : " + value);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(tableName, values, KEY_TIME_STAMP + " = ?", new String[]{timestamp});

    }

    /**
     * Update column value for Integer
     *
     * @param column
     * @param value
     * @param timestamp
     * @param tableName
     */
    public void updateIntColumn(String column, int value, String timestamp, String tableName) {

        com.zenrevio.utils.Log.d("Database_Handler", "Updating Database");
        com.zenrevio.utils.Log.d("Database_Handler", "Column Name : " + column + " Table Name : " + tableName + " value : " + value);
        // Integer form of updateColumn, for columns such as attempts; the value is stored as an
        // integer rather than text.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(tableName, values, KEY_TIME_STAMP + " = ?", new String[]{timestamp});

    }

    /**
     * Checks if pending count is equal to Max entries
     *
     * @return
     */
    public boolean onlyMaxAttemptEntries(String Type) {
        // Select All Query
        String selectQuery = "SELECT * FROM " + Type + " WHERE " + KEY_ATTEMPTS + " > " + 5 + " AND " + KEY_SERVER_RESPONSE + " = 0";

        // Counts pending rows (response 0) with more than 5 attempts and compares that count with
        // the full pending count from getQueuedCount, so the result is true only when every
        // pending row is past the limit. With 4 pending rows that all have 6 or more attempts, it
        // returns true; with 3 of 4, it returns false. An empty pending set gives 0 == 0 and also
        // returns true. Type is inserted into the SQL text as the table name.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        int cursorValue = cursor.getCount();
        cursor.close();
        int pending = getQueuedCount(Type);
        com.zenrevio.utils.Log.d("Database_handler", "Cursor : " + cursorValue + " total pending : " + pending);
        if (cursorValue == pending) {
            com.zenrevio.utils.Log.d("Database_handler", "Cursor : " + "Returning true");
            return true;
        }
        return false;
    }


    /**
     * Get Count of all tableName types
     *
     * @param tableName
     * @return
     */
    public int getQueuedCount(String tableName) {
        // Counts rows whose server response equals 0 by loading them and reading the cursor's row
        // count.
        String selectQuery = "SELECT  * FROM " + tableName + " WHERE " + KEY_SERVER_RESPONSE + " = 0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int pendingCount = cursor.getCount();
        cursor.close();
        com.zenrevio.utils.Log.d("Database_Handler", "Queued Count : " + pendingCount);
        return pendingCount;
    }


    // Getting APP Usage Count
    public int getAppUsageListCount() {
        // Counts every appRetention row, whatever its response, by loading them all.
        String countQuery = "SELECT  * FROM " + TABLE_RETENTION_APP;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Getting APP Usage List ALl
    public Cursor getAppUsageListALL() {
        // Returns an open cursor over all appRetention rows; the caller must close it.
        String countQuery = "SELECT  * FROM " + TABLE_RETENTION_APP;
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(countQuery, null);
    }

    // Getting App Usage List in pending state
    public Cursor getAppUsagePending() {
        // Cursor over appRetention rows with response 0 only; the caller closes it.
        String countQuery = "SELECT  * FROM " + TABLE_RETENTION_APP + " WHERE " + KEY_SERVER_RESPONSE + " = 0";
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(countQuery, null);
    }

    // Getting APP Status Count
    public int getAppStatusListCount() {
        // Same counting approach as getAppUsageListCount, applied to appStatus.
        String countQuery = "SELECT  * FROM " + TABLE_APP_STATUS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Getting APP Status List ALl
    public Cursor getAppStatusListALL() {
        String countQuery = "SELECT  * FROM " + TABLE_APP_STATUS;
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(countQuery, null);
    }

    // Getting App Status List in pending state
    public Cursor getAppStatusPending() {
        // Cursor over appStatus rows with response 0; the caller closes it.
        String countQuery = "SELECT  * FROM " + TABLE_APP_STATUS + " WHERE " + KEY_SERVER_RESPONSE + " = 0";
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(countQuery, null);
    }


}
