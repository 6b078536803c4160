/*
 * Suspending action that clears the overview context held by the view model's origin flow
 * provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel

class ClearOverviewContextAction(private val viewModel: OnboardingHomeScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.originFlowProvider.clearOverviewContext()
    }
}
