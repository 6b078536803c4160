/*
 * Renders the brand-not-listed screen for the given dialog. It obtains the dialog's view model and
 * navigation controller and passes them, with a dismiss action, to BrandNotListedScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingInsulinBrandNotListedDialog

class InsulinBrandNotListedContent2(private val dialog: G7PensOnboardingInsulinBrandNotListedDialog) {

    @Composable
    fun renderContent() {
        val viewModel = G7PensOnboardingInsulinBrandNotListedDialog.getViewModel(dialog)
        // findNavController throws if the dialog is not hosted within a navigation graph.
        val navController = dialog.findNavController()
        val actions = BrandNotListedDismissAction(dialog)
        InsulinPenScreens.BrandNotListedScreen(viewModel = viewModel, navController = navController, actions = actions)
    }
}
