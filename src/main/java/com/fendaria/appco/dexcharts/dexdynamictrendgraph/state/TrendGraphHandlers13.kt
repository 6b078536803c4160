/*
 * Builds the spoken accessibility label for one section of the trend graph. It splits the visible
 * readings into twelve equal time slices and picks the slice whose position matches the section
 * index. It also gathers the events and plot markers that fall in a time window computed from the
 * grid interval. It then joins everything into one comma-separated string. When TalkBack is off,
 * the label is empty.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import annotations.InternalDexChartsApi
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.dateToCalendar
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formatTimeString
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.GraphSectionIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.getVisibleEgvs
import java.util.Calendar
import java.util.Date

/**
 * Returns the label for the given section. The index ordinal is also used to look up the
 * twelve-slice list, so it must be below 12 or that lookup throws.
 */
@InternalDexChartsApi
@Suppress("UNCHECKED_CAST")
internal val TrendGraphHandlers13: (state: TrendGraphUIState, index: GraphSectionIndex) -> String =
    { state, index ->

        var trendGraphDuration: Int = state.trendGraphSettings.getGraphDuration().time.toInt()
        var readings = getVisibleEgvs(state, state.getTimeSourceBounds())
        var trendGraphReadings = mutableListOf(
            arrayListOf<TrendGraphSensorReading>(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
        )

        var sliceStartTime = dateToCalendar(
            Date(state.getTimeSourceBounds().first.toLong())
        )
        var sliceEndTime = dateToCalendar(Date(state.getTimeSourceBounds().first.toLong()))

        sliceEndTime.add(Calendar.MINUTE, (trendGraphDuration * 60) / trendGraphReadings.size)

        // Split the visible readings into twelve equal time slices.
        for (i in trendGraphReadings.indices) {
            // Every reading is checked against every slice, so the list is scanned twelve times
            // and the readings need not be sorted.
            for (j in readings.indices) {
                val reading = readings[j]
                // The timestamp is turned into a Calendar so it can be compared with the slice
                // bounds using after, before and equals.
                val readingTimestamp = dateToCalendar(reading.timeStamp)
                // Because && binds tighter than ||, the test reads (after start and before end) or
                // equal to end, so each slice is open at its start and closed at its end.
                if (readingTimestamp.after(sliceStartTime) && readingTimestamp.before(sliceEndTime) || readingTimestamp == sliceEndTime) {
                    // A reading exactly on a shared bound lands only in the earlier slice. A
                    // reading exactly at the overall start lands in no slice.
                    trendGraphReadings[i].add(reading)
                }
            }

            // Both bounds move by one slice width, so each slice starts where the last one ended.
            // For example, a duration value of 3 gives 3*60/12 = 15 minutes; a value of 1 gives 5
            // after integer division.
            sliceStartTime.add(Calendar.MINUTE, (trendGraphDuration * 60) / trendGraphReadings.size)
            // The slice end moves by the same integer width as the start.
            sliceEndTime.add(Calendar.MINUTE, (trendGraphDuration * 60) / trendGraphReadings.size)
        }

        trendGraphDuration = state.trendGraphSettings.getGraphDuration().time.toInt()

        val plotMarkers = (state.plotMarkers)
        val sectionStartTime: Calendar = dateToCalendar(Date(state.getTimeSourceBounds().first.toLong()))
        val durationOfGraphInMinutes: Int = state.trendGraphSettings.getGraphDuration().time.toInt()
        val durationOfSectionInMinutes: Int = state.trendGraphSettings.gridInterval.toInt() / 60000
        sectionStartTime.add(Calendar.MINUTE, index.ordinal * durationOfGraphInMinutes * durationOfSectionInMinutes)

        val sectionEndTime: Calendar = dateToCalendar(Date(state.getTimeSourceBounds().first.toLong()))
        val durationOfGraphInMinutes2: Int = state.trendGraphSettings.getGraphDuration().time.toInt()
        val durationOfSectionInMinutes2: Int = state.trendGraphSettings.gridInterval.toInt() / 60000
        sectionEndTime.add(Calendar.MINUTE, (index.ordinal + 1) * durationOfGraphInMinutes2 * durationOfSectionInMinutes2)

        val eventsWithinGridSection = state.dotPlotService.dotPlotGrid
            .filter {
                (dateToCalendar(it.timestamp).after(sectionStartTime) &&
                        dateToCalendar(it.timestamp).before(sectionEndTime)) ||
                        dateToCalendar(it.timestamp) == sectionEndTime
            }
            .flatMap { grid ->
                val eventsFromCircleGroup = grid.eventsGroup.circleGroup
                    .filter { !state.eventIdsIgnoredByAccessibilityReadout.contains(it.eventType) }
                // Bar-group events follow circle-group events, and that order is kept in the
                // readout. Event types listed in eventIdsIgnoredByAccessibilityReadout are dropped
                // from both groups.
                val eventsFromBarGroup = grid.eventsGroup.barGroup
                    .filter { !state.eventIdsIgnoredByAccessibilityReadout.contains(it.eventType) }
                // Each grid cell's lists are flattened into one list in time-window order.
                eventsFromCircleGroup + eventsFromBarGroup
            }

        var eventMarkersToSpeak = ""
        eventsWithinGridSection.indices.forEach {
            // The handler is cast to a two-argument function and called with the state and the
            // event. Every result is followed by ", ", including the last one.
            eventMarkersToSpeak += "${
                (state.trendGraphSettings.handlers.accessibilityReadoutEvent as Function2<Any, Any, Any?>).invoke(
                    state,
                    eventsWithinGridSection[it],
                ).toString()
            }, "
        }

        var diamondMarkersString = ""
        plotMarkers.forEach {
            // Uses the same window test as the events: after the start and before the end, or
            // exactly at the end.
            if (
                (dateToCalendar(it.timeStamp)
                    .after(sectionStartTime) &&
                        dateToCalendar(it.timeStamp)
                            .before(sectionEndTime)) || dateToCalendar(
                    it.timeStamp,
                ) == sectionEndTime
            ) {
                // Each matching marker's title is added with a trailing comma and space.
                diamondMarkersString += it.title + ", "
            }
        }

        var trendGraphAccessibilityLabel = if (state.trendGraphSettings.isTalkBackEnabled) {
            // The middle reading is found with size/2. For 5 readings that is index 2; for 4
            // readings it is also index 2, the later of the two middle ones. The yesterday string
            // is added when that reading's day of year differs from the current time's.
            if (trendGraphReadings[index.ordinal].size > 0) {
                "${
                    if (state.currentTime.toLocalDateTime().dayOfYear !=
                        (trendGraphReadings[index.ordinal][trendGraphReadings[index.ordinal].size / 2].timeStamp).toLocalDateTime().dayOfYear
                    ) {
                        state.trendGraphSettings.strings.yesterday
                    } else ""
                }, ${
                    formatTimeString(
                        trendGraphReadings[index.ordinal][trendGraphReadings[index.ordinal].size / 2].timeStamp,
                    )
                }, ${diamondMarkersString}, ${
                    (trendGraphReadings[index.ordinal][trendGraphReadings[index.ordinal].size / 2]).formattedAccessibilityReadoutReading(state)
                }, ${eventMarkersToSpeak}"
            } else {
                // With no reading in the slice, the label speaks the slice's midpoint time
                // followed by "no reading available".
                val time: Calendar = dateToCalendar(Date(state.getTimeSourceBounds().first.toLong()))
                // The offset is the slice start plus half a slice width. For example, a duration
                // value of 3 and ordinal 4 give 4*3*60/12 = 60, plus 15/2 = 7, so 67 minutes.
                time.add(Calendar.MINUTE, ((index.ordinal * trendGraphDuration * 60) / trendGraphReadings.size) + (((1 * trendGraphDuration * 60) / trendGraphReadings.size) / 2))

                "${
                    if (state.currentTime.toLocalDateTime().dayOfYear !=
                        time.time.toLocalDateTime().dayOfYear
                    ) {
                        state.trendGraphSettings.strings.yesterday
                    } else ""
                }, ${
                    formatTimeString(
                        time.time,
                    )
                }, ${diamondMarkersString} no reading available, ${eventMarkersToSpeak}"
            }
        } else {
            ""
        }

        trendGraphAccessibilityLabel
    }
