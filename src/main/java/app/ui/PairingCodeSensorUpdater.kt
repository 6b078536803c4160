package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel

/**
 * Posts the pairing code from the core SDK event sender as the view model's sensor id.
 */
internal class PairingCodeSensorUpdater(private val model: OnboardingEditPairingCodeDialogViewModel) {
    suspend operator fun invoke() {
        model.sensorId.postValue(model.coreSdkEventSender.getPairingCode())
    }
}
