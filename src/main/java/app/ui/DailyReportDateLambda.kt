/*
 * Updates a report date selection with a captured date and time, plus the current display flags
 * taken from the view model's analytics config.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel

import java.time.LocalDate
import java.time.LocalDateTime

class DailyReportDateLambda(
    val viewModel: DailyReportsViewModel,
    val date: LocalDate,
    val time: LocalDateTime
) : Function1<ReportDateSelection, ReportDateSelection> {

    override fun invoke(reportDateSelection: ReportDateSelection): ReportDateSelection {
        // The config is read on each call rather than at construction, so later config changes
        // reach the returned copy.
        val is24Hr = viewModel.analyticsConfig.is24HrFormat
        val showNote = viewModel.analyticsConfig.showMixedInsulinExclusionNote
        return reportDateSelection.copy(
            date = date,
            time = time,
            is24HrFormat = is24Hr,
            showMixedInsulinExclusionNote = showNote
        )
    }

}
