/*
 * Keeps the meeting history in one SQLite table that is created on first open, and reads it back.
 * onUpgrade drops the table on any version bump, so every saved meeting is lost then. Each method
 * opens the database lazily through the helper.
 */
package net.melmera.sdktest;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The meeting history: one row a meeting, with its code (DCode) and time (DTime).
 */
public class DBManager extends SQLiteOpenHelper {

    private static final String TABLE = "history";

    public DBManager(Context context) {
        super(context, "meetings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes _id grow with each insert, and fetch sorts by _id to put the newest
        // meeting first.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, DCode TEXT, DTime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * True while no row holds this code.
     */
    public boolean checkEvent(String code) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + TABLE + " WHERE DCode = ?", new String[]{code})) {
            return cursor.getCount() == 0;
        }
    }

    public void Insert(ContentValues values) {
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Every saved meeting, newest first.
     */
    public Cursor fetch() {
        // The cursor is left open for the caller, and MeetingHistoryActivity hands it to its list
        // adapter.
        return getReadableDatabase().query(TABLE, new String[]{"_id", "DCode", "DTime"},
                null, null, null, null, "_id DESC");
    }
}
