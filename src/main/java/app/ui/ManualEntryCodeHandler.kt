/*
 * Handles each manual code edit by storing the text in the view model's UI state together with its
 * validity.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel
import kotlinx.coroutines.flow.update

class ManualEntryCodeHandler(private val viewModel: SensorCodeManualEntryViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel._uiState.update {
            it.copy(code = value, isValid = viewModel.validator.isManualEntryValid(value))
        }
    }
}
