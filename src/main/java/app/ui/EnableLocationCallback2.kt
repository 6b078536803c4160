/*
 * Enables location through the fragment's view model only when called with true. requireView
 * throws if the fragment has no view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class EnableLocationCallback(
    val fragment: EnableLocationFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) fragment.viewModel.enableLocation(fragment.requireView())
    }
}
