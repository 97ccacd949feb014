/*
 * Checks how the app's Firebase messaging service turns an incoming message into a system
 * notification, under Robolectric. Each test finds the service through the manifest entry for the
 * messaging event, hands it a built RemoteMessage, then reads the notification manager's shadow to
 * see what was posted. A message carrying JSON under the "message" key must post a notification
 * whose title and text come from that JSON and whose tap opens MainActivity. A message without
 * that key must post nothing.
 */
package com.lanvera.streamz.helper.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void messageDataPostsNotificationThatOpensMainScreen() throws Exception {
        PushNotification service = messagingService();

        // The payload is a JSON string stored in the data map under "message"; its title and desc
        // fields are expected as the notification's title and text.
        service.onMessageReceived(new RemoteMessage.Builder("streamz@fcm.googleapis.com")
                .addData("message", "{\"title\":\"New album\",\"desc\":\"Cedar Songs is out now\"}").build());

        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals("New album", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Cedar Songs is out now", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the Intent the content PendingIntent was built from, so checking
        // its component proves where a tap on the notification leads.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void messageWithoutThatDataPostsNothing() throws Exception {
        messagingService().onMessageReceived(new RemoteMessage.Builder("streamz@fcm.googleapis.com").addData("other", "x").build());

        assertEquals(0, shadowOf(notifications()).size());
    }

    /** The service the manifest names for Firebase's message events. */
    @SuppressWarnings("unchecked")
    private static PushNotification messagingService() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the MESSAGING_EVENT action within the app's own package tests the manifest
        // registration as well as the class; the cast below fails if the resolved service is not a
        // PushNotification.
        String name = context.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName()), 0).serviceInfo.name;
        // setupService creates the service through its lifecycle, so it is ready to receive
        // messages before the test calls onMessageReceived.
        return (PushNotification) Robolectric.setupService((Class<? extends Service>) Class.forName(name));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
