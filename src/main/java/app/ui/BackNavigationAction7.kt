/*
 * Back callback for the pen brand details fragment: it logs the Back action against the fragment's
 * nav controller, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

internal class BackNavigationAction7(val fragment: G7PensBrandDetailsFragment)
    : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.logNavId(fragment.findNavController(), ButtonAction.Back)
        fragment.viewModel.navigateUp()
    }
}
