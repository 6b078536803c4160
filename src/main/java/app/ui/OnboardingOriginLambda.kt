/*
 * Runs as a suspend callback that first clears the origin flow provider's overview context, then
 * records a new origin with the value 2.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel

@MarkerAnnotation
class OnboardingOriginLambda(
    val m: OnboardingHomeScreenViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        m.originFlowProvider.clearOverviewContext()
        m.originFlowProvider.setOriginFor(
            UomScreenKt.unscramble("", (PcgRandom.getSeedInt() xor 1999).toShort(), (PcgRandom.getSeedInt() xor 5749).toShort()),
            2
        )
    }
}
