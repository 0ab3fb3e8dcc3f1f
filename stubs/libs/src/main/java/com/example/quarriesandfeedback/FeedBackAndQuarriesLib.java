// Stand-in for the quarriesandfeedback library (a floating "queries and feedback" button), which no
// registry serves: only what the app calls.
package com.example.quarriesandfeedback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the app's foreground activity (the one a screenshot shows) and the listener. */
public final class FeedBackAndQuarriesLib {
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static CallBackImageEditor listener;

    private FeedBackAndQuarriesLib() {
    }

    public static void setUpLib(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static void setListener(CallBackImageEditor callBackImageEditor) {
        listener = callBackImageEditor;
    }

    static CallBackImageEditor getListener() {
        return listener;
    }

    static Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
