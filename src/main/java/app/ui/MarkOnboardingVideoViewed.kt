/*
 * When this suspend action runs, it records through the view model's checker that the user has
 * viewed the prime onboarding video.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeViewModel

@GeneratedMarker
class MarkOnboardingVideoViewed(
    private val viewModel: G7PensWhatIsPrimeViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val seed = DecoderSeed.value()
        // The key is computed from the seed on each call.
        viewModel.g7PensOnBoardingPrimeChecker.setHasUserViewedOnboardingVideo(
            KeyedStringDecoder.decode("", ((16470.inv() and seed) or (seed.inv() and 0x4056)).toShort()),
            true
        )
    }
}
