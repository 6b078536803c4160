/*
 * Chooses the screen state in order: unfinished onboarding first, then missing consent, otherwise
 * the consented state. Each branch derives the new state from the current screenState through
 * withToken, using the same sourceId and token, and the result replaces model.screenState.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

// Picks the screen state from the onboarding progress and the stored consent.
class ClarityClinicStateUpdate(
    private val model: ClarityClinicScreenViewModel,
    private val sourceId: String,
) {

    suspend operator fun invoke() {
        val onboardingState =
            model.onBoardingStateChecker.getState() == OnboardingState.COMPLETED

        val userHasGivenConsent =
            model.connectionTracker.hasConsent()

        model.userKeyValueRepository

        // When the hub returns null, the token falls back to an empty string, so withToken always
        // gets a non-null value.
        val token = model.hub.retrieveToken() ?: ""

        val updatedState = when {

            !onboardingState -> {
                model.bulkDataLogger.launchCoroutine(
                    ClarityClinicInfoLogger(model, null)
                )
                model.screenState.withToken(
                    IdentityToken.ONBOARDING,
                    sourceId,
                    token
                )
            }

            // Reached only once onboarding is completed, and it also fires the consent-revoke
            // sheet callback.
            !userHasGivenConsent -> {
                model.onConsentRevokeSheetAppeared()
                model.screenState.withToken(
                    NoConsentToken.NO_CONSENT,
                    sourceId,
                    token
                )
            }

            else -> {
                model.screenState.withToken(
                    DefaultToken.CONSENTED,
                    sourceId,
                    token
                )
            }
        }

        model.screenState = updatedState

    }
}
