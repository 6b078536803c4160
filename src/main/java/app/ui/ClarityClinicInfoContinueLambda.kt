/*
 * Handles the continue press on the info bottom sheet. Signed-out users get the login dialog.
 * Otherwise the screen state becomes the default, consent-revoke or consent sheet, depending on
 * consent and onboarding. In every case onboarding is then marked completed and the button press
 * is logged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicInfoContinueLambda(
    private val model: ClarityClinicScreenViewModel,
) {
    suspend fun run() {
        if (!model.connectionTracker.authenticated) {
            model._loginDialogState.value = true
        } else {
            val newState = if (model.connectionTracker.hasConsent()) {
                model.screenState.copy(DefaultToken)
            } else if (model.onBoardingStateChecker.isCompleted()) {
                model.onConsentRevokeSheetAppeared()
                model.screenState.copy(ConsentRevokeSheetState)
            } else {
                model.bulkDataLogger.launchCoroutine(
                    ConsentBottomSheetLogEffect(model, null),
                )
                model.screenState.copy(ConsentSheetState)
            }
            model.screenState = newState
        }
        model.onBoardingStateChecker.setState(OnboardingState.COMPLETED)
        model.bulkDataLogger.buttonPress(
            ScreenName.ClarityClinicInfoBottomSheet,
            ButtonAction.ClarityClinicInfoContinue,
        )
    }
}
