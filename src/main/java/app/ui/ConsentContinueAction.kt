/*
 * Handles the consent dialog's Continue tap: it logs the button press through the fragment's view
 * model, then has that view model open the consent data web view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment
import kotlin.jvm.functions.Function0

class ConsentContinueAction(@JvmField val fragment: BtoOnboardingConsentRequiredDialogFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentRequiredDialog, ButtonAction.Continue)
        viewModel.showConsentDataWebView()
    }
}
