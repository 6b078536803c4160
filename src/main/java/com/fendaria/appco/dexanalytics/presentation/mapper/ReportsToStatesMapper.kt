/*
 * Turns a list of report models into UI state objects, one per report and in the same order,
 * picking the state type from each report's runtime type. Several report kinds are only wrapped as
 * they are. The glucose-bearing kinds have their values converted into the unit set in the unit
 * configuration of one of the injected report mappers. Time-in-range reports convert each item on
 * its own, then pick one of two container states by the type of the report's extra field.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper

import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageDayMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.FastingGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.HistoryGraphMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.InsulinSummaryMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.PostMealGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.TimeInRangeMapper
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import app.ui.AverageDayState
import app.ui.AverageGlucoseEmpty
import app.ui.AverageGlucoseEmptyState
import app.ui.AverageGlucoseValue
import app.ui.AverageGlucoseValueState
import app.ui.BindingMarker
import app.ui.ConfiguredEntry
import app.ui.ConfiguredEntryState
import app.ui.ConnectionItemState
import app.ui.ContentHolder
import app.ui.ContentState
import app.ui.FilterSpec
import app.ui.GlucoseReading4
import app.ui.GlucoseThresholdState
import app.ui.HistoryGraphState
import app.ui.Injectable
import app.ui.InsulinSummaryState
import app.ui.Marker22
import app.ui.NavState
import app.ui.OnboardingScreenState
import app.ui.Payload2
import app.ui.Range3
import app.ui.ScreenStateHolder2
import app.ui.SectionContent
import app.ui.SensorIssueItem
import app.ui.Session
import app.ui.SettingsHolder
import app.ui.SizeSpec
import app.ui.StateHolder10
import app.ui.StateWrapper
import app.ui.StateWrapper2
import app.ui.StringTokenHolder
import app.ui.Stroke2
import app.ui.TargetRangeState
import app.ui.TrendGraphData
import app.ui.TrendSummary
import app.ui.UiStateHolder3
import app.ui.WrappedState
import app.ui.WrappedValue2
import app.ui.toGlucoseValue
import app.ui.toRange

/**
 * Holds the per-report mappers, but mapReportsToStates reads only their configuration. Each branch
 * takes its unit from one fixed mapper: fasting from fastingGlucoseMapper, post-meal from
 * postMealGlucoseMapper, average glucose from averageGlucoseMapper, time in range from
 * timeInRangeMapper, and the average-day graph from averageDayMapper's analytics config.
 */
