package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.TurnOnLocationFragment

class LocationEnableLambda(
    private val fragment: TurnOnLocationFragment,
) : (Boolean?) -> Unit {

    override fun invoke(enabled: Boolean?) {
        if (enabled == true) {
            TurnOnLocationFragment.viewModelOf(fragment)._requestLocationPermission.postValue(false)
            TurnOnLocationFragment.viewModelOf(fragment).enableLocation(fragment.requireView())
        }
    }
}
