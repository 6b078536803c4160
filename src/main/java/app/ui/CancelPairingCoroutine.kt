/*
 * Suspend lambda that tells the model's core SDK event sender to cancel pairing; the coroutine
 * scope argument is not used.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel
import kotlinx.coroutines.CoroutineScope

class CancelPairingCoroutine(
    val `$model`: OnboardingPairingWearableViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        `$model`.coreSdkEventSender.cancelPairing()
    }
}
