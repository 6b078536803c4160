package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.TurnOnLocationFragment

class LocationEnableCallback(private val fragment: TurnOnLocationFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            val viewModel: EnableLocationViewModel = TurnOnLocationFragment.viewModelOf(fragment)
            val view = fragment.requireView()
            viewModel.enableLocation(view)
        }
    }
}
