package com.beltafen.PushNotification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Map messageData;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MyFirebaseMsgService", "sendNotification: Notified");

        messageData = remoteMessage.getData();
        String title = (String) messageData.get("title");
        String message = (String) messageData.get("message");
    }
}
