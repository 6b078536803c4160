/*
 * Next-button handler for the recommendations onboarding screen. It logs the press through the
 * view model's bulkDataLogger first, then navigates to the optimal dosing screen, both on the same
 * view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsFragment

internal class OnboardingNextLambda(private val fragment: RecommendationsFragment) : () -> Unit {
    override fun invoke() {
        return with(fragment.viewModel) { bulkDataLogger.buttonPress(ScreenName.BtoOnboardingRecommendationsScreen, ButtonName.Next); navigateTo(BtoResourceProvider.actionFromBtoOnboardingRecommendationsScreenToOptimalDosing) }
    }
}
