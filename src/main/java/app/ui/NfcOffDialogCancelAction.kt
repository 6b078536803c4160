/*
 * Cancel action for the NFC-off pen dialog: it first logs the Cancel button against the fragment's
 * nav controller, then navigates up from the dialog.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffDialogFragment

class NfcOffDialogCancelAction(private val fragment: G7PensNFCIsOffDialogFragment) : () -> Unit {
    override fun invoke() {
        G7PensNFCIsOffDialogFragment.navLogger(fragment).logNavId(fragment.findNavController(), ButtonName.Cancel)
        G7PensNFCIsOffDialogFragment.navController(fragment).navigateUp()
    }
}
