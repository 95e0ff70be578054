/*
 * Stores notification payloads in the GcmNotification table of the shared database and tracks each
 * one's attempts and server response. Rows are inserted with attempts 0, read back through the
 * pending or full cursor queries, updated by their notification unique id, and removed once their
 * server response is "1".
 */
package com.zenrevio.utils.databaseHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FCMNotificationDataBaseHandlerApp extends AppDatabaseHandler {

    /**
     * Log tag; only updateNotificationColumn uses it.
     */
    private static final String TAG = "GCMNotificationDBHandler";

    public FCMNotificationDataBaseHandlerApp(Context context) {
        super(context);
    }

    /**
     * Adds notification information into Data Base
     */
    public void addNotificationToDB(String jsonString, String notificationId, String serverResponse) {
        // Inserts without checking for an existing row, so two calls with the same notificationId
        // store two rows; SQLite assigns the integer id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AppDataBaseConstants.KEY_STATUS_NOTIFICATION, jsonString); // notification status
        values.put(AppDataBaseConstants.KEY_UNIQUE_ID_NOTIFICATION, notificationId); // notification unique id
        values.put(AppDataBaseConstants.KEY_ATTEMPTS_NOTIFICATION, 0); // Attempt
        values.put(AppDataBaseConstants.KEY_CALLBACK_TIME_NOTIFICATION, ""); // callback
        values.put(AppDataBaseConstants.KEY_SERVER_RESPONSE_NOTIFICATION, serverResponse); // server response
        // Inserting Row
        db.insert(AppDataBaseConstants.TABLE_GCM_NOTIFICATION, null, values);
        com.zenrevio.utils.Log.d("entry_in_db ", " Successfull");
    }

    /**
     * Gets all pending Notification
     *
     * @return
     */
    public Cursor getPendingNotification() {
        // Pending rows are those whose server response equals 0; the caller closes the returned
        // cursor.
        String countQuery = "SELECT  * FROM " + AppDataBaseConstants.TABLE_GCM_NOTIFICATION + " WHERE " + AppDataBaseConstants.KEY_SERVER_RESPONSE_NOTIFICATION + " = 0";
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(countQuery, null);
    }

    /**
     * Get cursor of all Notification
     * @return
     */
    public Cursor getAllNotifications() {
        // Every notification row, pending or not; the caller closes the cursor.
        String selectQuery = "SELECT * FROM " + AppDataBaseConstants.TABLE_GCM_NOTIFICATION;
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery, null);
    }

    /**
     * Delete All Rows with Server Response 1
     */
    public void deleteEntriesFromNotification() {
        // Deletes the notification rows whose server response is "1".
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(AppDataBaseConstants.TABLE_GCM_NOTIFICATION, AppDataBaseConstants.KEY_SERVER_RESPONSE_NOTIFICATION + "=?", new String[]{"1"});

    }

    /**
     * Update column for any int values By UniqueID
     *
     * @param column
     * @param value
     * @param uniqueID
     * @param tableName
     */
    public void updateIntColumnNotification(String column, int value, String uniqueID, String tableName) {

        com.zenrevio.utils.Log.d("Database_Handler", "Updating Database");
        com.zenrevio.utils.Log.d("Database_Handler", "Column Name : " + column + " Table Name : " + tableName + " value : " + value);
        // Matches on notificationUniqueId rather than the integer id, so every row sharing that
        // unique id gets the value; tableName must be a table that has that column.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(tableName, values, AppDataBaseConstants.KEY_UNIQUE_ID_NOTIFICATION + " = ?", new String[]{uniqueID});

    }

    /**
     * Update column for any string values By UniqueID
     *
     * @param column
     * @param value
     * @param uniqueID
     * @param tableName
     */
    public void updateNotificationColumn(String column, String value, String uniqueID, String tableName) {

        com.zenrevio.utils.Log.d(TAG, "Updating Database");
        com.zenrevio.utils.Log.d(TAG, "Column Name : " + column + " Table Name : " + tableName + " value : " + value);
        // Text counterpart of updateIntColumnNotification, with the same unique-id filter.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(tableName, values, AppDataBaseConstants.KEY_UNIQUE_ID_NOTIFICATION + " = ?", new String[]{uniqueID});
    }
}
