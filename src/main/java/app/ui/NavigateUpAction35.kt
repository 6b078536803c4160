/*
 * No-argument callback that goes back from the given fragment: it logs a go-back action against
 * the fragment's nav controller through the view model, then asks that same view model to navigate
 * up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

class NavigateUpAction35(
    private val fragment: G7PensSyncDosesBasicConfirmationFragment,
) : () -> Unit {
    override fun invoke() {
        val navigationViewModel =
            G7PensSyncDosesBasicConfirmationFragment.getViewModel(this@NavigateUpAction35.fragment)
        val navController = this@NavigateUpAction35.fragment.findNavController()
        navigationViewModel.logNavId(navController, ButtonAction.GoBack)
        navigationViewModel.navigateUp()
    }
}
