/*
 * Suspends while forwarding to the view model's originFlowProvider.markOverviewEntry, so it must
 * be called from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel

suspend fun markOverview(model: OnboardingHomeScreenViewModel) {
	model.originFlowProvider.markOverviewEntry()
}
