package common

import app.ui.LaunchHook

/** The hook run before an activity start, as some callers name it: see [app.ui.LaunchHook]. */
object ExternalLaunch {
    fun prepare() {
        LaunchHook.notifyLaunch()
    }
}
