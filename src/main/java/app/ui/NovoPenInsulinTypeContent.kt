/*
 * Builds a composable lambda that shows the insulin-type selection screen for a NovoPen onboarding
 * fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSelectInsulinTypeNovoPenFragment

/**
 * Returns the lambda itself, so the fragment's view model and nav controller are read only when it
 * composes, and the fragment must then be hosted by a NavHost.
 */
fun NovoPenInsulinTypeContent(fragment: G7PensOnboardingSelectInsulinTypeNovoPenFragment) =
    @Composable {
        InsulinTypeScreen(
            fragment.viewModel,
            navController = fragment.findNavController()
        )
    }
