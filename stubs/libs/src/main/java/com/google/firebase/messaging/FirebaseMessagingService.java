// Stand-in for Firebase Cloud Messaging's service base class, which no registry serves: only what
// the app calls. No push service talks to it; the app's subclass is driven through
// onMessageReceived (a message) and onNewToken (a new registration token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A Service that receives push messages and token changes; subclasses override the callbacks. */
public class FirebaseMessagingService extends Service {

    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The device got a new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
