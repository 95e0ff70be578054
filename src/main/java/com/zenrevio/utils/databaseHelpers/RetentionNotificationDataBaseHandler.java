/*
 * Stores retention notification records, looked up by app package name, in the
 * retentionNotification table, and builds them from and returns them as RetentionDetails objects.
 * Records are inserted whole, then changed one column at a time or deleted by package name. They
 * are read either as a cursor over all rows or as a single RetentionDetails for one package. Every
 * method after the insert uses the package name as its lookup key, although the table's primary
 * key is the integer id that SQLite assigns.
 */
package com.zenrevio.utils.databaseHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import retention.RetentionDetails;

public class RetentionNotificationDataBaseHandler extends AppDatabaseHandler {

    /**
     * The full class name serves as the log tag.
     */
    private static final String TAG = RetentionNotificationDataBaseHandler.class.getName();

    public RetentionNotificationDataBaseHandler(Context context) {
        super(context);
    }


    /**
     * Adds a retention notification to DataBase
     * @param retentionDetails
     */
    public void addToRetentionNotificationTable(RetentionDetails retentionDetails){
        // There is no check for an existing row with this package, so a second insert adds another
        // row; getRetentionDetailsOfSingleApp reads only the first match, so it may not return
        // that row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION, retentionDetails.getPackageName());
        // Retention days goes into an INTEGER column and is read back with getInt.
        values.put(AppDataBaseConstants.KEY_RETENTION_DAYS_RETENTION_NOTIFICATION, retentionDetails.getRetentionDays());
        values.put(AppDataBaseConstants.KEY_EP_RETENTION_NOTIFICATION, retentionDetails.getEp());
        values.put(AppDataBaseConstants.KEY_START_DATE_TIME_RETENTION_NOTIFICATION, retentionDetails.getStartDateTime());
        values.put(AppDataBaseConstants.KEY_END_DATE_TIME_RETENTION_NOTIFICATION, retentionDetails.getEndDateTime());
        // Inserting Row
        db.insert(AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION, null, values);
        com.zenrevio.utils.Log.d(TAG, "Successfully created entry in db");
        db.close();
    }

    /**
     * updates Column For Retention Notifications
     * @param packageName
     * @param column
     * @param columnValue
     */
    public void updateColumnRetentionNotification(String packageName, String column, String columnValue) {
        com.zenrevio.utils.Log.d("Database_Handler", "Updating Database");
        com.zenrevio.utils.Log.d("Database_Handler", "Column Name : " + column + " packageName : " + packageName + " value : " + columnValue);
        // Sets one column, named by the caller and given a text value, on every row for the
        // package; the name must be one of this table's columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, columnValue);
        db.update(AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION, values, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION + " = ?", new String[]{packageName});
    }

    /**
     * Gets list of notifications for all Apps
     *
     * @return
     */
    public Cursor getListOfRetentionNotificationAll() {
        // The database is left open so the caller can read rows from the returned cursor.
        String selectQuery = "SELECT * FROM " + AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION;
        SQLiteDatabase db = this.getReadableDatabase();
        // The count is only logged; the caller closes the returned cursor.
        Cursor cursor = db.rawQuery(selectQuery, null);
        com.zenrevio.utils.Log.d(TAG, "cursor for all : " + cursor.getCount());
        return cursor;
    }

    /**
     * Gets Notification details of Single App
     * @param packageName
     * @return
     */
    public RetentionDetails getRetentionDetailsOfSingleApp(String packageName){
        SQLiteDatabase db = this.getReadableDatabase();
        RetentionDetails retentionDetails =null;
        // The projection order fixes the indexes read below: 0 id, 1 package, 2 retention days, 3
        // ep, 4 start, 5 end.
        Cursor cursor = db.query(AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION, new String[]{AppDataBaseConstants.KEY_ID_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION,
                        AppDataBaseConstants.KEY_RETENTION_DAYS_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_EP_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_START_DATE_TIME_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_END_DATE_TIME_RETENTION_NOTIFICATION}, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION + "=?",
                new String[]{packageName}, null, null, null, null);

        if (cursor != null) {
            // Only the first row for the package is mapped.
            if (cursor.moveToNext()) {
                retentionDetails = new RetentionDetails();
                retentionDetails.setId(cursor.getInt(0));
                retentionDetails.setPackageName(cursor.getString(1));
                retentionDetails.setRetentionDays(cursor.getInt(2));
                retentionDetails.setEp(cursor.getString(3));
                retentionDetails.setStartDateTime(cursor.getString(4));
                retentionDetails.setEndDateTime(cursor.getString(5));
            } else {
                com.zenrevio.utils.Log.d(TAG, "No entry found for this package");
            }
            cursor.close();
        } else {
            com.zenrevio.utils.Log.d(TAG, "No entry found for this package");
        }
        // Null is returned when the package has no row.
        db.close();
        return retentionDetails;
    }

    /**
     * Delete entry of one app
     *
     * @param packageName
     */
    public void deleteRetentionNotification(String packageName) {
        // Deletes every row for the package.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION + "=?",
                new String[]{packageName});
    }

}
