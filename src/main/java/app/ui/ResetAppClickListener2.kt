/*
 * Logs the reset button press for the unrecoverable error screen, then restarts the app from the
 * host's activity.
 */
package app.ui

import android.view.View

class ResetAppClickListener2(
    private val host: UnrecoverableErrorFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        UnrecoverableErrorFragment.trackerFor(this.host)
            .buttonPress(ScreenName.UnrecoverableError, ButtonName.ResetApp)
        val fragment = this.host
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        AppLifecycleUtil.restart(activity, true)
    }
}
