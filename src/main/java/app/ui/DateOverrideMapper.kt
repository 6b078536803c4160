/*
 * Maps a report view state to a copy whose date is replaced by the stored date.
 */
package app.ui

import java.time.LocalDate

class DateOverrideMapper(private val date: LocalDate) : (ReportViewState) -> ReportViewState {
  override fun invoke(state: ReportViewState): ReportViewState = state.copy(date = date)
}
