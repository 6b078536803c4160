package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel
import kotlinx.coroutines.CoroutineScope

internal class PairingAlertStateSwitchLambda(
    val onboardingWearablePairingVm: OnboardingPairingWearableViewModel,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub
) : suspend (CoroutineScope) -> LiveData<PairingAlertState> {
    override suspend operator fun invoke(scope: CoroutineScope): LiveData<PairingAlertState> {
        val onBoardingCompleted = onboardingWearablePairingVm.onBoardStateChecker.isOnBoardingCompleted()
        return Transformations.switchMap(alertsServiceLiveDataHub.alertStateLiveData, TransmitterNotFoundNowFunction(onBoardingCompleted))
    }
}
