package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Handles navigation for the consent review screen.
 * Sets the g7PenOnboardingChecker user status to RUNNING and navigates to the appropriate screen based on pen brand.
 */
@Suppress("unused")
suspend fun consentReviewNavigationAction(
    model: G7PensConsentReviewViewModel,
    controller: NavController,
    buttonName: ButtonName
) {
    model.logNavId(controller, buttonName)
    model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
    val action = when (model.g7PenNavigationResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromConnectionsToG7PensOverviewScreen
        InsulinPenBrand.PelbeRa -> ResourceProvider.actionFromConnectionsToG7PensSelectNovoPenType
    }
    model.navigateTo(action)
}
