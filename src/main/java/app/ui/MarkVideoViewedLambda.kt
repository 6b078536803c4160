/*
 * Sets the view model's onboarding-video-viewed flag to true, and only after that suspend call
 * returns, navigates to the onboarding alerts destination.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun markVideoViewed(viewModel: OnboardingAlertsTextVersionViewModel) {
    viewModel.onBoardStateChecker.setHasUserViewedOnboardingVideo(
        "", true
    )
    viewModel.navigateTo(ResourceProvider.actionOnboardingAlertsTVToOnboardingAlerts)
}
