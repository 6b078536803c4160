/*
 * Passes the same integer to both found-devices checks on the fragment's view model: first the
 * pairing-code check, then the move-away check.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpFragment

internal class PairingFoundDevicesHandler(private val fragment: PairingUnsuccessfulHelpFragment) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        fragment.viewModel.checkIfFoundDevicesValidForCheckPairingCode(integer)
        fragment.viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(integer)
    }
}
