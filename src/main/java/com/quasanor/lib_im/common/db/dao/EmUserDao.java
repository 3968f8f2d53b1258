package com.quasanor.lib_im.common.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quasanor.lib_im.common.db.entity.EmUserEntity;

/**
 * The chat contacts table (em_users): one row per user name.
 */
public class EmUserDao {

    public static final String TABLE = "em_users";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_NICKNAME = "nickname";
    public static final String COLUMN_AVATAR = "avatar";

    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COLUMN_USERNAME + " TEXT PRIMARY KEY NOT NULL, "
            + COLUMN_NICKNAME + " TEXT, "
            + COLUMN_AVATAR + " TEXT)";

    private final SQLiteOpenHelper openHelper;

    public EmUserDao(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Creates the table in a database being created. */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Saves the user; a row with the same user name is replaced. Returns the row id, or -1 when
     * the entity has no user name.
     */
    public long insert(EmUserEntity entity) {
        if (entity == null || entity.getUsername() == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_USERNAME, entity.getUsername());
        values.put(COLUMN_NICKNAME, entity.getNickname());
        values.put(COLUMN_AVATAR, entity.getAvatar());
        return openHelper.getWritableDatabase()
                .insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The saved user with this user name, or null. */
    public EmUserEntity query(String username) {
        try (Cursor cursor = openHelper.getReadableDatabase().query(TABLE, null, COLUMN_USERNAME + " = ?",
                new String[]{username}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            EmUserEntity entity = new EmUserEntity();
            entity.setUsername(username);
            entity.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NICKNAME)));
            entity.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AVATAR)));
            return entity;
        }
    }
}
