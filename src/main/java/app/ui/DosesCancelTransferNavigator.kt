/*
 * A navigation callback that takes NavDirections and routes them through the given dialog
 * fragment's own navigateTo method.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesCancelTransferConfirmationDialogFragment

class DosesCancelTransferNavigator(private val fragment: G7PensSyncDosesCancelTransferConfirmationDialogFragment) :
    (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        // The fragment's nav controller is looked up on each call rather than stored.
        fragment.navigateTo(fragment.findNavController(), p1)

    }
}
