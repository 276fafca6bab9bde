package com.valtaza.riddle.lib.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Reads the items of one table (columns id, kind, des, key) of a kind, in id order.
 */
public class DaoHelper {

    /**
     * Builds the row object for one table; the result is handed to callbacks as a plain Object.
     */
    public interface ItemFactory {
        Object create(long id, String kind, String des, String key);
    }

    private final SQLiteOpenHelper mOpenHelper;
    private final String mTable;
    private final ItemFactory mFactory;

    public DaoHelper(SQLiteOpenHelper openHelper, String table, ItemFactory factory) {
        mOpenHelper = openHelper;
        mTable = table;
        mFactory = factory;
    }

    /** Hands on how many items the kind has. */
    public void getCount(String kind, IRetCallback<Integer> callback) {
        // COUNT(*) always yields one row, so moveToFirst always succeeds. The callback runs on the
        // calling thread before the cursor closes.
        try (Cursor cursor = mOpenHelper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + mTable + " WHERE kind = ?", new String[]{kind})) {
            cursor.moveToFirst();
            callback.onResult(cursor.getInt(0));
        }
    }

    /** Hands on the item at the index of the kind, or null when there is none. */
    public void get(String kind, int index, IRetCallback<Object> callback) {
        // query appends "LIMIT ? OFFSET ?", so the last two args are a limit of 1 and the
        // zero-based index as the offset.
        List<Object> items = query("kind = ?", new String[]{kind, "1", String.valueOf(index)});
        callback.onResult(items.isEmpty() ? null : items.get(0));
    }

    /** Hands on up to limit items of the kind from offset on, leaving out the given ids. */
    public void get(String kind, List<Integer> excludeIds, int limit, int offset, IRetCallback<List<Object>> callback) {
        // Example: kind "a", excludeIds [3, 7], limit 10, offset 20 gives "kind = ? AND id NOT IN
        // (?, ?)" with args [a, 3, 7, 10, 20]. With no ids, the clause is left out.
        StringBuilder where = new StringBuilder("kind = ?");
        List<String> args = new ArrayList<>();
        args.add(kind);
        if (!excludeIds.isEmpty()) {
            where.append(" AND id NOT IN (");
            for (int i = 0; i < excludeIds.size(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                args.add(String.valueOf(excludeIds.get(i)));
            }
            where.append(")");
        }
        // The limit and then the offset must come last to match the placeholders that query
        // appends.
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));
        callback.onResult(query(where.toString(), args.toArray(new String[0])));
    }

    /**
     * The rows come in id order, so equal arguments give the same page every time.
     */
    private List<Object> query(String where, String[] args) {
        List<Object> items = new ArrayList<>();
        try (Cursor cursor = mOpenHelper.getReadableDatabase().rawQuery("SELECT id, kind, des, key FROM " + mTable
                + " WHERE " + where + " ORDER BY id LIMIT ? OFFSET ?", args)) {
            while (cursor.moveToNext()) {
                items.add(mFactory.create(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return items;
    }
}
