/*
 * One suspending invocation updates the pen onboarding status and then picks one of two navigation
 * actions from the view model's navigation resource.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenViewModel

object OnboardingNavigationLambda {

    // Marks pen onboarding as running, then routes to pen type selection or to the data consent screen.
    suspend operator fun invoke(g7PensOverviewNovoPenViewModel: G7PensOverviewNovoPenViewModel) {
        // The status is set before the branch, so it is RUNNING whichever screen follows.
        g7PensOverviewNovoPenViewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)

        // The consent flag is read once at this moment and is not observed afterwards.
        if (g7PensOverviewNovoPenViewModel.g7PensRepository.isG7PensDataConsentsDisabled().value) {
            g7PensOverviewNovoPenViewModel.g7PenNavigationResource.let {
                g7PensOverviewNovoPenViewModel.navigateTo(it.actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType)
            }
        } else {
            g7PensOverviewNovoPenViewModel.g7PenNavigationResource.let {
                g7PensOverviewNovoPenViewModel.navigateTo(it.actionFromG7PensOverviewNovoPenToConnectedPenConsent)
            }
        }
    }
}
