/*
 * Click handler for the unrecoverable-error screen that logs a reset button press and then
 * restarts the hosting activity.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateFragment

class ResetAppClickListener(
    private val fragment: UnrecoverableErrorStateFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.getBulkDataLogger().buttonPress(
            app.ui.ScreenName.UnrecoverableError,
            ButtonName.ResetApp,
        )
        // requireActivity throws if the fragment is detached, after the press is already logged.
        val activity = fragment.requireActivity()
        activity.restart(true)
    }
}
