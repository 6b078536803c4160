/*
 * Wraps a GlucoseEventDisplay so it can serve as a DetailsUiState.
 */
package app.ui

data class DetailsUiStateWrapper(val state: GlucoseEventDisplay) : DetailsUiState
