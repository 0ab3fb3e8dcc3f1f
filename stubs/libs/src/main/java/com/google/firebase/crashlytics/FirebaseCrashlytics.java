// Stand-in for Firebase Crashlytics, which no registry serves in a form the build can use: only what
// the app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Writes the crash-report messages and non-fatal exceptions to the device log. */
public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }
}
