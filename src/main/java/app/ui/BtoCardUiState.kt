/*
 * Wraps an InsulinManualDoseDetailState so it can serve as an InsulinManualDoseUiState.
 */
package app.ui

@StateModel
data class BtoCardUiState(
    val state: InsulinManualDoseDetailState
) : InsulinManualDoseUiState
