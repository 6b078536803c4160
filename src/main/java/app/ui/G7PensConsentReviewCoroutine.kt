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
    viewModel.g7PenOnboardingChecker.dataConsentsPreviousScreen =
        OnboardingScreens.REVIEW_CONSENTS

    viewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)

    viewModel.navigateTo(ResourceProvider.actionFromConnectionsToG7PensConsentView)
}
