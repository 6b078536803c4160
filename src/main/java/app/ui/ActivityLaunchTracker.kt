package app.ui

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object ActivityLaunchTracker {
    fun onActivityLaunch() {
        LaunchHook.notifyLaunch()
    }

    fun trackLogger() {
        LaunchHook.notifyLaunch()
    }
}
