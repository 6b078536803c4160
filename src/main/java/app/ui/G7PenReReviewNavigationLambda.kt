/*
 * Builds a suspend action for the G7 pens re-review consent screen that logs the skip-and-pair
 * navigation, sets the pen user status to RUNNING, then navigates by the onboarding resource's pen
 * brand.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.ActionIds
import app.ui.ButtonName
import app.ui.InsulinPenBrand
import app.ui.PenUserStatus

internal fun G7PenReReviewNavigationLambda(
    model: G7PensReReviewConsentViewModel,
    navController: NavController
): suspend () -> Unit = {
    val viewModel = model
    viewModel.logNavId(navController, ButtonName.G7PensGoToSkipAndPair)
    // always use RUNNING here
    viewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
    when (viewModel.g7PenOnBoardingResource.insulinPenBrand) {
        // LillyTempo goes to the shared G7 pens onboarding action from ResourceProvider.
        InsulinPenBrand.LillyTempo -> {
            viewModel.g7PenNavigationResource.run {
                viewModel.navigateTo(ResourceProvider.actionFromG7PensReReviewConsentToG7PensOnboarding)
            }
        }
        // PelbeRa has its own onboarding action id.
        InsulinPenBrand.PelbeRa -> {
            viewModel.navigateTo(ActionIds.G7PensPelbeRaOnboarding)
        }
    }
}
