package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyStatementViewModel
import kotlinx.coroutines.flow.update

/**
 * Function reference on [SafetyStatementViewModel] that sets the acknowledged flag of its UI state.
 */
class SafetyStatementResetFunction(private val receiver: SafetyStatementViewModel) : () -> Unit {
    override fun invoke() {
        receiver._uiState.update { (it as SafetyStatementUiState).copy(isAcknowledged = true) }
    }
}
