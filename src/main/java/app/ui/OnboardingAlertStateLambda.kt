/*
 * Builds a LiveData of the alert state that is filtered by whether onboarding has finished.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class OnboardingAlertStateLambda(
    @JvmField val model: OnboardingPairingWearableViewModel,
    @JvmField val hub: AlertsServiceLiveDataHub,
) {
    suspend fun loadAlertState(): LiveData<Boolean> {
        // Read once per call, so the completion flag stays fixed for the life of the returned
        // LiveData.
        val isOnboardComplete = model.onBoardStateChecker
            .isOnBoardingCompleted()
        return hub.alertStateLiveData.switchMap(
            SuppressedNowAlertFunction(isOnboardComplete) as (Any?) -> LiveData<Boolean>
        )
    }
}
