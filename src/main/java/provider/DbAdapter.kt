/*
 * Events flow through insert, then getBatch, then delete with the row ids that getBatch returned.
 * AUTOINCREMENT ids never repeat and grow with each insert, so ordering by _id is insertion order.
 */
package provider

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import entities.Event
import org.json.JSONObject

/**
 * The instance's local store of tracked events, kept until a flush has handed them on.
 */
class DbAdapter(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // details holds the event's dataPoint as JSON text. time is stored, but getBatch does not
        // read it.
        db.execSQL("CREATE TABLE datapoints (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, details TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(event: Event): Long {
        val values = ContentValues()
        values.put("time", event.time)
        values.put("details", event.dataPoint.toString())
        // Returns the new row id, or -1 when SQLite could not insert the row.
        return writableDatabase.insert("datapoints", null, values)
    }

    /**
     * The oldest stored events first, at most limit of them, as (row id, data point) pairs.
     */
    fun getBatch(limit: Int): List<Pair<Long, JSONObject>> {
        val batch = ArrayList<Pair<Long, JSONObject>>()
        // limit becomes the SQL LIMIT: 0 returns nothing, and a negative value returns every row.
        readableDatabase.query(
            "datapoints", arrayOf("_id", "details"), null, null, null, null, "_id ASC", limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                batch.add(Pair(cursor.getLong(0), JSONObject(cursor.getString(1))))
            }
        }
        return batch
    }

    fun delete(ids: List<Long>) {
        val db = writableDatabase
        // One DELETE per id, with no transaction. An id already gone matches no row and is
        // skipped.
        ids.forEach { db.delete("datapoints", "_id = ?", arrayOf(it.toString())) }
    }

    fun count(): Int {
        readableDatabase.rawQuery("SELECT COUNT(*) FROM datapoints", null).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }
}
