package app.ui

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object LaunchTracker {
    fun onActivityLaunch() {
        LaunchHook.notifyLaunch()
    }

    fun onLaunch() {
        LaunchHook.notifyLaunch()
    }
}
