/*
 * Composable content that hands the given host fragment's view model and its navigation controller
 * to MaxAttemptTimeComposable.restartApp on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensSelectNovoPenTypeHostFragment

class NovoPenTypeNavigationContent(val fragment: G7PensSelectNovoPenTypeHostFragment) {
	@Composable
	operator fun invoke() {
		MaxAttemptTimeComposable.restartApp(navigationViewModel = fragment.viewModel, navController = fragment.findNavController())
	}
}
