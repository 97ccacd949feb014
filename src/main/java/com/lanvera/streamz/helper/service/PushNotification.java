/*
 * Receives Firebase Cloud Messaging messages and turns a JSON string under the data key "message"
 * into a system notification that opens MainActivity when tapped. onMessageReceived parses out the
 * title and desc fields and passes them to showNotification, which builds the notification, makes
 * sure its channel exists on Android O and later, and posts it. Messages with no "message" entry,
 * or whose JSON lacks either field, produce no notification.
 */
package com.lanvera.streamz.helper.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvera.streamz.ui.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification extends FirebaseMessagingService {

    /**
     * The channel id is shared by the builder and the channel created below; on O and later a
     * notification only shows if its channel exists.
     */
    public String CHANNEL_ID = "example_channel";
    public String CHANNEL_NAME = "example_channel";
    public String CHANNEL_DESC = "example_channel notification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a data payload.
        String message = remoteMessage.getData().get("message");

        Log.d("message", String.valueOf(message));
        // A missing "message" key yields null from the data map, and the message is then ignored.
        if (message != null) {

            try {
                // A malformed string, or a missing "title" or "desc" from getString, throws
                // JSONException, caught below, so nothing is shown.
                JSONObject jsonObject = new JSONObject(message);

                String notificationTitle = jsonObject.getString("title");
                String notificationText = jsonObject.getString("desc");

                showNotification(notificationTitle, notificationText);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    public void showNotification(String title, String desc) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, updated in place rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                        .setContentTitle(title)
                        .setContentText(desc)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification channels are required from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

            mChannel.setDescription(CHANNEL_DESC);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Fixed id 0 means each new notification replaces the previous one rather than stacking.
        notificationManager.notify(0, mBuilder.build());

    }
}
