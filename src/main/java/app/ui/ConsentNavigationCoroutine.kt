/*
 * Navigates from the consent re-review step to review consent while pen data consents are enabled,
 * otherwise to pen onboarding.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel

suspend fun ConsentNavigationCoroutine(model: G7PensReReviewConsentViewModel, controller: NavController) {

   if (!model.g7PensRepository.isG7PensDataConsentsDisabled().value) {
       model.goToReviewConsent(controller)
   } else {
      model.goToG7PensOnboarding(controller)
   }
}
