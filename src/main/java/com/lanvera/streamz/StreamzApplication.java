package com.lanvera.streamz;

import com.lanvera.ext.strom.App;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;

/**
 * The application: opens the downloads database at start.
 */
public class StreamzApplication extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseUtil.init(this);
    }
}
