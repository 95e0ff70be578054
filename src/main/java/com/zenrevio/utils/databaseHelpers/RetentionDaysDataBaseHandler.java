/*
 * Reads and writes per-day status rows for app packages in the retentionDays table and maps them
 * to and from RetentionDayEntry objects. A day is identified by package name plus date string:
 * getSpecificEntryFromDB and updateStatusOfRetention both match on that pair, while SQLite assigns
 * the integer id on insert and the code only reads it back. A package's entries can be listed,
 * looked up one at a time, given a new status, or all deleted at once.
 */
package com.zenrevio.utils.databaseHelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenrevio.utils.Log;

import java.util.ArrayList;
import java.util.List;

import retention.RetentionDayEntry;

public class RetentionDaysDataBaseHandler extends AppDatabaseHandler {


    /**
     * The full class name serves as the log tag.
     */
    private static final String TAG = RetentionDaysDataBaseHandler.class.getName();

    public RetentionDaysDataBaseHandler(Context context) {
        super(context);
    }

    /**
     * Adds an entry into Retention Days DataBase
     *
     * @param retentionDayEntry
     */
    public void addRetentionDayDB(RetentionDayEntry retentionDayEntry) {
        // Inserts without checking for an existing package and date pair, so repeat calls add
        // extra rows; the id is left to SQLite.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS, retentionDayEntry.getPackageName()); // package Name
        values.put(AppDataBaseConstants.KEY_DATE_RETENTION_DAYS, retentionDayEntry.getDate()); // Date
        values.put(AppDataBaseConstants.KEY_STATUS_RETENTION_DAYS, retentionDayEntry.getStatus()); // Status
        // Inserting Row
        db.insert(AppDataBaseConstants.TABLE_RETENTION_DAYS, null, values);
        com.zenrevio.utils.Log.d(TAG, "DataBase entry successfull");
        db.close();
    }


    /**
     * get all Retention Entries of an apps
     *
     * @param packageName
     * @return
     */
    public List<RetentionDayEntry> getEntriesFromRetentionDays(String packageName) {
        List<RetentionDayEntry> retentionDayEntryList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The column order in this projection fixes the indexes read below: 0 id, 1 package, 2
        // date, 3 status.
        Cursor cursor = db.query(AppDataBaseConstants.TABLE_RETENTION_DAYS, new String[]{AppDataBaseConstants.KEY_ID_RETENTION_DAYS,
                        AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS, AppDataBaseConstants.KEY_DATE_RETENTION_DAYS, AppDataBaseConstants.KEY_STATUS_RETENTION_DAYS}, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS + "=?",
                new String[]{packageName}, null, null, null, null);

        // Returns an empty list, never null, when nothing matches.
        if (cursor != null) {
            // Each matching row becomes a new RetentionDayEntry; with no ORDER BY, the list
            // follows whatever order SQLite returns.
            while (cursor.moveToNext()) {
                RetentionDayEntry retentionDayEntry = new RetentionDayEntry();
                retentionDayEntry.setId(cursor.getInt(0));
                retentionDayEntry.setPackageName(cursor.getString(1));
                retentionDayEntry.setDate(cursor.getString(2));
                retentionDayEntry.setStatus(cursor.getString(3));
                retentionDayEntryList.add(retentionDayEntry);
            }
            cursor.close();
        } else {
            com.zenrevio.utils.Log.d(TAG, "No Entries available");
        }
        return retentionDayEntryList;
    }

    /**
     * Get Entry from database using package name and date
     * @param packageName
     * @param date
     * @return
     */
    public RetentionDayEntry getSpecificEntryFromDB(String packageName, String date) {
        RetentionDayEntry retentionDayEntry = null;
        SQLiteDatabase db = this.getReadableDatabase();

        // Both package and date must equal the stored strings exactly, so the date has to be
        // formatted the same way it was stored.
        Cursor cursor = db.query(AppDataBaseConstants.TABLE_RETENTION_DAYS, new String[]{AppDataBaseConstants.KEY_ID_RETENTION_DAYS,
                        AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS, AppDataBaseConstants.KEY_DATE_RETENTION_DAYS, AppDataBaseConstants.KEY_STATUS_RETENTION_DAYS}, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS + "=? AND " + AppDataBaseConstants.KEY_DATE_RETENTION_DAYS + "=?",
                new String[]{packageName, date}, null, null, null, null);

        if (cursor != null) {
            // Only the first matching row is mapped and any duplicates are ignored; null is
            // returned when nothing matches.
            if (cursor.moveToNext()) {
                retentionDayEntry = new RetentionDayEntry();
                retentionDayEntry.setId(cursor.getInt(0));
                retentionDayEntry.setPackageName(cursor.getString(1));
                retentionDayEntry.setDate(cursor.getString(2));
                retentionDayEntry.setStatus(cursor.getString(3));
            } else {
                com.zenrevio.utils.Log.d(TAG, "No Entries available");
            }
            cursor.close();
        } else {
            com.zenrevio.utils.Log.d(TAG, "No Entries available");
        }
        return retentionDayEntry;
    }


    /**
     * Delete Entries from DB against package Name
     *
     * @param packageName
     */
    public void deleteEntriesFromDb(String packageName) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every day row for the package.
        db.delete(AppDataBaseConstants.TABLE_RETENTION_DAYS, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS + "=?",
                new String[]{packageName});
    }

    /**
     * update status of retention entry to response
     *
     * @param retentionDayEntry
     */
    public void updateStatusOfRetention(RetentionDayEntry retentionDayEntry) {
        Log.d("Database_Handler", "Updating Database");
        Log.d("Database_Handler", "Status : " + retentionDayEntry.getStatus() + " packageName : " + retentionDayEntry.getPackageName() + " date : " + retentionDayEntry.getDate());
        // Only the status column changes; rows are found by package and date, so the entry's id is
        // ignored and every row with that pair is updated.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AppDataBaseConstants.KEY_STATUS_RETENTION_DAYS, retentionDayEntry.getStatus());
        db.update(AppDataBaseConstants.TABLE_RETENTION_DAYS, values, AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_DAYS + " = ? AND " + AppDataBaseConstants.KEY_DATE_RETENTION_DAYS + "=?", new String[]{retentionDayEntry.getPackageName(), retentionDayEntry.getDate()});
    }
}
