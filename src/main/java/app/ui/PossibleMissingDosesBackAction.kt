/*
 * Back action for the possible-missing-doses fragment. It logs the Back button through the
 * fragment's view model with its nav controller, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPossibleMissingDosesFragment

internal class PossibleMissingDosesBackAction(
    private val fragment: G7PensPossibleMissingDosesFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.logNavId(fragment.findNavController(), ButtonName.Back)
        viewModel.navigateUp()
    }
}
