/*
 * Gives the whole app one Room database in the file app_database.db, built lazily with the
 * application context and reached through getInstance and its DAO accessor.
 */
package com.calrifen.live.dao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calrifen.live.AppLike;
import com.calrifen.live.dao.dao.ImNotNoticeDao;

/**
 * The app's Room database (table ImNotNotice, version 1); Room builds AppDataBase_Impl for it.
 */
public abstract class AppDataBase extends RoomDatabase {

    public static final String DB_NAME = "app_database.db";

    private static volatile AppDataBase sInstance;

    public abstract ImNotNoticeDao imNotNoticeDao();

    public static AppDataBase getInstance() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check stops two threads that both passed the first check from building twice.
        if (sInstance == null) {
            synchronized (AppDataBase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(AppLike.sContext, AppDataBase.class, DB_NAME).build();
                }
            }
        }
        return sInstance;
    }
}
