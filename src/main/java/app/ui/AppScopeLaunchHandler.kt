/*
 * Launches a PreviousErrorCountSaver block on the activity's appScope whenever invoked, ignoring
 * its Unit argument.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity

class AppScopeLaunchHandler(@JvmField val activity: MainActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        launch(activity.appScope, block = PreviousErrorCountSaver(activity, null))
    }
}
