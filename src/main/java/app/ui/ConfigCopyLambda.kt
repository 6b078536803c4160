/*
 * Returns a copy of the given reports state whose graph thresholds are replaced by the held config
 * holder.
 */
package app.ui

class ConfigCopyLambda(val configHolder: ConfigHolder) : Function1<ReportsUiState, ReportsUiState> {

    override fun invoke(state: ReportsUiState) =
        state.copy(graphThresholds = configHolder)
}
