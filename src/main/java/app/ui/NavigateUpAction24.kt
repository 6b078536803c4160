/*
 * Click handler for the bonded-pen error dialog that logs the IUnderstand press and then navigates
 * up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensIsBondedNovoOrLillyErrorDialogFragment

class NavigateUpAction24(val fragment: G7PensIsBondedNovoOrLillyErrorDialogFragment) : () -> Unit {
    override fun invoke() {
        val navigationViewModel = this.fragment.viewModel
        // findNavController throws if the fragment has no NavController, so this handler only
        // works while the fragment sits in a navigation host.
        val findNavController = this.fragment.findNavController()
        navigationViewModel.logNavId(findNavController, ButtonName.IUnderstand)
        navigationViewModel.navigateUp()
    }
}
