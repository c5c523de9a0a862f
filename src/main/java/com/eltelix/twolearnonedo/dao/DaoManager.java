/*
 * Singleton that opens the SQLite database and holds one DaoSession over it. The database file is
 * named after the logged-in account read from the LOGIN_USER preferences, and party_db is used
 * when no account is stored. getDaoSession opens the database lazily on first use.
 */
package com.eltelix.twolearnonedo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.util.StringUtils;

/**
 * des:数据库管理类
 */
public class DaoManager {

    private String dbname = "party_db";
    private DaoSession daoSession;
    private DaoMaster daoMaster;

    private SQLiteDatabase db;

    private DaoManager() {
    }

    /**
     * The holder class delays creating the single instance until getInstance first touches it.
     */
    private static class Holder {
        static final DaoManager instance = new DaoManager();
    }

    public static synchronized DaoManager getInstance() {
        return Holder.instance;
    }

    public void init() {
    }


    /**
     * Each call opens a new helper and replaces db, daoMaster and daoSession, so calling it after
     * the stored account changes switches to that account's database file.
     */
    public void init(Context context) {
        String account = TwoLearnApplication.getApp().getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE).getString("ACCOUNT", "");
        if (!StringUtils.isEmpty(account)) dbname = account;
        KLog.e("dbname", "dbname:" + dbname);
        DaoMaster.DevOpenHelper mHelper = new DaoMaster.DevOpenHelper(context, dbname, null);
        db = mHelper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Opens the database only while no session exists, so a later account change takes effect only
     * through a direct call to init.
     */
    public DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            init(context);
        }
        return daoSession;
    }
}
