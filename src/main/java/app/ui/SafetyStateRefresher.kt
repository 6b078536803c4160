/*
 * Clears the update-dialog flag in the view model's UI state when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyStatementViewModel
import kotlinx.coroutines.flow.update

internal class SafetyStateRefresher(private val viewModel: SafetyStatementViewModel) : () -> Unit {
    override fun invoke() {
        // update applies the copy atomically, so concurrent changes to other state fields are
        // kept.
        viewModel._uiState.update { it.copy(updateDialog = false) }
    }
}