@Injectable
class ReportsToStatesMapper(
    @JvmField val averageGlucoseMapper: AverageGlucoseMapper,
    @JvmField val fastingGlucoseMapper: FastingGlucoseMapper,
    @JvmField val postMealGlucoseMapper: PostMealGlucoseMapper,
    @JvmField val insulinSummaryMapper: InsulinSummaryMapper,
    @JvmField val averageDayMapper: AverageDayMapper,
    @JvmField val timeInRangeMapper: TimeInRangeMapper,
    @JvmField val historyGraphMapper: HistoryGraphMapper
) {
    /**
     * Gives a list of the same size and order as the input, and an empty list for empty input. The
     * when is used as a value inside map, so it must cover every BindingMarker subtype, and a new
     * subtype needs a branch here before the code will compile.
     */
    fun mapReportsToStates(reports: List<BindingMarker>): List<Marker22> {
        return reports.map { report ->
            when (report) {
                is UiStateHolder3 -> WrappedValue2(report)
                is StateHolder10 -> ContentState(report)
                is WrappedState -> {
                    // The low and high bounds are nullable and are converted into the configured
                    // unit only when present.
                    val low = report.state.low?.let {
                        toGlucoseValue(it, fastingGlucoseMapper.unitsConfig.glucoseUnit)
                    }
                    val high = report.state.high?.let {
                        toGlucoseValue(it, fastingGlucoseMapper.unitsConfig.glucoseUnit)
                    }
                    // Only low gets a fallback. A missing high stays null and is passed on as
                    // targetValue.
                    Stroke2(
                        // A missing low value is shown as zero
                        low ?: toGlucoseValue(Mgdl(0u), fastingGlucoseMapper.unitsConfig.glucoseUnit),
                        state = report.state.value,
                        targetValue = high,
                        stableState = report.state.stable
                    )
                }
                is StateWrapper2 -> SizeSpec(
                    state = report.value.stable,
                    value = report.value.value,
                    targetValue = report.value.high?.let {
                        // Only the high bound is converted into the configured unit. The low value
                        // goes through unchanged as unusualValue, and stable becomes state.
                        toGlucoseValue(it, postMealGlucoseMapper.unitsConfig.glucoseUnit)
                    },
                    unusualValue = report.value.low
                )
                is NavState -> when (val state = report.state) {
                    is AverageGlucoseEmpty -> AverageGlucoseEmptyState(averageGlucoseMapper.unitsConfig.glucoseUnit)
                    is AverageGlucoseValue -> AverageGlucoseValueState(
                        toGlucoseValue(state.mgdl, averageGlucoseMapper.unitsConfig.glucoseUnit)
                    )
                }
                is Session -> InsulinSummaryState(report.token, report.key)
                is ScreenStateHolder2 -> Payload2(report)
                is SettingsHolder -> {
                    // The mmol flag is passed into AverageDayState along with the graph ceiling,
                    // so the ceiling and the flag always agree on the unit.
                    val isMmol =
                        averageDayMapper.analyticsConfig.unitsConfig.glucoseUnit == GlucoseUnits.MillimolesPerLiter
                    val maxGlucose = averageDayMapper.analyticsConfig.graphConfig.maxGlucose
                    // With mmol units the configured maximum is converted through toMmol.
                    // Otherwise the raw mg/dL number is widened to Double, so a 400 mg/dL ceiling
                    // becomes 400.0. Both paths are then narrowed to Float for the state.
                    val value = if (isMmol) maxGlucose.toMmol().value else maxGlucose.valueInMgdl.toDouble()
                    AverageDayState(report, value.toFloat(), averageDayMapper.analyticsConfig.is24HrFormat, isMmol)
                }
                is FilterSpec -> {
                    // Each time-in-range item is mapped by its own type, in order. All four item
                    // kinds take their unit from timeInRangeMapper and keep the item's minutes()
                    // and percent() as they are.
                    val data = report.items.map {
                        when (it) {
                            is SensorIssueItem -> {
                                // The item's title carries the outer range and its range carries
                                // the target band. All four endpoints are converted on their own,
                                // and each Range3 keeps the end as an inclusive bound.
                                TargetRangeState(
                                    fullRange = Range3(
                                        start = toGlucoseValue(
                                            it.title.start,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        ),
                                        endInclusive = toGlucoseValue(
                                            it.title.end,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        )
                                    ),
                                    targetRange = Range3(
                                        start = toGlucoseValue(
                                            it.range.start,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        ),
                                        endInclusive = toGlucoseValue(
                                            it.range.end,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        )
                                    ),
                                    durationMinutes = it.minutes(),
                                    percent = it.percent()
                                )
                            }
                            is GlucoseThresholdState -> {
                                // This item kind has a single glucose value, not a range, so only
                                // that value is converted.
                                ConnectionItemState(
                                    glucoseValue = toGlucoseValue(
                                        it.glucose,
                                        timeInRangeMapper.unitsConfig.glucoseUnit
                                    ),
                                    durationMinutes = it.minutes(),
                                    percent = it.percent()
                                )
                            }
                            is ConfiguredEntry -> {
                                // The source range is converted into one inclusive Range3 with no
                                // separate target band.
                                ConfiguredEntryState(
                                    value = Range3(
                                        start = toGlucoseValue(
                                            it.source.start,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        ),
                                        endInclusive = toGlucoseValue(
                                            it.source.end,
                                            timeInRangeMapper.unitsConfig.glucoseUnit
                                        )
                                    ),
                                    durationMinutes = it.minutes(),
                                    percent = it.percent()
                                )
                            }
                            is GlucoseReading4 -> {
                                // The low and high thresholds are converted separately and then
                                // passed to the state as named fields, not as a Range3.
                                val glucoseValueOf1 = toGlucoseValue(
                                    it.lowThreshold,
                                    timeInRangeMapper.unitsConfig.glucoseUnit
                                )
                                val glucoseValueOf2 = toGlucoseValue(
                                    it.highThreshold,
                                    timeInRangeMapper.unitsConfig.glucoseUnit
                                )
                                OnboardingScreenState(
                                    lowThreshold = glucoseValueOf1,
                                    highThreshold = glucoseValueOf2,
                                    durationMinutes = it.minutes(),
                                    percent = it.percent()
                                )
                            }
                        }
                    }

                    // The extra field alone picks the container: a StringTokenHolder gives a
                    // SectionContent with no trend summary, and anything else takes the
                    // ContentHolder path below.
                    if (report.extra is StringTokenHolder) {
                        SectionContent(
                            bar = report.flag,
                            data = data,
                            descriptionParam = report.description,
                        )
                    } else {
                        // An extra that is neither a StringTokenHolder nor a StateWrapper makes
                        // this cast throw ClassCastException, which aborts the whole map call.
                        val extra = report.extra as StateWrapper

                        // In the trend summary, veryLow and veryHigh are optional and stay null
                        // when absent. Low, inRange and high are always converted with toRange.
                        ContentHolder(
                            bar = report.flag,
                            data = data,
                            descriptionParam = report.description,
                            trendSummary = TrendSummary(
                                veryLow = extra.value.veryLow?.toRange(),
                                low = extra.value.low.toRange(),
                                inRange = extra.value.inRange.toRange(),
                                high = extra.value.high.toRange(),
                                veryHigh = extra.value.veryHigh?.toRange(),
                            )
                        )
                    }
                }
                is TrendGraphData -> HistoryGraphState(report)
            }
        }
    }
}
