/*
 * Gives Room database subclasses one shared way to build a named database instance from a context
 * and the database class.
 */
package com.lanvera.streamz.helper.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Base of the app's Room databases.
 */
public abstract class AppDatabase extends RoomDatabase {

    protected static <T extends RoomDatabase> T createDb(Context context, String name, Class<T> database) {
        return Room.databaseBuilder(context, database, name).build();
    }
}
