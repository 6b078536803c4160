/*
 * Suspending extension that only calls the view model's startPairingProcess.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedViewModel

suspend fun TransmitterAlreadyPairedViewModel.startPairingContinuation() {
    startPairingProcess()
}
