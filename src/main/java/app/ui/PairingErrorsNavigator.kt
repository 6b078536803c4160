/*
 * Sends the pen pairing errors dialog to a given destination id through the dialog's own
 * navigation controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragment

class PairingErrorsNavigator(val fragment: G7PensPairingErrorsDialogFragment) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
