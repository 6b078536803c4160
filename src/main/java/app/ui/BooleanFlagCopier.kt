package app.ui

/**
 * Returns a copy of the state in which only includeEstimatedAvgGlucose is replaced by [enabled].
 */
class BooleanFlagCopier(private val enabled: Boolean) : (ReportViewState) -> ReportViewState {

    override fun invoke(current: ReportViewState): ReportViewState = current.copy(
        includeEstimatedAvgGlucose = enabled,
    )
}
