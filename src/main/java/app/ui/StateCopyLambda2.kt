/*
 * Copies a ReportsUiState, replacing only settings with the held ReportStamp.
 */
package app.ui

internal class StateCopyLambda2(private val settings: ReportStamp) : (ReportsUiState) -> ReportsUiState {
    override fun invoke(state: ReportsUiState): ReportsUiState = state.copy(settings = settings)
}
