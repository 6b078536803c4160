/*
 * Suspending action that leaves the safety statements step: it sets the onboarding state to at
 * least APP_SETUP, logs the view's navigation id, then navigates to onboarding setup.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class SafetyStatementsNavigator(
    private val viewModel: OnboardingSafetyStatementsViewModel,
    private val itemView: View,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.onBoardStateChecker.setOnBoardStateAtLeast(OnBoardState.APP_SETUP)

        viewModel.logNavId(itemView)

        viewModel.navigateTo(ResourceProvider.actionFromOnboardingSafetyStatementsToOnboardingSetup)
    }
}
