/*
 * Mirrors activity creation and destruction into the application's openActivities and calls its
 * noActivitiesRunningCallback when a destruction leaves that collection empty; other lifecycle
 * events do nothing.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.fendaria.phoenix.CgmApplicationBase

class ActivityTracker(private val application: CgmApplicationBase) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        application.openActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing first lets the emptiness check count this activity as gone, so destroying the
        // last one fires the callback.
        application.openActivities.remove(activity)
        if (application.noActivitiesRunningCallback != null &&
            application.openActivities.isEmpty()
        ) {
            application.noActivitiesRunningCallback?.perform()
        }
    }
}
