package com.lanvera.streamz.helper.data.database;

import android.content.Context;

import com.lanvera.streamz.R;

/**
 * Provides the database instance an manages the database initialization process.
 */
public abstract class StreamzDatabase extends AppDatabase {

    /**
     * volatile lets the unsynchronized first check in init see a fully built instance published by
     * another thread.
     */
    private static volatile StreamzDatabase sInstance;

    protected StreamzDatabase() {
        //non-public constructor
    }

    /**
     * Provides the database instance of the database.
     *
     * @return Instance of the {@link StreamzDatabase}
     */
    public static synchronized StreamzDatabase on() {
        // Returns null until init has run.
        return sInstance;
    }

    /**
     * Initializes the database. This method must be executed before calling any other method of
     * this class.
     *
     * @param application The application context needed to create the database.
     */
    public static void init(Context application) {
        // Double-checked locking: the outer check skips the lock once the database exists, and the
        // inner check stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (StreamzDatabase.class) {
                if (sInstance == null) {
                    // The database file is named after the app_name string resource, so changing
                    // that string points the app at a new, empty database.
                    sInstance = createDb(application,
                            application.getString(R.string.app_name), StreamzDatabase.class);
                }
            }
        }
    }

    public abstract StreamzCustomDao streamzDatabaseUtilDao();
}
