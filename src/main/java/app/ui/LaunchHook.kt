package app.ui

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The hooks run just before the app starts another activity (or an activity for a result). A hook is registered
 * with [register]; each start calls [notifyLaunch], which runs them in the order they were registered.
 */
object LaunchHook {

    private val hooks = CopyOnWriteArrayList<() -> Unit>()

    fun register(hook: () -> Unit) {
        hooks.add(hook)
    }

    fun notifyLaunch() {
        hooks.forEach { hook -> hook() }
    }

    fun beforeLaunch() {
        notifyLaunch()
    }
}

/** The hook run before an activity start, as OpenNotificationSettingsAction names it: see [LaunchHook]. */
fun runPreLaunchHook() {
    LaunchHook.notifyLaunch()
}
