/*
 * Click handler that, once a sensor type is selected, optionally advances onboarding progress,
 * stores the choice on the product view model and then calls onDone.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class SelectSensorTypeAction(
    @JvmField val selectionState: MutableState<SensorType?>,
    @JvmField val autoNext: Boolean,
    @JvmField val progressViewModel: OnboardingProgressViewModel,
    @JvmField val viewModel: SelectProductViewModel,
    @JvmField val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // With no selection nothing happens, not even onDone.
        selectionState.value?.let { sensorType ->
            if (autoNext) {
                // Progress advances before the selection is stored.
                progressViewModel.next()
            }
            viewModel.setUserSelectionSensorType(sensorType = sensorType)
            onDone()
        }
    }
}
