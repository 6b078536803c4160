package app.ui

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object ExternalLaunch {
    fun prepare() {
        LaunchHook.notifyLaunch()
    }
}
