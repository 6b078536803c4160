package app.ui

/**
 * The hook run just before the app starts another activity (or an activity for a result). Nothing in the tree
 * registers anything to run there, so a start runs nothing before it.
 */
object LaunchHook {

    fun notifyLaunch() {
    }
}
