/*
 * Turns a FilterSpec report into a UI state, with every glucose value converted to the unit held
 * by the injected UnitsConfig. The invoke operator first maps the report's items through
 * mapReportToTargetGlucoseValues. It then picks the outer state by the type of the report's
 * marker. A StringTokenHolder marker yields plain section content, and any other marker's wrapped
 * values also become a TrendSummary.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import app.ui.ConfiguredEntry
import app.ui.ConnectionItemState
import app.ui.ContentHolder
import app.ui.FilterSpec
import app.ui.GlucoseThresholdState
import app.ui.GlucoseThresholds3
import app.ui.Mapper
import app.ui.OnboardingScreenState
import app.ui.OnboardingUiState
import app.ui.Range3
import app.ui.Renderable
import app.ui.SectionContent
import app.ui.SensorIssueItem
import app.ui.StateWrapper
import app.ui.StringTokenHolder
import app.ui.StyledItem
import app.ui.TargetRangeState
import app.ui.TrendSummary
import app.ui.glucoseRangeValue
import app.ui.glucoseValueOf
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

@Mapper
class TimeInRangeMapper(
    val unitsConfig: UnitsConfig
) {
    operator fun invoke(filter: FilterSpec): OnboardingUiState {
        val marker = filter.marker
        val mappedItems = mapReportToTargetGlucoseValues(filter)
        // The items are mapped before this branch, so both outcomes carry the same converted list,
        // enabled flag and extra data.
        return if (marker is StringTokenHolder) {
            SectionContent(filter.enabled, mappedItems, filter.extra)
        } else {
            // Any marker that is not a StringTokenHolder must be a StateWrapper, or this cast
            // throws ClassCastException.
            val wrapper = marker as StateWrapper
            // The changed and fourthValue values may be null and stay null in the summary. The
            // first, second and third values are always converted.
            ContentHolder(
                filter.enabled, mappedItems, filter.extra,
                TrendSummary(
                    wrapper.value.changed?.let(::glucoseRangeValue),
                    glucoseRangeValue(wrapper.value.firstValue),
                    glucoseRangeValue(wrapper.value.secondValue),
                    glucoseRangeValue(wrapper.value.thirdValue),
                    wrapper.value.fourthValue?.let(::glucoseRangeValue),
                )
            )
        }
    }

    /**
     * The output keeps the size and order of report.items. Each item becomes its matching
     * renderable type, with glucose values, thresholds and range bounds converted to the
     * configured unit, and start and end times copied unchanged.
     */
    private fun mapReportToTargetGlucoseValues(report: FilterSpec): List<Renderable> {
        return report.items.map { reportItem ->
            when (reportItem) {
                is GlucoseThresholdState -> ConnectionItemState(
                    glucoseValueOf(reportItem.glucose, unitsConfig.glucoseUnit),
                    reportItem.startTime,
                    reportItem.endTime,
                )

                is GlucoseThresholds3 -> OnboardingScreenState(
                    glucoseValueOf(reportItem.lowThreshold, unitsConfig.glucoseUnit),
                    glucoseValueOf(reportItem.highThreshold, unitsConfig.glucoseUnit),
                    reportItem.startTime,
                    reportItem.endTime,
                )

                is SensorIssueItem -> TargetRangeState(
                    title = Range3(
                        glucoseValueOf(reportItem.title.start, unitsConfig.glucoseUnit),
                        glucoseValueOf(reportItem.title.end, unitsConfig.glucoseUnit),
                    ),
                    range = Range3(
                        glucoseValueOf(reportItem.range.start, unitsConfig.glucoseUnit),
                        glucoseValueOf(reportItem.range.end, unitsConfig.glucoseUnit),
                    ),
                    startTime = reportItem.startTime,
                    endTime = reportItem.endTime,
                )

                is ConfiguredEntry -> StyledItem(
                    title = Range3(
                        glucoseValueOf(reportItem.source.start, unitsConfig.glucoseUnit),
                        glucoseValueOf(reportItem.source.end, unitsConfig.glucoseUnit),
                    ),
                    startTime = reportItem.startTime,
                    endTime = reportItem.endTime,
                    )
            }
        }
    }
}
