/*
 * Finishes the prime onboarding step by recording the video as viewed and logging the Done press.
 * It then reads the previous back stack entry to decide whether to go back or move forward to the
 * prime video screen.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class OnboardingVideoContinuation(
    private val model: G7PensOnboardingPrimeWhatsPrimeTextViewModel,
    private val controller: NavController
) {
    suspend fun continueOnboarding() {
        // This is set before either branch runs, so the flag is recorded whether the user goes
        // back or moves on to the video.
        model.g7PensOnBoardingPrimeChecker.setHasUserViewedOnboardingVideo("", true)
        model.logNavId(controller, ButtonName.Done)
        val entry = controller.previousBackStackEntry
        val id = entry?.destination?.id
        // Go on to the video only when the previous destination is one of these two; otherwise go back
        if ((entry == null || id != ActionIds.WHATS_PRIME_TEXT) &&
            controller.previousBackStackEntry?.destination?.id != ActionIds.WHATS_PRIME_VIDEO
        ) {
            model.navigateUp()
        } else {
            val ref = model.g7PenNavigationResource
            model.navigateTo(ResourceProvider.actionFromOnboardingWhatsPrimeTextToWhatsPrimeVideo)
        }
    }
}
