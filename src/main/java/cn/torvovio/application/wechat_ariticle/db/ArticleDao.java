/*
 * Keeps a SQLite table of articles the user has read, keyed by article id. record writes a row and
 * replaces any row with the same id. queryAll reads every row back as ArticleItem objects in
 * descending rowid order. delete removes one id and deleteAll removes every row. Each call opens
 * the database through SQLiteOpenHelper, which runs onCreate to make the table the first time it
 * is used.
 */
package cn.torvovio.application.wechat_ariticle.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The read history. Recording an article again replaces its row, which makes it the newest.
 */
public class ArticleDao extends SQLiteOpenHelper {

    private static final String TABLE = "read_history";

    public ArticleDao(Context context) {
        // Database file and schema version 1. Raising the number calls onUpgrade, whose empty body
        // leaves the existing table as it is.
        super(context, "article.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, which is what lets record's CONFLICT_REPLACE find the earlier row
        // for the same article.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT, url TEXT,"
                + " user_name TEXT, date TEXT, content_img TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void record(ArticleItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("title", item.getTitle());
        values.put("url", item.getUrl());
        values.put("user_name", item.getUserName());
        values.put("date", item.getDate());
        values.put("content_img", item.getContentImg());
        // CONFLICT_REPLACE deletes the conflicting row and inserts a new one with a higher rowid.
        // For example, recording a1, a2 and then a1 again leaves the rowid order a2, a1.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Newest first: a replaced row gets the next rowid.
     */
    public List<ArticleItem> queryAll() {
        List<ArticleItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "rowid DESC");
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so the column order in CREATE TABLE doesn't matter. A
            // missing column throws IllegalArgumentException.
            items.add(new ArticleItem(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("user_name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("content_img"))));
        }
        cursor.close();
        return items;
    }

    public void delete(String id) {
        // The id is a bound argument. An id with no row deletes nothing.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
