/*
 * Moves the wrapped consent view model to its data-sharing consent screen each time run is called.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

class ConsentScreenSetter(private val viewModel: BtoOnboardingConsentRequiredViewModel) {

    fun run() {
        viewModel.screenState = BtoOnboardingConsentState.ConsentDataSharingScreen
    }

}
