/*
 * Acknowledges the in-app sensor-paired alert through the fragment's view model, passing the
 * compose view and the fragment's navigation controller, and then dismisses the fragment's dialog.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertDialogFragment

class AcknowledgeSensorPairedAlertLambda(private val InAppSensorPairedAlertDialogFragment: InAppSensorPairedAlertDialogFragment, private val composeView: ComposeView): () -> Unit{
    override fun invoke() {
        InAppSensorPairedAlertDialogFragment.viewModelSensorPaired.acknowledgeAlert(composeView, InAppSensorPairedAlertDialogFragment.findNavController())
        // Dismissal comes after acknowledgement, so the dialog is still showing while the view
        // model handles the alert; requireDialog throws if the fragment has no dialog.
        InAppSensorPairedAlertDialogFragment.requireDialog().dismiss()
    }
}
