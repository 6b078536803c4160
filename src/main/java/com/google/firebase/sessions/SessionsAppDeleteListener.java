/*
 * Clears the lifecycle client on the sessions activity-lifecycle callbacks singleton whenever a
 * Firebase app is deleted.
 */
package com.google.firebase.sessions;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

public final class SessionsAppDeleteListener implements FirebaseAppLifecycleListener {
    @Override
    public final void onDeleted(String firebaseAppName, FirebaseOptions options) {
        SessionsActivityLifecycleCallbacks.INSTANCE.setLifecycleClient(null);
    }
}
