package com.lanvera.streamz.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvera.streamz.ui.main.MainActivity;

/**
 * Started with the main screen; stops playback when the app's task is removed.
 */
public class ExitService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        MainActivity.callExist();
        stopSelf();
    }
}
