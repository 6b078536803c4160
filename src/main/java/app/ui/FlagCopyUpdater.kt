/*
 * Function object copying a ReportsState with only recordingEnabled set to its fixed flag.
 */
package app.ui

class FlagCopyUpdater(private val enabled: Boolean) : (ReportsState) -> ReportsState {
    override fun invoke(it: ReportsState) = it.copy(recordingEnabled = enabled)
}
