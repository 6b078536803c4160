/*
 * Handles a back action on the support help screen. It resolves the fragment's view model, logs a
 * Back navigation id against the fragment's nav controller, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment

internal class SupportHelpCallbackOne(private val fragment: SupportHelpFragment) : () -> Unit {
    override fun invoke() {
        SupportHelpFragment.resolveViewModel(fragment).let {
            var navController = fragment.findNavController()
            it.logNavId(navController, NavId.Back)
            it.navigateUp()
        }
    }
}
