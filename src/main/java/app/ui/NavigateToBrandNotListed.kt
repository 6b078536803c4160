/*
 * On each call, looks up the dialog's navigation controller and hands it, with the given Int, to
 * the dialog's navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingInsulinBrandNotListedDialog

class NavigateToBrandNotListed(private val dialog: G7PensOnboardingInsulinBrandNotListedDialog) : (Int) -> Unit {
    override fun invoke(fragment: Int) {
        dialog.navigateTo(dialog.findNavController(), fragment)
    }
}
