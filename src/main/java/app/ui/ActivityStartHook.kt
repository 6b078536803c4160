package app.ui

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object ActivityStartHook {
    fun beforeStart() {
        LaunchHook.notifyLaunch()
    }

    fun beforeStartActivity() {
        LaunchHook.notifyLaunch()
    }

    fun onBeforeStart() {
        LaunchHook.notifyLaunch()
    }
}
