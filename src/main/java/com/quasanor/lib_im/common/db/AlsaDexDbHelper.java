package com.quasanor.lib_im.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quasanor.lib_im.common.db.dao.EmUserDao;

/**
 * The chat module's local database (alsadex_im.db), one per process, opened lazily on first use.
 */
public class AlsaDexDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "alsadex_im.db";
    private static final int DB_VERSION = 1;

    private static volatile AlsaDexDbHelper instance;

    private final Context appContext;
    private final EmUserDao userDao;

    private AlsaDexDbHelper(Context appContext) {
        super(appContext, DB_NAME, null, DB_VERSION);
        this.appContext = appContext;
        userDao = new EmUserDao(this);
    }

    /** The helper of this application (a new Application, as in a new process, gets a new one). */
    public static AlsaDexDbHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        AlsaDexDbHelper helper = instance;
        if (helper == null || helper.appContext != appContext) {
            synchronized (AlsaDexDbHelper.class) {
                if (instance == null || instance.appContext != appContext) {
                    instance = new AlsaDexDbHelper(appContext);
                }
                helper = instance;
            }
        }
        return helper;
    }

    /** The chat contacts table. */
    public EmUserDao getUserDao() {
        return userDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        EmUserDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        EmUserDao.createTable(db);
    }
}
