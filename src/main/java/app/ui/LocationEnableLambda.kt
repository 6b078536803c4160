/*
 * Only a true result resets the permission-request flag and enables location; false or null does
 * nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class LocationEnableLambda(
    private val fragment: EnableLocationFragment,
) : (Boolean?) -> Unit {

    override fun invoke(enabled: Boolean?) {
        if (enabled == true) {
            fragment.viewModel._requestLocationPermission.postValue(false)
            fragment.viewModel.enableLocation(fragment.requireView())
        }
    }
}
