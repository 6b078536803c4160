/*
 * Cancels pairing through the model's core SDK sender, then resets the
 * new-device-certificate-loaded flag to false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel

suspend fun CancelPairingEffect(model: PairingUnsuccessfulHelpViewModel) {
    model.coreSdkEventSender.cancelPairing()
    model.certificatesLoadedChecker.setNewDeviceCertificateLoaded(false)
}
