package common

import app.ui.LaunchHook

/** The hook run before an activity start, as some callers name it: see [LaunchHook]. */
object LaunchHooks {
    fun beforeStartActivity() {
        LaunchHook.notifyLaunch()
    }
}
