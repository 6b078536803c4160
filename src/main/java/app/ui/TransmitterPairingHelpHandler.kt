/*
 * Passes an integer from the pairing help dialog to its view model, which runs two device-validity
 * checks in order on the same value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpDialogFragment

class TransmitterPairingHelpHandler(
    val `this$0`: TransmitterPairingHelpDialogFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        `this$0`.viewModel.checkIfFoundDevicesValidForCheckPairingCode(p1)
        `this$0`.viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(p1)
    }
}
