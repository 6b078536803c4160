/*
 * Rebuilds a glucose trend graph's UI state around a single displayable event. The public update
 * call clears the view model's readings and plot markers and sets the unit. It then derives a time
 * window from the event type and the post-meal hours setting, loads the sensor readings in that
 * window, and styles each reading by where it falls relative to the event. Last, it fills event
 * lanes and plot markers for notes, medications, workouts, sleep, nutrition and spikes. It writes
 * everything into viewModel.trendGraphUIState and its trendGraphSettings, so each call overwrites
 * what the previous event left there.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.eventEndTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.AggregatedActivityDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.BloodGlucoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.ExerciseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.FastingGlucoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinManualDoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinPenDoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinPenEventDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.MealDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.MedicationDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NoteDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NutritionDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.SleepDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.SpikeDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.WorkoutActivityDisplayableEvent

import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * One hour in milliseconds, the unit used for every hour offset added to or subtracted from event
 * times below.
 */
private const val HOUR_IN_MILLISECONDS = 3_600_000L

/**
 * Holds one event plus the styles needed to draw it: eventStyle for primary lane entries,
 * secondaryEventStyle for the nutrition follow-up entry, plotMarkerStyle for every marker, and
 * egvStyle or highlightEgvStyle for each reading. useMmol selects the graph unit.
 */
