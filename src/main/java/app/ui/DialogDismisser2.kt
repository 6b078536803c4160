/*
 * Boolean callback that dismisses the fragment's dialog only when given true; false leaves it
 * showing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpDialogFragment

class DialogDismisser2(private val fragment: TransmitterPairingHelpDialogFragment) : (Boolean) -> Unit {

    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            fragment.requireDialog().dismiss()
        }
    }
}
