/*
 * Forwards a destination id to the dialog's navigateTo, taking the nav controller from the dialog
 * itself and passing false as the last argument.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenDialog

class NavigateToIdLambda(val dialog: G7PensCancelSetupBeforePairingNovoPenDialog) : (Int)->Unit {
    override fun invoke(navId: Int) {
        dialog.navigateTo(dialog.findNavController(), navId, false)
    }
}
