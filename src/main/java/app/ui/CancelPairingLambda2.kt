/*
 * Wraps a suspending action that cancels CGM pairing through the live data hub held by the in-app
 * alert dialog view model.
 */
package app.ui

import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel

class CancelPairingLambda2(
    private val model: InAppAlertDialogViewModel,
) {
    suspend operator fun invoke() {
        val cgmCoreLiveDataHub: CgmCoreLiveDataHub = model.cgmCoreLiveDataHub
        cgmCoreLiveDataHub.cancelPairing()
    }
}
