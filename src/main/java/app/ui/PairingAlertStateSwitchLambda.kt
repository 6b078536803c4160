/*
 * Suspending factory that reads the onboarding-completed flag once per call and derives a
 * LiveData<Boolean> from the alert-state stream.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel
import kotlinx.coroutines.CoroutineScope

internal class PairingAlertStateSwitchLambda(
    val onboardingWearablePairingVm: OnboardingPairingWearableViewModel,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub
) : suspend (CoroutineScope) -> LiveData<Boolean> {
    override suspend operator fun invoke(scope: CoroutineScope): LiveData<Boolean> {
        val onBoardingCompleted = onboardingWearablePairingVm.onBoardStateChecker.isOnBoardingCompleted()
        // switchMap re-runs the mapper on each alert-state emission and follows only the latest
        // LiveData it returns. The flag captured above stays fixed for the whole lifetime of this
        // result.
        return alertsServiceLiveDataHub.alertStateLiveData.switchMap(TransmitterNotFoundNowFunction(onBoardingCompleted) as (Any?) -> LiveData<Boolean>)
    }
}
