// Stand-in for Firebase Crashlytics, which no registry serves: only what the app calls. Reports go
// to the device log instead of a crash reporting service.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Keeps breadcrumbs and non-fatal reports in the device log. */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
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
        Log.w(TAG, "Non-fatal report", throwable);
    }
}
