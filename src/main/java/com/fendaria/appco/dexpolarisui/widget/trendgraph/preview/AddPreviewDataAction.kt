/*
 * Builds one preview entry for the trend graph from the dialog's state, then closes the dialog.
 * The picked hour and minute become a timestamp on today or yesterday. addType then picks one of
 * three results: a sensor reading parsed from the mg/dL and trend-arrow text, a user event looked
 * up by the selected event id, or a plot marker paired with a zero-valued event. Each result goes
 * into the shared TrendGraphUIState.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventValueAggregation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import java.util.Date

@MarkerAnnotation
internal class AddPreviewDataAction(
    private val hour: MutableIntState,
    private val minute: MutableIntState,
    private val addType: TGAddType,
    private val options: List<Pair<Int, String>>,
    private val eventId: MutableIntState,
    private val eventStyleOptions: List<Pair<Int, EventStyle>>,
    private val trendGraphUIState: TrendGraphUIState,
    private val markerStyle: PlotMarkerStyle,
    private val spikeStyle: EventStyle,
    private val setShowDialog: (Boolean) -> Unit,
    private val mgdlState: MutableState<String>,
    private val trendArrowText: MutableState<String>,
    private val eventValueState: MutableState<String>,
    private val markerValueState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // time is edited in place, so it keeps the current seconds and milliseconds while its hour
        // and minute are replaced.
        val now = Date(System.currentTimeMillis())
        val time = Date(System.currentTimeMillis())
        // An hour later than the current one is taken as yesterday
        if (hour.intValue > now.hours) {
            // Only an hour strictly above the current one moves back a day. At 09:30, picking
            // 22:15 gives yesterday, but picking 09:45 stays on today. Date rolls day 0 into the
            // previous month.
            time.date = time.date - 1
        }
        time.hours = hour.intValue
        time.minutes = minute.intValue
        val tgAddType = addType
        when (tgAddType) {
            TGAddType.EGV -> {
                // Empty or non-numeric mg/dL text adds nothing, but the dialog is still closed
                // below.
                if (mgdlState.value.isNotEmpty()) {
                    val mgdl = mgdlState.value.toDoubleOrNull()
                    if (mgdl != null) {
                        // valueOf throws unless the text exactly matches a TrendArrow constant
                        // name. mmol is mgdl times 0.0555, so 100 gives about 5.55.
                        val trendArrow = TrendArrow.valueOf(trendArrowText.value)
                        trendGraphUIState.addSensorReading(
                            TrendGraphSensorReading(
                                glucoseValue = GlucoseValue(
                                    mgdl = mgdl.toDouble(),
                                    mmol = mgdl.toDouble() * 0.0555f,
                                    trend = trendArrow
                                ),
                                timeStamp = time
                            ),
                            now
                        )
                    }
                }
            }

            TGAddType.EVENT -> {
                // first throws NoSuchElementException if no option has the selected id, and the
                // style lookup below does the same. A blank or non-numeric value becomes null.
                val eventTag = options.first { it.first == eventId.intValue }.second
                val value = eventValueState.value.toDoubleOrNull()
                val id = eventId.intValue
                val style = eventStyleOptions.first { it.first == eventId.intValue }.second
                trendGraphUIState.addEvent(
                    UserEvent(
                        timestamp = time,
                        tag = eventTag,
                        value = value,
                        style = style,
                        typeId = id,
                        aggregationInterval = 1,
                        formatEventValue = ::getEventDisplayString
                    ), now
                )
            }

            TGAddType.MARKER -> {
                val plotMarker = PlotMarker(
                    timestamp = time,
                    tag = markerValueState.value,
                    style = markerStyle
                )
                // The marker also becomes an event with value 0, type id 1 and no aggregation.
                val event = UserEvent(
                    timestamp = time,
                    tag = markerValueState.value,
                    value = 0.0,
                    style = spikeStyle,
                    typeId = 1,
                    aggregationInterval = 1,
                    aggregation = EventValueAggregation.None,
                    formatEventValue = ::getEventDisplayString
                )
                // The marker goes straight into the backing list, and the event uses addEvent
                // without the current time.
                trendGraphUIState._plotMarkers.add(plotMarker)
                trendGraphUIState.addEvent(event)
            }
        }
        // An exception from the lookups above skips this call and leaves the dialog open.
        setShowDialog(false)
    }
}
