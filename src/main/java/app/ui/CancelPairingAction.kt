/*
 * Forwards a pairing cancellation to the live data hub held by the given view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedViewModel

internal suspend fun cancelPairingAction(model: TransmitterAlreadyPairedViewModel) {
  model.cgmCoreLiveDataHub.cancelPairing()
}
