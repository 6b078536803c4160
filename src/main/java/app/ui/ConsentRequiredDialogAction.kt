package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class ConsentRequiredDialogAction(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = BtoOnboardingConsentRequiredDialogFragment.viewModelOf(fragment)

        viewModel.bulkDataLogger.launchCoroutine(
            ConsentScreenDisappearedLambda(
                viewModel,
                null
            )
        )

        viewModel.navigateUp()
    }
}
