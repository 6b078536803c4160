package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * ReportDateSelection - UI state model for the Report screen's date selection.
 *
 * Holds the selected report date, the last-updated timestamp, the event entries and
 * the display flags, and precomputes the values derived from them: the calendar
 * picker bounds (180 days ago through yesterday), formatted date/time strings, and
 * the event list split into aggregated and non-aggregated entries.
 */
@StabilityInferred(parameters = 0)
data class ReportDateSelection(
    /** List of UI items. */
    val items: List<CardItem> = emptyList(),
    /** Currently selected calendar date for viewing reports. */
    val selectedReportDate: LocalDate = LocalDate.now().minusDays(1),
    /** Timestamp of the last data refresh (time displayed to user). */
    val lastUpdatedReportsDateTime: LocalDateTime = LocalDateTime.now(),
    /** All event entries. */
    val entries: List<EventItem> = emptyList(),
    val isAggregated: Boolean = false,
    /** Graph display options. */
    val period: GraphDisplayOptions = DefaultFlagsProvider.getDefaults(),
    /** Whether times are formatted with the 24-hour clock. */
    val use24HourFormat: Boolean = false,
    val showDetails: Boolean = false,
    val isEnabled: Boolean = false
) {

    /** Whether the selected date is before today. */
    val isSelectedBeforeToday: Boolean = selectedReportDate.isBefore(LocalDate.now())

    /** Whether the selected date is before yesterday. */
    val isSelectedBeforeYesterday: Boolean = selectedReportDate.isBefore(getYesterday())

    /** Earliest selectable date in the calendar picker (180 days in the past). */
    val minSelectableLocalDate: LocalDate = LocalDate.now().minusDays(180)

    /** Latest selectable date in the calendar picker (yesterday). */
    val maxSelectableLocalDate: LocalDate = getYesterday()

    /** Human-readable medium-style date of [lastUpdatedReportsDateTime]. */
    val formattedDate: String = DateFormatter2.getFormattedMediumDate(lastUpdatedReportsDateTime.toLocalDate())

    /** Human-readable time from [lastUpdatedReportsDateTime], respecting 12/24-hour preference. */
    val formattedTime: String = DateTimeHelper.getFormattedTimeOfDay(
        time = lastUpdatedReportsDateTime.toLocalTime(),
        use24Hour = use24HourFormat
    )

    /** All non-aggregated entries. */
    val nonAggregatedEntries: List<EventItem> =
        entries.filter { it.event !is DisplayableEvent.AggregatedActivityDisplayableEvent }

    /** Only aggregated summary events. */
    val aggregatedEntries = entries
        .map { it.event }
        .filterIsInstance<DisplayableEvent.AggregatedActivityDisplayableEvent>()

    /** Yesterday's date, used for the boundary calculations. */
    private fun getYesterday(): LocalDate = LocalDate.now().minusDays(1)
}
