/*
 * Builds the spoken accessibility description for one of twelve time sections of the trend graph.
 * Visible sensor readings are sorted into twelve equal windows counted from the lower time bound.
 * User events from the dot plot grid and plot markers that fall inside the section's window are
 * gathered and voiced alongside the middle reading of that section's bucket. When the bucket is
 * empty, an estimated mid-section time is voiced with a no-reading phrase instead. A "yesterday"
 * prefix is added whenever the voiced time is on a different day of year than the current time.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.dateToCalendar
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formatTimeString
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.GraphSectionIndex
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

internal val accessibilityReadoutSection: (TrendGraphUIState, GraphSectionIndex) -> String = labs@{ props, data ->
    val dividedInto = props.trendGraphSettings.graphDuration.time.toInt()
    val trendGraphData =
        props.getVisibleEgvs(props.getTimeSourceBounds())
    // The visible readings are split into 12 equally long sections
    var changeableTrendGraphData =
        mutableListOf(
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>(),
            ArrayList<TrendGraphSensorReading>()
        )
    val relDate = dateToCalendar(Date(props.getTimeSourceBounds().lower.toDouble().toLong()))
    val endDate = dateToCalendar(Date(props.getTimeSourceBounds().lower.toDouble().toLong()))
    // Length of one section in minutes
    var dividedIntoCount = dividedInto * 60 / 12
    // The window end starts one section past the lower bound; a duration of 3 gives 3*60/12 =
    // 15-minute windows, so the first window ends at minute 15.
    endDate.add(Calendar.MINUTE, dividedIntoCount)
    for (index in changeableTrendGraphData.indices) {
        for (plotIdx in trendGraphData.indices) {
            val plotDate = dateToCalendar(trendGraphData[plotIdx].timeStamp)
            // A reading matches when it is strictly inside the window or exactly on its end, so a
            // reading on a shared boundary lands in the earlier window.
            if ((plotDate.after(relDate) && plotDate.before(endDate)) || plotDate == endDate) {
                changeableTrendGraphData[index].add(trendGraphData[plotIdx])
            }
        }
        // Both edges slide forward together so the next bucket covers the following section.
        relDate.add(Calendar.MINUTE, dividedIntoCount)
        endDate.add(Calendar.MINUTE, dividedIntoCount)
    }
    val timeSpan = props.trendGraphSettings.graphDuration.time.toInt()
    val markerState = props.plotMarkers
    val dialogBeginTime = dateToCalendar(Date(props.getTimeSourceBounds().lower.toDouble().toLong()))
    // The event window starts ordinal * duration * interval-minutes after the lower bound, where
    // gridInterval in milliseconds is divided down to whole minutes; section 2 with duration 3 and
    // a 900000 ms interval starts at minute 90.
    dialogBeginTime.add(
        Calendar.MINUTE,
        data.ordinal * props.trendGraphSettings.graphDuration.time.toInt() * (props.trendGraphSettings.gridInterval.toInt() / 60000)
    )
    val dialogEndTime = dateToCalendar(Date(props.getTimeSourceBounds().lower.toDouble().toLong()))
    val timeOffset =
        (data.ordinal + 1) * props.trendGraphSettings.graphDuration.time.toInt() * (props.trendGraphSettings.gridInterval.toInt() / 60000)
    dialogEndTime.add(Calendar.MINUTE, timeOffset)
    val getMarkers = props.dotPlotService.dotPlotGrid
    val newMarkers = mutableListOf<UserEvent>()
    for (item in getMarkers) {
        if (dateToCalendar(item.timestamp).after(dialogBeginTime) && dateToCalendar(item.timestamp).before(
                dialogEndTime
            ) || dateToCalendar(item.timestamp) == dialogEndTime
        ) {
            // Circle-group events are listed before bar-group events, and ids in the ignore set
            // are dropped from both.
            for (marker in item.eventsGroup.circleGroup) {
                if (!props.eventIdsIgnoredByAccessibilityReadout.contains(marker.id)) {
                    newMarkers.add(marker)
                }
            }
            for (marker in item.eventsGroup.barGroup) {
                if (!props.eventIdsIgnoredByAccessibilityReadout.contains(marker.id)) {
                    newMarkers.add(marker)
                }
            }
        }
    }
    var readoutDescription: String = ""
    // Each event text is followed by a comma and space, so a non-empty list ends with a trailing
    // separator.
    for (idx in newMarkers.indices) {
        readoutDescription += (props.trendGraphSettings.handlers.accessibilityReadoutEvent(
            newMarkers[idx]
        ) + ", ")
    }

    var readoutMarkers: String = ""
    for (marker in markerState) {
        if (dateToCalendar(marker.timeStamp).after(dialogBeginTime) && dateToCalendar(marker.timeStamp).before(
                dialogEndTime
            ) || dateToCalendar(marker.timeStamp) == dialogEndTime
        ) {
            readoutMarkers += "${marker.title}, "
        }
    }
    if (changeableTrendGraphData[data.ordinal].count() > 0) {
        // The reading at index count/2 is voiced; with 4 readings in the bucket that is the third
        // one.
        val avgEgv =
            changeableTrendGraphData[data.ordinal][changeableTrendGraphData[data.ordinal].count() / 2]
        var prepend = ""
        // Only the day of year is compared, so the prefix depends on the date and not on how many
        // hours apart the two times are.
        if (props.currentTime.toLocalDateTime().dayOfYear != (avgEgv.timeStamp.toLocalDateTime().dayOfYear)) {
            prepend = props.trendGraphSettings.strings.yesterday
        }
        return@labs "$prepend, ${
            formatTimeString(avgEgv.timeStamp)
        }, $readoutMarkers, ${avgEgv.formattedAccessibilityReadoutReading(props)}, $readoutDescription"
    } else {
        val estimatedDate = dateToCalendar(Date(props.getTimeSourceBounds().lower.toDouble().toLong()))

        // Middle of the requested section, in minutes from the lower bound
        val sectionSpan = timeSpan * 60
        // With a 3-hour span, section 4 gives 4*180/12 + 180/12/2 = 60 + 7 = 67 minutes, because
        // integer division drops the half minute.
        dividedIntoCount = data.ordinal * sectionSpan / 12 + sectionSpan / 12 / 2

        estimatedDate.add(Calendar.MINUTE, dividedIntoCount)
        var prepend = ""
        if (props.currentTime.toLocalDateTime().dayOfYear != estimatedDate.time.toLocalDateTime().dayOfYear) {
            prepend = props.trendGraphSettings.strings.yesterday
        }
        return@labs "$prepend, ${formatTimeString(estimatedDate.time)}, $readoutMarkers no reading available, $readoutDescription"
    }
}
