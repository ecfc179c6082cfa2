/*
 * Keeps a local SQLite store of channels in a single channels table inside the app's database
 * directory. onCreate creates the table; onUpgrade only raises a flag, and a later updateDataBase
 * call deletes the file and copies a prebuilt database from the assets. The query methods open the
 * database through the helper, map rows to tvChannel or run one statement, and close the handle
 * before returning. DB_PATH is static and is set by every constructor, so all instances share one
 * path.
 */
package com.belrovan.Journ110.Controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belrovan.Journ110.Model.StaticData;
import com.belrovan.Journ110.Model.tvChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBConnect extends SQLiteOpenHelper {
    /**
     * Empty until a DBConnect is constructed; the constructor fills it with the database directory
     * plus a trailing slash, so DB_NAME can be appended directly.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "db_channels.db";
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    /**
     * Set by onUpgrade when the stored version is older than DB_VERSION, and cleared once
     * updateDataBase has recopied the file.
     */
    private boolean mNeedUpdate = false;
    private static final int DB_VERSION = 1;


    public DBConnect(Context context) {

        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
        // getParent drops the file name, so DB_PATH + DB_NAME rebuilds the same full path the
        // helper itself opens.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

    }


    /**
     * Does nothing unless onUpgrade has raised the flag, and onUpgrade runs only when the helper
     * opens the database, so on a new helper this is a no-op until a getReadableDatabase or
     * getWritableDatabase call has happened.
     */
    public void updateDataBase() {
        if (mNeedUpdate) {
            File dbFile = new File(DB_PATH + DB_NAME);
            // The old file must go first, because copyDataBase skips the copy whenever a file
            // already exists at the path.
            if (dbFile.exists())
                dbFile.delete();
            copyDataBase();
            mNeedUpdate = false;
        }
    }

    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    private void copyDataBase() {
        // Copies only when no file is present, so an existing database is never overwritten here.
        if (!checkDataBase()) {
            // Opening and closing through the helper makes it create the database directory and
            // file before the asset bytes are written over them.
            this.getReadableDatabase();
            this.close();
            try {
                copyDBFile();
            } catch (IOException mIOException) {
                // Rethrown unchecked, so an asset or disk failure surfaces to callers of
                // updateDataBase as a RuntimeException.
                throw new RuntimeException(mIOException);
            }
        }
    }

    private void copyDBFile() throws IOException {
        try (InputStream mInput = mContext.getAssets().open(DB_NAME);
             OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME)) {
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            byte[] mBuffer = new byte[1024];
            int mLength;
            while ((mLength = mInput.read(mBuffer)) > 0)
                mOutput.write(mBuffer, 0, mLength);
            mOutput.flush();
        }
    }

    public boolean openDataBase() {
        // CREATE_IF_NECESSARY makes an empty file when none exists; the handle is kept in
        // mDataBase so close can release it.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        // Releases the handle from openDataBase, if any, before the helper closes its own cached
        // database.
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns match the tvChannel fields; channel_fav and channel_iswork hold booleans as the
        // numbers 1 and 0.
        db.execSQL("create table if not exists channels( " +
                "channel_fav NUMERIC, " +
                "channel_title TEXT, " +
                " channel_id INTEGER," +
                " channel_logo TEXT," +
                " channel_url TEXT," +
                "channel_url1 TEXT," +
                "channel_url2 TEXT,"+
                "channel_group TEXT," +
                "channel_iswork NUMERIC )");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only raises the flag; the file swap itself waits for updateDataBase.
        if (newVersion > oldVersion)
            mNeedUpdate = true;
    }



    /**
     * Returns every row of channels sorted by title, not only the rows marked as favourites; isFav
     * is true only where channel_fav is 1.
     */
    public List<tvChannel> getFavChannels() {
        List<tvChannel> favtvList = new ArrayList<tvChannel>();
        SQLiteDatabase db2 = this.getWritableDatabase();
        try (Cursor cursor2 = db2.rawQuery("select * from channels  ", null)) {
            if (cursor2 == null) {
                return null;
            } else {
                // On an empty table moveToFirst returns false and the first column read throws, so
                // the catch below leaves the list empty.
                cursor2.moveToFirst();

                do {
                    tvChannel favChan = new tvChannel(cursor2.getString(cursor2.getColumnIndex("channel_url")),
                            cursor2.getString(cursor2.getColumnIndex("channel_title")),
                            cursor2.getString(cursor2.getColumnIndex("channel_logo")),
                            cursor2.getString(cursor2.getColumnIndex("channel_group")),
                            cursor2.getInt(cursor2.getColumnIndex("channel_id")),
                            cursor2.getString(cursor2.getColumnIndex("channel_url1")),
                            cursor2.getString(cursor2.getColumnIndex("channel_url2"))
                            );

                    if(cursor2.getInt(cursor2.getColumnIndex("channel_fav"))==1){
                        favChan.setFav(true);
                    }else {
                        favChan.setFav(false);
                    }
                    // Adding tVChannel to list
                    favtvList.add(favChan);
                } while (cursor2.moveToNext());

                // tvChannel compares by title, so both lists end up in title order; the shared
                // StaticData.tvChannelList is sorted in place here as well.
                Collections.sort(favtvList);
                Collections.sort(StaticData.tvChannelList);
            }

        }catch (Exception e){}
        // Also reached after an exception, so the database is closed and the rows read so far are
        // returned.
        db2.close();
        return favtvList;
    }

    /**
     * Returns true when a row with this channel_id exists; with no match the cursor has no first
     * row, the read throws, and the catch returns false.
     */
    public boolean isFavorite(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        try (Cursor cursor = db.rawQuery("select * from channels where channel_id=" + id, null)) {
            if (cursor == null) {
                return false;
            } else {
                cursor.moveToFirst();
                String isChan = cursor.getString(cursor.getColumnIndex("channel_id"));
                // The id column is read back as text, so for id 42 the value "42" contains "42"
                // and the result is true.
                return isChan.contains(""+id);
            }
        }catch (Exception e){
            db.close();
            return false;
        }
    }

    /**
     * Removes every row carrying this channel_id, including any duplicates.
     */
    public void removeFavorite(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from channels where channel_id=" + id);
        db.close();
    }

    /**
     * Inserts one row with no uniqueness check, so adding the same id twice stores two rows.
     * channel_url1 and channel_url2 are not set, so they read back as null. insert returns the new
     * row id, or -1 on failure, and the > 0 test turns that into the result.
     */
    public boolean addFavorite(int id,  boolean fav,   String logo2, String urlEp1,String channelGroup, String channelName,boolean isFromJSON) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("channel_id", id);
        cv.put("channel_fav", fav);
        cv.put("channel_logo", logo2);
        cv.put("channel_url", urlEp1);
        cv.put("channel_group", channelGroup);
        cv.put("channel_title", channelName);
        cv.put("channel_iswork", isFromJSON);
        boolean returned = (db.insert("channels", null, cv) > 0);
        db.close();
        return returned;

    }

}