class TrendGraphEventUpdater(
    private val displayableEvent: DisplayableEvent,
    private val viewModel: GlucoseHistoryViewModel,
    private val useMmol: Boolean,
    private val eventStyle: EventStyle,
    private val plotMarkerStyle: PlotMarkerStyle,
    private val secondaryEventStyle: EventStyle,
    private val egvStyle: EgvStyle,
    private val highlightEgvStyle: EgvStyle,
) {

    /**
     * Sole entry point; it must run inside a coroutine and redraws the graph for the event given
     * at construction.
     */
    suspend fun update() {
        showNewFunctionality(displayableEvent)
    }

    /**
     * Order matters here: the display window has to be stored in the settings before
     * getGraphDuration reads it, and readings are loaded only after graphEndTime and rangeInMs are
     * known.
     */
    private suspend fun showNewFunctionality(displayableEvent: DisplayableEvent) {
        val eventTime = displayableEvent.eventTime
        // Readings and markers from a previously shown event are dropped first, so stale points
        // cannot mix with the new window.
        viewModel.trendGraphUIState.clearSensorReadings()
        viewModel.trendGraphUIState.clearPlotMarkers()
        // Both mg/dL and mmol values are stored on every reading below; this setting only chooses
        // which one the graph shows.
        viewModel.trendGraphUIState.trendGraphSettings.updateUom(
            when (useMmol) {
                true -> UOM.Mmol
                false -> UOM.Mgdl
            }
        )

        // define graph time range
        val postMeal: Int = viewModel.eventSettingsRepository.getPostMealHours().toInt()
        // Default span in hours after the event, taken from the post-meal setting; toInt drops any
        // fractional part before it becomes a Double.
        var hrsToAdd: Double = postMeal.toDouble()
        if (displayableEvent is WorkoutActivityDisplayableEvent) {
            // Workout duration is divided by 3,600,000, so it is treated as milliseconds;
            // 5,400,000 ms gives 1.5 + 1 = 2.5 hours.
            hrsToAdd = (displayableEvent.duration.times(other = 1.0)
                .div(other = 1000 * 60 * 60)) + 1
        }
        if (displayableEvent is SleepDisplayableEvent) {
            // Sleep duration is divided by 3,600, so it is treated as seconds; 28,800 s gives 8 +
            // 1 = 9 hours.
            hrsToAdd = (displayableEvent.asleepDuration.times(other = 1.0).div(other = 60 * 60)) + 1
        }
        // Returns the window length in milliseconds; it is later subtracted with
        // TimeUnit.MILLISECONDS to find the window start.
        val rangeInMs = viewModel.appCoEventConfig.getSnapShotRange(
            event = displayableEvent, snapshotRange = hrsToAdd
        )
        // The graph's right edge is eventTime plus an offset that depends on the type. For a note
        // with a 6-hour range, the end is eventTime + 5 h, so the window starts 1 h before the
        // event. For a spike or nutrition event with 2 post-meal hours, the end is eventTime + 3
        // h. For a 2.5-hour workout, the end is eventTime + 2.5 h. Any other type gets eventTime +
        // 6 h.
        val graphEndTime = eventTime +
                when (displayableEvent) {
                    is NoteDisplayableEvent,
                    is MedicationDisplayableEvent,
                        -> rangeInMs.minus(HOUR_IN_MILLISECONDS)

                    is SpikeDisplayableEvent,
                    is NutritionDisplayableEvent,
                        -> (HOUR_IN_MILLISECONDS * (hrsToAdd + 1)).toLong()

                    is WorkoutActivityDisplayableEvent,
                    is SleepDisplayableEvent,
                        -> (HOUR_IN_MILLISECONDS * hrsToAdd).toLong()

                    else -> HOUR_IN_MILLISECONDS * 6
                }
        // The graph treats this end time as its current time, so the window is drawn back from
        // here rather than from now.
        viewModel.trendGraphUIState
            .updateCurrentTime(graphEndTime.toDate())
        // Only these three types get a highlight on both sides of the event; all others highlight
        // only readings up to the event time.
        val isSpanEvent: Boolean = displayableEvent is NutritionDisplayableEvent
                || displayableEvent is WorkoutActivityDisplayableEvent
                || displayableEvent is SleepDisplayableEvent
        // update the graph settings
        viewModel.trendGraphUIState.trendGraphSettings.updateGraphDisplayWindow(rangeInMs)
        // The duration is read back from the settings just updated, so it reflects rangeInMs.
        val graphDuration = getGraphDuration(viewModel.trendGraphUIState.trendGraphSettings)
        // This picks the timeline marker step from the duration: above 12 gives 6, above 7 gives
        // 4, above 4 gives 2, and anything else gives 1. A duration of 9 therefore gets a step of
        // 4, and exactly 12 also gets 4.
        when {
            graphDuration.time > 12L ->
                viewModel.trendGraphUIState.trendGraphSettings.updateTimelineMarkerStep(6)

            graphDuration.time > 7L ->
                viewModel.trendGraphUIState.trendGraphSettings.updateTimelineMarkerStep(4)

            graphDuration.time > 4L ->
                viewModel.trendGraphUIState.trendGraphSettings.updateTimelineMarkerStep(2)

            else ->
                viewModel.trendGraphUIState.trendGraphSettings.updateTimelineMarkerStep(1)
        }

        // Gives the end of the event's time span, where the type has one. An exercise event ends
        // at recordCreationTime plus durationInSeconds × 1000, so 1,800 s adds 1,800,000 ms. A
        // spike ends one hour after its reading timestamp. Every type mapped to null falls back to
        // eventTime plus hrsToAdd hours in finalEventEndTime.
        val eventEndTime: CalculatedTime? = when (displayableEvent) {
            is AggregatedActivityDisplayableEvent -> displayableEvent.endTime
            is BloodGlucoseDisplayableEvent -> null
            is WorkoutActivityDisplayableEvent -> displayableEvent.endTime
            is ExerciseDisplayableEvent -> CalculatedTime(
                displayableEvent.recordCreationTime.epochTime + displayableEvent.durationInSeconds * 1000L,
                true
            )
            is InsulinManualDoseDisplayableEvent -> null
            is InsulinPenDoseDisplayableEvent -> null
            is InsulinPenEventDisplayableEvent -> null
            is MealDisplayableEvent -> null
            is MedicationDisplayableEvent -> null
            is NoteDisplayableEvent -> null
            is NutritionDisplayableEvent -> displayableEvent.endTime
            is SleepDisplayableEvent -> displayableEvent.endTime
            is SpikeDisplayableEvent -> {
                // a spike is shown as lasting one hour from its glucose reading
                val endOfEvent: Long =
                    displayableEvent.glucoseReadingTimestamp.epochTime + HOUR_IN_MILLISECONDS
                CalculatedTime(endOfEvent, true)
            }
            else -> null
        }
        // Needed if no end time can be found for the event
        val finalEventEndTime: CalculatedTime =
            eventEndTime ?: (eventTime + (HOUR_IN_MILLISECONDS * hrsToAdd).toLong())

        // start of the displayed time window
        val currentEventEndTime: Date =
            graphEndTime.toDate().subtract(rangeInMs, TimeUnit.MILLISECONDS)

        // Load SensorReading data for the displayed time window
        val list1: Collection<SensorReading> =
            viewModel.sensorReadingProvider
                .getSensorReadings(currentEventEndTime.time, graphEndTime.epochTime)

        // Create a list of TrendGraphSensorReading objects
        val trendGraphSensorReadings = list1.map { reading ->
            TrendGraphSensorReading(
                egvValue = GlucoseValue(
                    mgdl = reading.egvInfo.rawEgvValue.valueInMgdl.toDouble(),
                    mmol = reading.egvInfo.rawEgvValue.toMmol().value
                ),
                timeValue = (Date.from(
                    Instant.ofEpochMilli(reading.sensorReadingTimestamp.epochTime)
                        .atZone(
                            ZoneId.systemDefault()
                        ).toInstant()
                )),
                style = when {
                    // For span events, a reading at or before eventTime, or at or after
                    // finalEventEndTime, gets highlightEgvStyle; a reading strictly between them
                    // gets egvStyle. With the event at 12:00 and its end at 13:00, readings at
                    // 11:55 and 13:00 are highlighted, while 12:30 is not. The time conversion
                    // through the system zone and back yields the same instant as the epoch
                    // milliseconds.
                    isSpanEvent -> when {
                        (Date.from(Instant.ofEpochMilli(reading.sensorReadingTimestamp.epochTime))
                            <= (eventTime.toDate())) -> highlightEgvStyle

                        (Date.from(Instant.ofEpochMilli(reading.sensorReadingTimestamp.epochTime))
                            >= (finalEventEndTime.toDate())) -> highlightEgvStyle

                        else -> egvStyle
                    }

                    else -> when {
                        (Date.from(Instant.ofEpochMilli(reading.sensorReadingTimestamp.epochTime))
                            <= (eventTime.toDate())) -> highlightEgvStyle

                        else -> egvStyle
                    }
                },
            )
        }
        // Add the list of TrendGraphSensorReading objects to viewModel.trendGraphUIState
        viewModel.trendGraphUIState.addSensorReadings(trendGraphSensorReadings)
        // The now dot and now time marker are turned off for this event view.
        viewModel.trendGraphUIState.trendGraphSettings.updateHighlightNowDot(false)
        viewModel.trendGraphUIState.trendGraphSettings.updateShowNowTimeMarker(false)

        // adjust the graph settings to make sense for the event
        when (displayableEvent) {
            is NoteDisplayableEvent -> {
                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)

                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                // Notes get one capsule-lane entry with no duration, plus one marker at the event
                // time, both labelled with the note label.
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // add event lane data
                val date1: Date = Date(eventTime.epochTime)
                tempEventList.add(
                    UserEvent(
                        date1,
                        viewModel.eventsContentStringCollection.note.label,
                        null,
                        eventStyle,
                        1,
                        1
                    )
                )
                tempPlotMarkerList.add(
                    PlotMarker(
                        date1,
                        viewModel.eventsContentStringCollection.note.label,
                        true,
                        plotMarkerStyle
                    )
                )

                // Sets the UI State
                viewModel.trendGraphUIState.clearEvents()
                // Events are cleared before adding, so the lane holds only this note; markers are
                // cleared again even though they were already cleared at the start.
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)
            }

            is MedicationDisplayableEvent -> {
                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)

                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                // Medications follow the same single-entry pattern as notes, using the medication
                // label.
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // add event lane data
                val date1: Date = Date(eventTime.epochTime)
                tempEventList.add(
                    UserEvent(
                        date1,
                        viewModel.eventsContentStringCollection.medication.label,
                        null,
                        eventStyle,
                        1,
                        1
                    )
                )
                tempPlotMarkerList.add(
                    PlotMarker(
                        date1,
                        viewModel.eventsContentStringCollection.medication.label,
                        true,
                        plotMarkerStyle
                    )
                )

                // Sets the UI State
                viewModel.trendGraphUIState.clearEvents()
                // Clearing before adding replaces any previous lane entries and markers with this
                // medication's entry.
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)
            }

            is WorkoutActivityDisplayableEvent -> {
                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(false)
                // Workouts are drawn in the band lane instead of the capsule lane, so the capsule
                // lane is switched off.
                viewModel.trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)

                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // add event lane data
                val date1: Date = (displayableEvent.startTime).toDate()
                val userEvent = UserEvent(
                    date1,
                    viewModel.eventsContentStringCollection.workout,
                    (displayableEvent.duration / 60000).toDouble(),
                    eventStyle,
                    6,
                    1
                )
                tempEventList.add(userEvent)
                tempPlotMarkerList.add(
                    PlotMarker(
                        date1,
                        viewModel.eventsContentStringCollection.eventStart,
                        true,
                        plotMarkerStyle
                    )
                )
                // The end marker's date comes from the user event itself, so it follows the start
                // date plus the minute duration given above.
                val date2: Date = userEvent.eventEndTime()
                tempPlotMarkerList.add(
                    PlotMarker(
                        date2,
                        viewModel.eventsContentStringCollection.eventEnd,
                        true,
                        plotMarkerStyle
                    )
                )

                // This replaces the lane contents with the single workout entry and its start and
                // end markers.
                viewModel.trendGraphUIState.clearEvents()
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)

                viewModel.trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
            }

            is SleepDisplayableEvent -> {
                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(false)
                // Sleep also uses the band lane, with the capsule lane switched off.
                viewModel.trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)

                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // add event lane data
                val date1: Date = (displayableEvent.startTime).toDate()
                // Minutes are taken from the gap between endTime and startTime, using truncating
                // Long division; 23:00 to 07:00 gives 28,800,000 ms, which is 480 minutes.
                val userEvent = UserEvent(
                    date1,
                    viewModel.eventsContentStringCollection.sleep,
                    ((displayableEvent.endTime.toDate().time - date1.time) / 60000).toDouble(),
                    eventStyle,
                    6,
                    1
                )
                tempEventList.add(userEvent)
                tempPlotMarkerList.add(
                    PlotMarker(
                        date1,
                        viewModel.eventsContentStringCollection.eventStart,
                        true,
                        plotMarkerStyle
                    )
                )
                // The end marker is derived from the user event's start and minute duration, not
                // read directly from endTime.
                val date2: Date = userEvent.eventEndTime()
                tempPlotMarkerList.add(
                    PlotMarker(
                        date2,
                        viewModel.eventsContentStringCollection.eventEnd,
                        true,
                        plotMarkerStyle
                    )
                )

                // This replaces the lane contents with the sleep entry and its start and end
                // markers.
                viewModel.trendGraphUIState.clearEvents()
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)

                viewModel.trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
            }

            is NutritionDisplayableEvent -> {
                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                // Nutrition gets two capsule entries: one at the meal time in eventStyle, and one
                // hrsToAdd hours later in secondaryEventStyle.
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // Create the instance of UserEvent for primary eventStyle
                val date1: Date = eventTime.toDate()
                val userEvent1 = UserEvent(
                    date1, viewModel.trendGraphStringCollection.mealTime, null, eventStyle, 1, 1
                )
                tempEventList.add(userEvent1)
                tempPlotMarkerList.add(
                    PlotMarker(
                        eventTime.toDate(),
                        viewModel.trendGraphStringCollection.mealTime,
                        true,
                        plotMarkerStyle
                    )
                )

                // Create the instance of UserEvent for secondary eventStyle
                val date3: Date = (eventTime + (HOUR_IN_MILLISECONDS * hrsToAdd).toLong()).toDate()
                // copy keeps the first entry's label and remaining fields and changes only time
                // and style, so both entries share the meal-time label.
                val userEvent3 = tempEventList.last()
                    .copy(time = date3, style = secondaryEventStyle)
                tempEventList.add(userEvent3)
                // The singular string is chosen only when the whole-hour part is 1; with 2
                // post-meal hours, the marker reads "2" followed by hoursLater.
                val mealDurationString =
                    if (hrsToAdd.toLong() == 1L) viewModel.trendGraphStringCollection.hourLater else viewModel.trendGraphStringCollection.hoursLater
                tempPlotMarkerList.add(
                    PlotMarker(
                        date3,
                        (hrsToAdd.toInt().toString() + "" + mealDurationString),
                        true,
                        plotMarkerStyle
                    )
                )

                // Both entries and both markers replace whatever the lanes held before.
                viewModel.trendGraphUIState.clearEvents()
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)

                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
            }

            is SpikeDisplayableEvent -> {
                // show event lane data
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)

                // instantiate empty
                val tempEventList = mutableListOf<UserEvent>()
                // A spike gets one capsule entry with the full spike label, while its marker uses
                // the short label.
                val tempPlotMarkerList = mutableListOf<PlotMarker>()

                // add event lane data
                val date1: Date = Date(eventTime.epochTime)
                tempEventList.add(
                    UserEvent(
                        date1, viewModel.eventsContentStringCollection.spike.label, null, eventStyle, 1, 1
                    )
                )
                tempPlotMarkerList.add(
                    PlotMarker(
                        date1, viewModel.eventsContentStringCollection.spike.labelShort, true, plotMarkerStyle
                    )
                )

                // Sets the UI State
                viewModel.trendGraphUIState.clearEvents()
                // Clearing first leaves only the spike's entry and marker on the graph.
                viewModel.trendGraphUIState.addEvents(tempEventList)
                viewModel.trendGraphUIState.clearPlotMarkers()
                viewModel.trendGraphUIState.addPlotMarkers(tempPlotMarkerList)
            }

            // these event types leave the lane settings unchanged
            is AggregatedActivityDisplayableEvent,
            is BloodGlucoseDisplayableEvent,
            is ExerciseDisplayableEvent,
            is FastingGlucoseDisplayableEvent,
            is InsulinManualDoseDisplayableEvent,
            is InsulinPenDoseDisplayableEvent,
            is InsulinPenEventDisplayableEvent,
            is MealDisplayableEvent, -> {
            }

            // reset new visuals to default (off) for any other event type
            else -> {
                // hide event lanes
                viewModel.trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(false)
                // Any type not matched above has both lanes hidden, so lanes switched on for an
                // earlier event do not carry over.
                viewModel.trendGraphUIState.trendGraphSettings.updateShowBandEventLane(false)
            }
        }
    }
}
