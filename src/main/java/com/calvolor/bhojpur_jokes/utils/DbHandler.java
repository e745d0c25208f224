/*
 * Reads every row of the bhojpuri_jox table from the file that DataBaseHelper copies in under the
 * same name, and turns each row into a CategoryModle holding id, title and description. onCreate
 * creates nothing, so the table must already be in the copied file.
 */
package com.calvolor.bhojpur_jokes.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvolor.bhojpur_jokes.CategoryModle;

import java.util.ArrayList;

public class DbHandler extends SQLiteOpenHelper {
    /**
     * DataBaseHelper opens the same file with this version as well.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "bhojpuri_jox.sqlite";

    public static final String TABLE_JOKES = "bhojpuri_jox";
    public static final String KEY_ID = "ID";
    /**
     * The column in the bundled table is named tile, and this constant must match it exactly.
     */
    public static final String KEY_TITLE = "tile";
    public static final String KEY_DESCRIPTION = "description";

    public DbHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs only when DATABASE_VERSION is higher than the version stored in the file. It
        // drops the table, and onCreate adds nothing back.
        db.execSQL("drop table if exists bhojpuri_jox");
        onCreate(db);
    }

    public ArrayList<CategoryModle> getAllDATA() {
        ArrayList<CategoryModle> arrayList = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from bhojpuri_jox", null);
        // For an empty table moveToFirst returns false and an empty list is returned. Each column
        // index is looked up by name.
        if (cursor.moveToFirst()) {
            do {
                CategoryModle categoryModle = new CategoryModle();
                categoryModle.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                categoryModle.setTitle(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
                categoryModle.setDesc(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
                arrayList.add(categoryModle);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

}
