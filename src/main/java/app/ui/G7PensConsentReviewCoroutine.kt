/*
 * Logs the navigation with the given button name. It then records insulin pen setup as the
 * previous screen for data consents and sets the pen user status to running. Last, it navigates
 * from connections to the pen consent view.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun G7PensConsentReviewCoroutine(
    viewModel: G7PensConsentReviewViewModel,
    navController: NavController,
    buttonName: ButtonName,
) {
    viewModel.logNavId(navController, buttonName)
    // the consent review is the pen setup's consent step
    viewModel.g7PenOnboardingChecker.setDataConsentsPreviousScreen(ConsentStep.INSULIN_PEN_SETUP)

    viewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)

    viewModel.navigateTo(ResourceProvider.actionFromConnectionsToG7PensConsentView)
}
