/*
 * Builds the next report date selection from the current one, with states mapped from the reports,
 * the given events and the 24-hour flag.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import java.time.LocalDateTime

internal class ReportsStateUpdater(
    private val viewModel: DailyReportsViewModel,
    private val reports: List<BindingMarker>,
    private val events: List<EventItem>
): Function1<ReportDateSelection, ReportDateSelection> {
  /**
   * The time is read on every invocation and isLoading is cleared; any fields not named here carry
   * over through copy.
   */
  override fun invoke(p1: ReportDateSelection) =
      p1.copy(
          states = viewModel.reportsToStatesMapper.mapReportsToStates(reports),
          currentDateTime = LocalDateTime.now(),
          events = events,
          is24HrFormat = viewModel.analyticsConfig.is24HrFormat(),
          isLoading = false,
          showMixedInsulinExclusionNote =
              viewModel.analyticsConfig.showMixedInsulinExclusionNote)
}
