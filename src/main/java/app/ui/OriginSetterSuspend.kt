/*
 * Suspend lambda that calls setOriginFor on the pairing view model's origin flow provider with
 * fixed arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class OriginSetterSuspend(private val model: OnboardingPairingWearableViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val provider = model.originFlowProvider
        provider.setOriginFor("", 1)
    }
}
