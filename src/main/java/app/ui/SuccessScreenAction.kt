/*
 * Handles Done on the onboarding success screen by logging the button press first and then
 * starting navigation in a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment
import kotlinx.coroutines.launch

class SuccessScreenAction(
    private val fragment: SuccessScreenFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingSuccessScreen, ButtonAction.Done)
        // Because it runs in viewModelScope, the task is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = SuccessNavigationTask(viewModel))
    }
}
