/*
 * Stores saved reference rows in a single SQLite table that SQLiteOpenHelper creates when a handle
 * is first asked for. Callers read every row through selectAll.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved reference numbers, one table; callers store the handle they write through in db.
 */
public final class BillDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public BillDatabase(Context context) {
        super(context, "bills.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Column order sets cursor indexes: list_id 0, title 1, company 2, link 3, number 4.
        // Because list_id is an INTEGER PRIMARY KEY, SQLite numbers rows that are inserted without
        // it.
        database.execSQL("CREATE TABLE user_Reference_Number (list_id INTEGER PRIMARY KEY, reference_Title TEXT,"
                + " Company_Name TEXT, Web_Link_Of_Bill TEXT, ReferenceNumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public Cursor selectAll() {
        // Null columns and selection return every column of every row. The caller owns the cursor
        // and must close it.
        return getReadableDatabase().query("user_Reference_Number", null, null, null, null, null, null);
    }
}
