/*
 * Wraps the pairing view model as a suspending callback that marks the new device certificate as
 * not loaded. The coroutine scope it receives is never used.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

import kotlinx.coroutines.CoroutineScope

internal class PairingCertificateLambda(model: OnboardingPairingWearableViewModel) : suspend (CoroutineScope) -> Unit {
    private val model: OnboardingPairingWearableViewModel

    init {
        this.model = model
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Passing false clears the loaded flag held by the certificate checker.
        model.certificatesLoadedChecker.setNewDeviceCertificateLoaded(false)
    }
}
