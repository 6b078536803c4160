/*
 * Handles Back on the BTO onboarding recommendations screen. It logs the button press on the
 * fragment's view model, then navigates up, so the log entry comes before the navigation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsFragment

class RecommendationsBackHandler(
    private val fragment: RecommendationsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.let {
            it.bulkDataLogger.buttonPress(
                ScreenName.BtoOnboardingRecommendationsScreen,
                ButtonAction.Back,
            )
            it.navigateUp()
        }
    }
}
