// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging; push messaging
// has no service here). A push is delivered by starting the service with the FCM intent actions: MESSAGING_EVENT or
// RECEIVE carry the data message as extras (-> onMessageReceived), NEW_TOKEN carries "token" (-> onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            boolean message = ACTION_MESSAGING_EVENT.equals(intent.getAction()) || ACTION_RECEIVE.equals(intent.getAction());
            if (message && intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
