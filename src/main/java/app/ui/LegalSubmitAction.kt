/*
 * Runs the legal web view submit: it logs the button press and the screen disappearing, marks the
 * agreement as submitted, updates the EULA state, and then starts quick glance, all through the
 * activity's members.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalActivity

internal class LegalSubmitAction(private val activity: WebLegalActivity) {
    suspend operator fun invoke() {
        with(activity) {
            bulkDataLogger.buttonPress(ScreenName.LegalWebView, ButtonAction.LegalSubmit)
            bulkDataLogger.screenDisappeared(ScreenName.LegalWebView, ScreenType.Screen)

            // Remember that the legal agreement was submitted
            userKeyValueRepository.setLegalAgreementSubmitted(true)

            changeEulaState()

            quickGlance.start()
        }
    }
}
