/*
 * Handles the Done action on the prime detection text screen: it marks a flag on the prime
 * checker, logs the navigation, then inspects the previous back stack entry to choose between
 * navigating up and moving on to the video.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun G7PensOnboardingPrimeDetectionTextViewModel.primeDetectionAction(
    navController: NavController,
) {
    // Passes true before logging and navigating, so it runs whichever branch follows.
    g7PensOnBoardingPrimeChecker.setHasUserViewedOnboardingVideo(
        "",
        true
    )
    logNavId(navController, ButtonAction.Done)

    // A missing previous entry or destination makes the chain yield null, which compares unequal
    // to both ids, so canPop is false.
    val canPop = navController.previousBackStackEntry?.destination?.id == ResourceIds35.ONBOARDING_PRIME_TEXT || navController.previousBackStackEntry?.destination?.id == ResourceIds35.PRIME_DETECTION_VIDEO

    // Only coming from one of these two destinations continues to the prime detection video.
    if (!canPop) {
        navigateUp()
    } else {
        navigateTo(ResourceProvider.actionFromOnboardingPrimeDetectionTextToPrimeDetectionVideo)
    }
}
