/*
 * Reacts to a Boolean result by asking the fragment's view model to enable location, passing the
 * fragment's view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class LocationEnableCallback(private val fragment: EnableLocationFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // False does nothing; requireView throws if the fragment has no view.
        if (enabled) {
            val viewModel: EnableLocationViewModel = fragment.viewModel
            val view = fragment.requireView()
            viewModel.enableLocation(view)
        }
    }
}
