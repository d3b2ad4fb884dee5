package com.leon.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.leon.base.base.BaseApp;
import com.leon.base.model.gaokao.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in a local SQLite database. Values are bound as parameters.
 */
public class DBUtils extends SQLiteOpenHelper {

    private static DBUtils instance;
    private final Context context;

    private DBUtils(Context context) {
        super(context, "search_history.db", null, 1);
        this.context = context;
    }

    public static synchronized DBUtils getInstance() {
        // Tied to the running application; a new application object gets a new helper.
        if (instance == null || instance.context != BaseApp.app) {
            instance = new DBUtils(BaseApp.app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A text already stored is removed first, so it is listed once, as the newest.
     */
    public void addSearchHistory(String content) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("search_history", "content = ?", new String[]{content});
        ContentValues values = new ContentValues();
        values.put("content", content);
        db.insert("search_history", null, values);
    }

    /**
     * Newest first.
     */
    public List<SearchHistory> searchHistoryList() {
        List<SearchHistory> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, content FROM search_history ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            list.add(new SearchHistory(cursor.getLong(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }

    public void clearSearchHistory() {
        getWritableDatabase().delete("search_history", null, null);
    }
}
