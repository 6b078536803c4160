/*
 * Returns a copy of a reports state with the given lookback window, the given time and two
 * analytics settings from the view model applied.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import java.time.LocalDateTime

class OverviewStateUpdater(
    private val model: OverviewViewModel,
    private val window: LookbackWindow,
    private val time: LocalDateTime
) : (ReportsState) -> ReportsState {

    override fun invoke(reportsState: ReportsState): ReportsState {
        val isTwentyFourHour = model.analyticsConfig.is24HrFormat
        val showMixedInsulinExclusionNote = model.analyticsConfig.showMixedInsulinExclusionNote
        // The expanded field comes from the mixed-insulin exclusion note setting, so it matches
        // that setting. All other fields are copied unchanged from the input.
        return reportsState.copy(dateRange = window, dateTime = time, use24HourFormat = isTwentyFourHour, expanded = showMixedInsulinExclusionNote)
    }
}
