/*
 * Composable holder that renders ShareConsentScreen with its stored flow, consent state and
 * logging manager whenever it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ShareConsentScreenContent(
    private val flow: ShareOnboardingFlow,
    private val consentState: Int,
    private val loggingManager: ConfigRecord2
) {

    @Composable
    operator fun invoke() {
        GetToKnowYourAppScreens.ShareConsentScreen(flow, consentState, loggingManager)
    }
}
