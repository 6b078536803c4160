/*
 * Builds one preview data item from the dialog inputs and pushes it into TrendGraphUIState when
 * called as a zero-argument callback. The chosen hour and minute become a timestamp first. Then
 * addType picks the kind of item: a sensor reading from the mg/dL text and trend arrow name, a
 * user event looked up by eventId in three option lists, or a plot marker paired with an event
 * drawn in spikeStyle. The text states are read only at invoke time, so the trimming text-change
 * actions must already have updated them.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import java.util.Date

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a plain click callback is
 * expected.
 */
class AddPreviewDataAction(
    val hour: MutableIntState,
    val minute: MutableIntState,
    val addType: TGAddType,
    val options: List<Pair<Int, String>>,
    var eventId: MutableIntState,
    val eventStyleOptions: List<Pair<Int, EventStyle>>,
    val aggregationTypes: List<Pair<Int, EventValueAggregation>>,
    val trendGraphUIState: TrendGraphUIState,
    val markerStyle: PlotMarkerStyle,
    val spikeStyle: EventStyle,
    val setShowDialog: (Boolean) -> Unit,
    val mgdlState: MutableState<String>,
    var trendArrowText: MutableState<String>,
    val eventValueState: MutableState<String>,
    val markerValueState: MutableState<String>,
) :
    () -> Unit {
    override fun invoke() {
        // The two Dates come from separate clock reads; currentTime stays as the reference and
        // newDate is the one adjusted.
        val currentTime = Date(System.currentTimeMillis())
        val newDate = Date(System.currentTimeMillis())
        // An hour later than now is taken to mean yesterday: at 09:30, choosing 22 gives yesterday
        // at 22:mm, while choosing 9 keeps today even if the minute is later than now.
        if (hour.intValue > currentTime.hours) {
            // Date is lenient, so on day 1 this rolls back to the last day of the previous month.
            newDate.date -= 1
        }
        // Seconds and milliseconds keep the values of the current clock.
        newDate.hours = hour.intValue
        newDate.minutes = minute.intValue

        when (addType) {
            TGAddType.EGV -> {
                val mgdl = mgdlState.value
                if (mgdl.isNotEmpty()) {
                    // Text that cannot be parsed, such as "12a", gives null and no reading is
                    // added, but the dialog still closes at the end.
                    val mgdlValue = mgdl.toDoubleOrNull()
                    if (mgdlValue != null) {
                        // The second GlucoseValue value is mgdl times 0.0555, so 100 gives 5.55.
                        // TrendArrow.valueOf throws IllegalArgumentException unless trendArrowText
                        // matches a constant name exactly.
                        trendGraphUIState.addSensorReading(
                            TrendGraphSensorReading(
                                GlucoseValue(
                                    mgdlValue,
                                    mgdlValue * 0.0555f,
                                    TrendArrow.valueOf(trendArrowText.value)
                                ), newDate
                            )
                        )
                        // The current time passed here is the moment of invoke, not the time given
                        // to the reading.
                        trendGraphUIState.updateCurrentTime(currentTime)

                    }
                }
            }

            TGAddType.EVENT -> {
                // first throws NoSuchElementException if no pair carries the selected eventId, so
                // options, eventStyleOptions and aggregationTypes must each contain that id.
                val eventName = options.first { it.first == eventId.intValue }.second
                // Empty or non-numeric text gives a null event value instead of failing.
                val eventValue = eventValueState.value.toDoubleOrNull()
                val event = UserEvent(
                    newDate,
                    eventName,
                    eventValue,
                    eventStyle = eventStyleOptions.first { it.first == eventId.intValue }.second,
                    eventId = eventId.intValue,
                    1,
                    valueAggregationType = aggregationTypes.first { it.first == eventId.intValue }
                        .second,
                    getDisplayString = ::getEventDisplayString
                )
                trendGraphUIState.addEvent(event)
                trendGraphUIState.updateCurrentTime(currentTime)
            }

            TGAddType.MARKER -> {
                val marker = PlotMarker(
                    date = newDate,
                    value = markerValueState.value,
                    markerStyle = markerStyle
                )
                // The marker text doubles as the event name, with value 0.0, a fixed eventId of 1
                // and no aggregation.
                val event = UserEvent(
                    newDate,
                    markerValueState.value,
                    0.0,
                    eventStyle = spikeStyle,
                    eventId = 1,
                    1,
                    valueAggregationType = EventValueAggregation.None,
                    getDisplayString = ::getEventDisplayString
                )
                // The marker is appended to the backing list before the service is refreshed from
                // that same list, so the update includes the new marker.
                trendGraphUIState._plotMarkers.add(marker)
                trendGraphUIState.dotPlotService.updatePlotInputParamForMarkers(trendGraphUIState._plotMarkers)
                // Unlike the other two branches, this one does not call updateCurrentTime.
                trendGraphUIState.addEvent(event)
            }

            else -> {}
        }

        // This runs for every addType, including types that add nothing.
        setShowDialog(false)
    }

}
