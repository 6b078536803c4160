/*
 * Suspending action that tells the view model's prime checker the onboarding video has been
 * viewed, passing a PenCipher-decoded value and true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionViewModel

class SetOnboardingVideoViewed(
    val model: G7PensPrimeDetectionViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.g7PensOnBoardingPrimeChecker.setHasUserViewedOnboardingVideo(
            PenCipher.decode(
                "",
                (PenSeed.value() xor 0x2cf5).toShort(),
                (PenSeed.value() xor 0x56a7).toShort()
            ),
            true
        )
    }
}
