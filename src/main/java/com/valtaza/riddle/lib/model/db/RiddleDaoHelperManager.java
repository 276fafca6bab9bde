/*
 * Hands out one lazily made DaoHelper per table, and both share a single SQLiteOpenHelper, so
 * saying and riddle reads go to the same database. The helper has no file name, so the database
 * lives in memory. The first read through either DaoHelper runs onCreate, which builds both tables
 * and loads them from their asset files. Both getters are synchronized on the class, and that lock
 * also covers getOpenHelper, which only they call.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

/**
 * The riddle database: tables saying and riddle, filled from assets/saying.txt and assets/riddle.txt
 * (one "id|kind|des|key" a line) when it is created.
 */
public class RiddleDaoHelperManager {
    private static final String[] TABLES = {"saying", "riddle"};
    private static SQLiteOpenHelper sOpenHelper;
    private static DaoHelper sSayingDbHelper;
    private static DaoHelper sRiddleDbHelper;

    public static synchronized DaoHelper getSayingDbHelper() {
        // Saying::new fits DaoHelper.ItemFactory, so rows of this table come back as Saying
        // objects; Riddle::new does the same for the riddle table.
        if (sSayingDbHelper == null) sSayingDbHelper = new DaoHelper(getOpenHelper(), "saying", Saying::new);
        return sSayingDbHelper;
    }

    public static synchronized DaoHelper getRiddleDbHelper() {
        if (sRiddleDbHelper == null) sRiddleDbHelper = new DaoHelper(getOpenHelper(), "riddle", Riddle::new);
        return sRiddleDbHelper;
    }

    private static SQLiteOpenHelper getOpenHelper() {
        if (sOpenHelper == null) {
            sOpenHelper = new SQLiteOpenHelper(Utils.getApp(), null, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String table : TABLES) {
                        // The column order matches the positions DaoHelper reads back: id, kind,
                        // des, key.
                        db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, kind TEXT, des TEXT, key TEXT)");
                        for (String line : ResourceUtils.readAssets2List(table + ".txt", "UTF-8")) {
                            // The pipe is escaped because split takes a regex. A line needs four
                            // fields and a numeric id, or parsing throws and onCreate fails; split
                            // also drops trailing empty strings, so a line with an empty key has
                            // only three parts.
                            String[] parts = line.split("\\|");
                            ContentValues values = new ContentValues();
                            values.put("id", Long.parseLong(parts[0]));
                            values.put("kind", parts[1]);
                            values.put("des", parts[2]);
                            values.put("key", parts[3]);
                            // A duplicate id makes insert return -1 instead of throwing, so that
                            // line is skipped without an error.
                            db.insert(table, null, values);
                        }
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sOpenHelper;
    }
}
