/*
 * Callback that saves the fragment view model's dose configuration in a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

import kotlinx.coroutines.launch

class DoseConfigLauncher(
    val fragment: DoseConfigFragment,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        // viewModelScope cancels an unfinished save when the view model is cleared.
        model.viewModelScope.launch {
            saveDoseConfig(model)
        }
    }
}
