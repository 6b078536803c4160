/*
 * Suspending navigation step for re-reviewing pen data consents: it logs the button press, records
 * re-review as the consent flow's previous screen and marks the user as running, then navigates
 * according to the pen brand.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonName
import app.ui.ConsentStep
import app.ui.InsulinPenBrand
import app.ui.NavigationIds
import app.ui.PenUserStatus

suspend fun G7PenReReviewConsentNavigation(model: G7PensReReviewConsentViewModel, controller: NavController): Unit {
    model.logNavId(controller, ButtonName.G7PensGoToReviewConsent)
    model.g7PenOnboardingChecker.setDataConsentsPreviousScreen(ConsentStep.REREVIEW_CONSENTS)
    model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
    // Each brand maps to its own destination: LillyTempo uses the consent review action from the
    // resource provider, and PelbeRa uses its own review-consents navigation id.
    return when (model.g7PenOnBoardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> {
            model.g7PenNavigationResource
            model.navigateTo(ResourceProvider.actionFromG7PensReReviewConsentToConsentReview)
        }
        InsulinPenBrand.PelbeRa -> model.navigateTo(NavigationIds.g7_pens_novo_nordisk_review_consents)
    }
}
