/*
 * Supplies the composable content of the termination screen: each invocation reads the fragment
 * view model's termination display state and renders it with navigate-up and log-navigation
 * actions bound to the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment

class BtoTerminationContent(
    private val fragment: BtoTerminationFragment,
) : Function0<Unit> {
    @Composable
    override fun invoke() {
        val terminationDisplayState = fragment.viewModel.terminationDisplayState
        showTerminationContent(
            terminationDisplayState = terminationDisplayState,
            navigateUpAction = NavigateUpAction21(fragment),
            navigateToBtoLogAction = BtoTerminationLogAction(fragment),
        )
    }
}
