package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

/** Re-reads the location permission and posts the location step's details. */
class StateDetailsUpdateCoroutine(private val model: EnableLocationViewModel) {
    suspend fun run() {
        model._locationStateDetails.postValue(model.createSetupDetail())
    }
}
