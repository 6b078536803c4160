/*
 * Handles the onboarding action for a pen brand: it sets the pen user status to overview, logs the
 * navigation for the view, then moves from the how-it-works screen to the onboarding overview.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

private suspend fun g7PenBrandOnboardingAction(model: G7PensBrandDetailsViewModel, view: View) {
    // The function suspends, so the status update finishes before logging and navigation begin.
    model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.OVERVIEW)
    model.logNavId(view)
    model.g7PenNavigationResource.run {
        model.navigateTo(
            ResourceProvider.actionFromAddNewDevicesHowItWorksToOnBoardingOverview,
            TrendGraphRangeArgs(true, true, NavigationDefaults.destinationId, true),
        )
    }
}
