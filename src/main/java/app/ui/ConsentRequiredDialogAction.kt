/*
 * Dismiss action for the consent-required dialog: it launches ConsentScreenDisappearedLambda
 * through the view model's bulk data logger, then navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class ConsentRequiredDialogAction(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.bulkDataLogger.launchCoroutine(
            ConsentScreenDisappearedLambda(
                viewModel,
                null
            )
        )

        viewModel.navigateUp()
    }
}
