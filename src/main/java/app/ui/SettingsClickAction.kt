/*
 * A click handler that forwards a settings click to the location fragment's view model, passing
 * the Compose view and the NavController found from that view.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class SettingsClickAction(
    private val fragment: EnableLocationFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke () {
        fragment.viewModel.onSettingsClicked(view, view.findNavController())
    }
}
