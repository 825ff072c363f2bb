/*
 * Turns each incoming Firebase data message into a system notification. The "title" and "message"
 * entries of its data map become the notification text, and tapping the notification opens
 * MainActivity.
 */
package com.beltafen.PushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.beltafen.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds the data map of the most recent message and is overwritten on each delivery.
     */
    Map<String, String> messageData;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MyFirebaseMsgService", "sendNotification: Notified");

        messageData = remoteMessage.getData();
        String title = messageData.get("title");
        String message = messageData.get("message");

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel must exist before notifying on Android 8 and later. Creating it again with
        // the same id keeps the existing channel, so this runs on every message without adding
        // channels.
        manager.createNotificationChannel(new NotificationChannel("push", "Push messages", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 0 makes each new message replace the notification already shown, so they do
        // not stack.
        manager.notify(0, new Notification.Builder(this, "push").setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(message).setContentIntent(open).setAutoCancel(true).build());
    }
}
