// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served): the service the app
// extends, with the two callbacks it overrides. A caller (or a test) delivers tokens and messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
