// Stand-in for Firebase Instance ID's InstanceIdResult, which no registry serves: only what the
// app calls.
package com.google.firebase.iid;

/** The device's registration token, as FirebaseInstanceId hands it out. */
public interface InstanceIdResult {
    String getToken();
}
