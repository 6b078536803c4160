/*
 * Handles a press on the remove-sensor control by launching a coroutine on the fragment's view
 * model that reads the alert through its reference. If that alert is gone, it logs a warning and
 * does nothing; otherwise it disables the view, reports the interaction and acknowledges the
 * alert.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

internal class RemoveSensorClickListener(val fragment: CorCheckRemoveSensorFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.launchCoroutine {
            val alertCorAlert: CorAlert? = viewModel.alertReference?.get()

            if (alertCorAlert == null) {
                PhoenixLoggerExtensions.warning("IAM.Cor.CorBottomSheetViewModel",
                    "CorAlertController2 already dereferenced, press ignored.")
                return@launchCoroutine
            }

            // Disabling the view comes before the acknowledgement, so further presses stop
            // reaching this listener.
            view.isEnabled = false
            viewModel.userInteractionNotifier.notifyOfInteraction(UiElement.CorAction)

            alertCorAlert.userAcknowledged()
        }
    }
}
