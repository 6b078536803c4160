/*
 * Builds the consent review body from the host fragment, passing the fragment's view model, its
 * navigation controller and whether the configured pen brand is PelbeRa.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewHostFragment

internal class ConsentReviewViewModel(private val hostFragment: G7PensConsentReviewHostFragment) {
    @Composable
    fun Content() {
        // The brand check runs each time Content recomposes, so it follows the current config.
        StringDecoder3.ConsentReviewBody(
            hostFragment.viewModel, hostFragment.findNavController(),
            hostFragment.viewModel.g7PenOnBoardingConfig.insulinPenBrand == InsulinPenBrand.PelbeRa
        )
    }
}
