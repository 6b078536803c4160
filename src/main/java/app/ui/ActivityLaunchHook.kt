package app.ui

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object ActivityLaunchHook {
    fun beforeLaunch() {
        LaunchHook.notifyLaunch()
    }

    fun beforeStart() {
        LaunchHook.notifyLaunch()
    }

    fun beforeStartActivity() {
        LaunchHook.notifyLaunch()
    }

    fun onBeforeLaunch() {
        LaunchHook.notifyLaunch()
    }
}
