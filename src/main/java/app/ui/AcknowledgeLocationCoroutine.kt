/*
 * Marks location permissions as acknowledged on the view model's checker, then posts true to its
 * dismiss-dialog LiveData.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

class AcknowledgeLocationCoroutine(
    private val model: EnableLocationViewModel,
) {
    suspend fun acknowledge() {
        model.acknowledgeDismissalChecker.acknowledgeLocationPermissions(true)
        model._dismissDialog.postValue(true)
        return
    }
}
