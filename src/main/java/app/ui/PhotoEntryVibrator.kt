/*
 * Wraps the view model so that invoking it fires its alert vibrator once.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel

class PhotoEntryVibrator(val viewModel: PairingPhotoEntryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.alertVibrator.vibrate()
    }
}
