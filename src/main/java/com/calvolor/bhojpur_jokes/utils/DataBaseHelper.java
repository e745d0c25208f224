/*
 * Copies the bundled database file from the app assets into the app's database directory, and
 * overwrites the file there each time it is constructed. getReadableDatabase runs first so the
 * directory and file exist. The asset bytes are then streamed over the file, and close releases
 * the helper's connection whether or not the copy succeeded.
 */
package com.calvolor.bhojpur_jokes.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {
    private static String DB_NAME = "bhojpuri_jox.sqlite";
    public SQLiteDatabase myDataBase;
    private Context myContext;

    public DataBaseHelper(Context context) throws IOException {
        super(context, DB_NAME, null, DbHandler.DATABASE_VERSION);
        this.myContext = context;
        String DB_PATH = this.myContext.getDatabasePath(DB_NAME).getParent() + "/";
        getReadableDatabase();
        try {
            copyDatabase(DB_PATH);
        } catch (IOException e) {
            // Copy failures leave as an unchecked exception, so a caller that catches only
            // IOException does not see them.
            throw new RuntimeException("Error copying database:: " + e);
        } finally {
            close();
        }
    }

    private void copyDatabase(String dbPath) throws IOException {
        InputStream myInput = this.myContext.getAssets().open(DB_NAME);
        String outFileName = dbPath + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        while (true) {
            // read returns -1 at end of stream. Any length of zero or less flushes the output,
            // closes both streams and ends the copy.
            int length = myInput.read(buffer);
            if (length > 0) {
                myOutput.write(buffer, 0, length);
            } else {
                myOutput.flush();
                myOutput.close();
                myInput.close();
                return;
            }
        }
    }

    public synchronized void close() {
        if (this.myDataBase != null) {
            this.myDataBase.close();
        }
        SQLiteDatabase.releaseMemory();
        super.close();
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
