/*
 * Renders DexListSheet with a dose state, a built UI state and a shared dialog action.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object InsulinScreenContent {
    @Composable
    operator fun invoke() {
        // Created without remember, so each recomposition gets a new instance.
        val medicationDoseState: MedicationDoseState = MedicationDoseState()
        val buildUiState = StateFactory2.buildUiState()
        val dialogItemAction = DialogItemAction2.instance
        DexListSheet(medicationDoseState, buildUiState, dialogItemAction)
    }
}
