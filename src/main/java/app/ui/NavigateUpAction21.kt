/*
 * Works as a no-argument callback that asks the fragment's view model to launch clearPenConflict,
 * then navigate up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment

class NavigateUpAction21(private val fragment: BtoTerminationFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launchCoroutine { viewModel.clearPenConflict() }
        viewModel.navigateUp()
    }
}
