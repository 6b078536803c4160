package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Sets the origin of the flow, then navigates to the pairing wearable help screen.
 */
@DeveloperLoggerEntitiesMarker
class SetOriginAndNavigate(private val model: OnboardingPairingWearableViewModel) {
    suspend operator fun invoke() {
        model.originFlowProvider.setOriginFor(
            DualKeyStringDecoder.decode("", (MaskKey.current() xor 0x5834).toShort(), (MaskKey.current() xor 0x2a5).toShort()),
            2
        )
        model.navigateTo(ResourceProvider.actionOnboardingPairingWearableToPairingWearableHelp)
    }
}
