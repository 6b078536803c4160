/*
 * Shows a fixed, non-interactive glucose trend graph around a single logged event. The constructor
 * builds a settings state and wraps it in a TrendGraphUIState bound to viewModelScope. The init
 * block then adjusts scrolling, interactivity, the now-marker, the y-axis marker provider and
 * threshold-marker visibility on that shared state. updateEventDetails picks a private builder by
 * event subtype. That builder replaces the graph's events and plot markers and chooses the event
 * lane. The remaining methods read sensor readings for a time window, decide whether to show a
 * tooltip from a stored preference plus a feature flag, and run caller-supplied graph
 * customization.
 */
package com.fendaria.appco.dexeventsui.events.details.glucosehistory

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.CharCodec
import app.ui.EmptyMarkerProvider
import app.ui.MaskProvider
import app.ui.OffsetProvider
import app.ui.PageData
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.ShiftProvider
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.defaultTrendGraphStringCollection
import app.ui.toDate
import app.ui.toEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.eventEndTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * appCoEventConfig supplies the label strings and feature flags. sensorReadingProvider supplies
 * readings. sharedPreferences holds the tooltip flag. bulkDataLogger records the tooltip
 * dismissal. timeProvider is read only while the properties are initialized.
 */
class GlucoseHistoryViewModel(
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val sensorReadingProvider: ISensorReadingProvider,
    private val timeProvider: ITimeProvider,
    internal val eventSettingsRepository: EventSettingsRepository,
    internal val sharedPreferences: SharedPreferences,
    internal val bulkDataLogger: IDexBulkDataLogger
) : ViewModel() {
    /**
     * Every argument is positional, so its meaning comes only from the parameter order of
     * TrendGraphSettingsState. Swapping two neighbouring Booleans would compile and silently
     * change behaviour. The readable values are a four-hour duration and mg/dL units. There are
     * two GlucoseValues of 400 and 40 mg/dL (22.2 and 2.0 mmol/L). The thresholds are 70, 250 and
     * 55 mg/dL, each with its marker hidden. 300_000L is five minutes in milliseconds.
     */
    private val trendGraphSettings: TrendGraphSettingsState = TrendGraphSettingsState(
        true,
        GraphDuration.FOUR_HOURS,
        DurationEntriesFactory.g7DurationOptions,
        UOM.Mgdl,
        false,
        true,
        false,
        false,
        true,
        false,
        false,
        true,
        true,
        false,
        true,
        GlucoseValue(mgdlValue = 400.0, mmolValue = 22.2),
        GlucoseValue(mgdlValue = 40.0, mmolValue = 2.0),
        emptyList(),
        ThresholdSetting(GlucoseValue(mgdlValue = 70.0, mmolValue = 3.9), false),
        ThresholdSetting(GlucoseValue(mgdlValue = 250.0, mmolValue = 13.9), false),
        ThresholdSetting(GlucoseValue(mgdlValue = 55.0, mmolValue = 3.1), false),
        300_000L,
        EmptyMarkerProvider(),
        TrendGraphHandlers(),
        1,
        0L,
        0L,
        false,
        1800L,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        defaultTrendGraphStringCollection()
    )
    /**
     * currentTime is captured once, when the ViewModel is built, and nothing here refreshes it.
     * Events and plot markers start empty and are filled only by the builders that
     * updateEventDetails dispatches to. Passing viewModelScope ties the graph's coroutine work to
     * the ViewModel, so that work is cancelled when the ViewModel is cleared.
     */
    internal val trendGraphUIState: TrendGraphUIState = TrendGraphUIState(
        settingsState = trendGraphSettings,
        eventsData = emptyList(),
        plotMarkersData = emptyList(),
        currentTime = timeProvider.getCurrentTime().toDate(),
        availableSnaps = listOf(0),
        graphCoroutineScope = viewModelScope
    )

    /**
     * Defaults to a no-op. setTrendGraphCustomization replaces it, and customizeTrendGraph() runs
     * it against the live settings.
     */
    internal var customizeTrendGraph: (TrendGraphSettingsState) -> Unit = {}

    /**
     * Kotlin runs the property initializers above before this block, in declaration order. This
     * block therefore depends on trendGraphUIState already existing.
     */
    init {
        trendGraphUIState.trendGraphSettings.updateScrollingEnabled(false)
        trendGraphUIState.trendGraphSettings.updateIsInteractive(false)
        trendGraphUIState.trendGraphSettings.updateShowNowTimeMarker(true)
        // The factory receives the UI state it will serve, so it can only be created after that
        // state exists.
        trendGraphUIState.trendGraphSettings.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(trendGraphUIState))
        // The three threshold updates copy the thresholds held in the trendGraphSettings field and
        // change only thresholdMarkerVisible. Their glucose values of 70, 250 and 55 mg/dL carry
        // over unchanged.
        trendGraphUIState.trendGraphSettings.updateHighThreshold(
            trendGraphSettings.highThreshold.copy(
                thresholdMarkerVisible = false
            )
        )
        trendGraphUIState.trendGraphSettings.updateLowThreshold(
            trendGraphSettings.lowThreshold.copy(
                thresholdMarkerVisible = false
            )
        )
        trendGraphUIState.trendGraphSettings.updateUrgentLowThreshold(
            trendGraphSettings.urgentLowThreshold.copy(
                thresholdMarkerVisible = false
            )
        )
    }

    /**
     * Returns the config's content strings. The builders below read their event and marker labels
     * from it.
     */
    fun getEventsContentStringCollection() = appCoEventConfig.eventsContentStringCollection

    /**
     * Fetches readings in the window from bufferTime milliseconds before eventTime up to eventTime
     * itself. For example, an event at 12:00 with a bufferTime of 3,600,000 gives a window of
     * 11:00 to 12:00. A bufferTime of zero makes the start equal to the end.
     */
    internal fun getSensorReadings(
        eventTime: CalculatedTime,
        bufferTime: Long
    ): List<SensorReading> {
        // The start is taken from the shifted Date's epoch milliseconds, and the end from
        // eventTime.epochTime.
        val offsetDate = eventTime.toDate().subtract(bufferTime, TimeUnit.MILLISECONDS)
        return sensorReadingProvider.getSensorReadings(
            startDate = offsetDate.time, endDate = eventTime.epochTime
        )
    }

    /**
     * The tooltip shows only when all three checks pass: the stored boolean, the enhanced-events
     * tooltip flag, and a non-empty tooltip message. A missing preference reads as true, so a
     * fresh install passes the first check. The && chain stops at the first false result, so later
     * checks are skipped.
     */
    fun getShowTooltip(): Boolean {
        // The preference key is decoded at runtime.
        return sharedPreferences.getBoolean(
            StringDecoder.decode(
                "",
                (SaltProvider.value() xor 0x1e52).toShort(),
                (SaltProvider.value() xor 0x952).toShort()
            ),
            true
        ) &&
                appCoEventConfig.enhancedEventsFeatureFlags.eventTooltipEnabled &&
                getEventsContentStringCollection().eventTooltipText.message.isNotEmpty()
    }

    /**
     * Returns the same object as getEventsContentStringCollection().trendGraphStringCollection.
     * The nutrition builder takes its meal and hour labels from here.
     */
    fun getTrendGraphStringCollection(): TrendGraphStringCollection {
        return appCoEventConfig.eventsContentStringCollection.trendGraphStringCollection
    }

    /**
     * Returns the same instance the builders mutate, so anything observing it sees each
     * replacement of events and markers.
     */
    fun getTrendGraphUIState() = trendGraphUIState

    /**
     * Writes false to a boolean preference, then logs the click. apply() commits the edit to
     * memory at once and writes it to disk in the background.
     */
    fun onTooltipDismissed() {
        // The preference key is decoded at runtime.
        sharedPreferences.edit().putBoolean(
            TextDecoder.decode(
                "",
                (ShiftProvider.value() xor 0x4ea9).toShort(),
                (ShiftProvider.value() xor 0x2644).toShort()
            ),
            false
        ).apply()

        // The page name comes from a freshly created PageData each time this method is called.
        bulkDataLogger.logButtonClicked(
            pageName = PageData().getScreenName(),
            buttonName = run {
                // The button name is decoded at runtime.
                val firstKey = (OffsetProvider.value() xor 0xef0).toShort()
                val secondKey = (OffsetProvider.value() xor 0x25f4).toShort()
                // The output array is sized to the source length. The cursor yields one character
                // per step, so index never runs past the array.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val next = cursor.next()
                    val codec = CharCodec.forChar(next)
                    // Each output code is firstKey plus the position plus the character's code,
                    // minus secondKey. The shift therefore grows by one at each later position.
                    codes[index] = codec.fromCode(firstKey + index + codec.toCode(next) - secondKey)
                    index++
                }
                // Only the first index entries are turned into the String.
                String(codes, 0, index)
            }
        )
    }

    /**
     * Draws an activity as a band with a duration, plus start and end markers. It switches the
     * capsule lane off and the band lane on.
     */
    private fun addActivityUserEvent(
        displayableEvent: DisplayableEvent.WorkoutActivityDisplayableEvent,
        viewPortEventStyle: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(false)
        trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        val eventTime = displayableEvent.startTime.toDate()

        UserEvent(
            eventTime,
            getEventsContentStringCollection().activityEventText,
            (displayableEvent.duration / INTERVAL_1_MINUTE_IN_MILLISECONDS).toDouble(),
            viewPortEventStyle,
            6,
            1
        ).also { event ->
            userEvents.add(event)

            plotMarkers.add(
                PlotMarker(
                    eventTime,
                    getEventsContentStringCollection().activityEventStartText,
                    true,
                    viewPortPlotMarkerStyle
                )
            )
            // The end marker's time comes from the built event's eventEndTime(), so it follows
            // whatever duration value was passed above.
            plotMarkers.add(
                PlotMarker(
                    event.eventEndTime(),
                    getEventsContentStringCollection().activityEventEndText,
                    true,
                    viewPortPlotMarkerStyle
                )
            )
        }

        // Clearing before adding makes each call replace what an earlier call drew instead of
        // piling onto it. The same order is used in every builder.
        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
        trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
    }

    /**
     * Draws a medication dose as a single point event with a null duration and one marker, both
     * labelled with the insulin text, in the capsule lane.
     */
    private fun addMedicationUserEvent(
        displayableEvent: DisplayableEvent.MedicationDisplayableEvent,
        viewPortEventStyle: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        // The time is read from the event's epochTime in milliseconds and wrapped in a Date.
        val eventTime = Date(displayableEvent.toEvent().epochTime)
        userEvents.add(
            UserEvent(
                eventTime,
                getEventsContentStringCollection().medicationEventText.insulinText,
                null,
                viewPortEventStyle,
                1,
                1
            )
        )
        plotMarkers.add(
            PlotMarker(
                eventTime,
                getEventsContentStringCollection().medicationEventText.insulinText,
                true,
                viewPortPlotMarkerStyle
            )
        )

        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
    }

    /**
     * Follows the same shape as the medication builder, labelled with the note text.
     */
    private fun addNoteUserEvent(
        displayableEvent: DisplayableEvent.NoteDisplayableEvent,
        viewPortEventStyle: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        val eventTime = Date(displayableEvent.toEvent().epochTime)
        userEvents.add(
            UserEvent(
                eventTime,
                getEventsContentStringCollection().noteEventText.noteText,
                null,
                viewPortEventStyle,
                1,
                1
            )
        )
        plotMarkers.add(
            PlotMarker(
                eventTime,
                getEventsContentStringCollection().noteEventText.noteText,
                true,
                viewPortPlotMarkerStyle
            )
        )

        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
    }

    /**
     * Draws a meal as two events: one at the meal time, and a faded copy tgHoursViewPort hours
     * later. Each gets its own marker. It enables the capsule lane only at the end, after the
     * events and markers are replaced.
     */
    private fun addNutritionUserEvent(
        displayableEvent: DisplayableEvent,
        tgHoursViewPort: Double,
        viewPortEventStyle: EventStyle,
        viewPortEventStyleFaded: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        val mealEventStart = UserEvent(
            displayableEvent.toEvent().toDate(),
            getTrendGraphStringCollection().mealTime,
            null,
            viewPortEventStyle,
            1,
            1
        )
        userEvents.add(mealEventStart)
        plotMarkers.add(
            PlotMarker(
                displayableEvent.toEvent().toDate(),
                getTrendGraphStringCollection().mealTime,
                true,
                viewPortPlotMarkerStyle
            )
        )

        // The offset is hours times 3,600,000, truncated to Long. For example, 3.0 hours adds
        // 10,800,000 ms.
        val hoursLaterEventTime =
            displayableEvent.toEvent() + (tgHoursViewPort * INTERVAL_1_HOUR_IN_MILLISECONDS).toLong()
        // Singular or plural is chosen from the truncated whole hours, so 1.5 picks the singular
        // label. The same value prints as "1" in the marker text.
        val hoursLaterDuration =
            if (tgHoursViewPort.toLong() == 1L) {
                getTrendGraphStringCollection().hourLater
            } else {
                getTrendGraphStringCollection().hoursLater
            }
        // copy keeps the label, the null duration and the two integer arguments. It changes only
        // the time and the faded style.
        userEvents.add(
            mealEventStart.copy(
                time = hoursLaterEventTime.toDate(),
                eventStyle = viewPortEventStyleFaded
            )
        )
        val hoursSeparator = run {
            // The separator is decoded at runtime.
            val firstKey = (OffsetProvider.value() xor 0x1c00).toShort()
            val secondKey = (OffsetProvider.value() xor 0x6ec7).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forChar(next)
                // Each output code is the character's code plus (position times secondKey) XOR
                // firstKey.
                codes[index] = codec.fromCode(((index * secondKey) xor firstKey.toInt()) + codec.toCode(next))
                index++
            }
            String(codes, 0, index)
        }
        // The marker text is the whole hour count, then the separator, then the hour label. With
        // the 3.0 hours that updateEventDetails passes, it starts with "3" followed by the plural
        // label.
        plotMarkers.add(
            PlotMarker(
                hoursLaterEventTime.toDate(),
                "${tgHoursViewPort.toInt()}${hoursSeparator}${hoursLaterDuration}",
                true,
                viewPortPlotMarkerStyle
            )
        )

        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
    }

    /**
     * Draws sleep as a band from startTime to endTime, with start and end markers. It switches the
     * capsule lane off and the band lane on.
     */
    private fun addSleepUserEvent(
        displayableEvent: DisplayableEvent.SleepDisplayableEvent,
        viewPortEventStyle: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(false)
        trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        val eventTime = displayableEvent.startTime.toDate()
        UserEvent(
            eventTime,
            getEventsContentStringCollection().sleepEventText,
            ((displayableEvent.endTime.toDate().time - eventTime.time) / INTERVAL_1_MINUTE_IN_MILLISECONDS).toDouble(),
            viewPortEventStyle,
            6,
            1
        ).also { event ->
            userEvents.add(event)

            plotMarkers.add(
                PlotMarker(
                    eventTime,
                    getEventsContentStringCollection().activityEventStartText,
                    true,
                    viewPortPlotMarkerStyle
                )
            )
            plotMarkers.add(
                PlotMarker(
                    event.eventEndTime(),
                    getEventsContentStringCollection().activityEventEndText,
                    true,
                    viewPortPlotMarkerStyle
                )
            )
        }

        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
        trendGraphUIState.trendGraphSettings.updateShowBandEventLane(true)
    }

    /**
     * Draws a high-glucose spike as one point event in the capsule lane. The event uses the meal
     * text from the high-glucose strings, and the marker uses that collection's marker text.
     */
    private fun addSpikeUserEvent(
        displayableEvent: DisplayableEvent.SpikeDisplayableEvent,
        viewPortEventStyle: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
    ) {
        trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
        val userEvents = mutableListOf<UserEvent>()
        val plotMarkers = mutableListOf<PlotMarker>()

        val eventTime = Date(displayableEvent.toEvent().epochTime)
        userEvents.add(
            UserEvent(
                eventTime,
                getEventsContentStringCollection().highGlucoseEventText.mealText,
                null,
                viewPortEventStyle,
                1,
                1
            )
        )
        plotMarkers.add(
            PlotMarker(
                eventTime,
                getEventsContentStringCollection().highGlucoseEventText.markerText,
                true,
                viewPortPlotMarkerStyle
            )
        )

        trendGraphUIState.clearEvents()
        trendGraphUIState.addEvents(userEvents)
        trendGraphUIState.clearPlotMarkers()
        trendGraphUIState.addPlotMarkers(plotMarkers)
    }

    /**
     * Computes the graph window's end time from the event subtype. Notes and medications get
     * durationTGTimeRange12Hrs minus one hour; with 43,200,000 ms that is eleven hours after the
     * event. Spikes and meals get tgHoursViewPort plus one hour, so four hours for 3.0. Activity
     * and sleep get exactly tgHoursViewPort hours. Any other subtype gets six hours.
     */
    private fun getTGTimeRangeUpperBound(
        displayableEvent: DisplayableEvent,
        tgHoursViewPort: Double,
        durationTGTimeRange12Hrs: Long,
    ): CalculatedTime {
        val eventTime = displayableEvent.toEvent()
        return when {
            displayableEvent is DisplayableEvent.NoteDisplayableEvent ||
                    displayableEvent is DisplayableEvent.MedicationDisplayableEvent -> {
                eventTime + (durationTGTimeRange12Hrs.minus(INTERVAL_1_HOUR_IN_MILLISECONDS))
            }

            displayableEvent is DisplayableEvent.SpikeDisplayableEvent ||
                    displayableEvent is DisplayableEvent.NutritionDisplayableEvent -> {
                eventTime + ((tgHoursViewPort + 1) * INTERVAL_1_HOUR_IN_MILLISECONDS).toLong()
            }

            displayableEvent is DisplayableEvent.WorkoutActivityDisplayableEvent -> {
                eventTime + (tgHoursViewPort * INTERVAL_1_HOUR_IN_MILLISECONDS).toLong()
            }

            displayableEvent is DisplayableEvent.SleepDisplayableEvent -> {
                eventTime + (tgHoursViewPort * INTERVAL_1_HOUR_IN_MILLISECONDS).toLong()
            }

            else -> {
                eventTime + 6 * INTERVAL_1_HOUR_IN_MILLISECONDS
            }
        }
    }

    /**
     * Passes the live settings to the stored lambda. Until setTrendGraphCustomization is called,
     * this does nothing.
     */
    fun customizeTrendGraph() {
        customizeTrendGraph.invoke(this@GlucoseHistoryViewModel.trendGraphUIState.trendGraphSettings)
    }

    /**
     * Only stores the lambda. The graph changes only when customizeTrendGraph() is called
     * afterwards.
     */
    fun setTrendGraphCustomization(customizeTrendGraph: (TrendGraphSettingsState) -> Unit) {
        this.customizeTrendGraph = customizeTrendGraph
    }

    /**
     * Rebuilds the graph for one event. Nutrition events always get a fixed 3.0-hour offset.
     * Unmatched subtypes leave the current events and markers as they were. Only the nutrition
     * builder uses the faded style.
     */
    fun updateEventDetails(
        displayableEvent: DisplayableEvent,
        viewPortEventMarkerWithFade: Boolean,
        viewPortEventStyle: EventStyle,
        viewPortEventStyleFaded: EventStyle,
        viewPortPlotMarkerStyle: PlotMarkerStyle,
        original: EgvStyle,
        urgentHigh: EgvStyle,
    ) {
        // The work runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it runs.
        viewModelScope.launch {
            when (displayableEvent) {
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> addActivityUserEvent(
                    displayableEvent, viewPortEventStyle, viewPortPlotMarkerStyle
                )

                is DisplayableEvent.SleepDisplayableEvent -> addSleepUserEvent(
                    displayableEvent, viewPortEventStyle, viewPortPlotMarkerStyle
                )

                is DisplayableEvent.MedicationDisplayableEvent -> addMedicationUserEvent(
                    displayableEvent, viewPortEventStyle, viewPortPlotMarkerStyle
                )

                is DisplayableEvent.NoteDisplayableEvent -> addNoteUserEvent(
                    displayableEvent, viewPortEventStyle, viewPortPlotMarkerStyle
                )

                is DisplayableEvent.NutritionDisplayableEvent -> addNutritionUserEvent(
                    displayableEvent,
                    tgHoursViewPort = 3.0,
                    viewPortEventStyle,
                    viewPortEventStyleFaded,
                    viewPortPlotMarkerStyle
                )

                is DisplayableEvent.SpikeDisplayableEvent -> addSpikeUserEvent(
                    displayableEvent, viewPortEventStyle, viewPortPlotMarkerStyle
                )

                else -> Unit
            }
        }
    }

    /**
     * Sets the 24-hour flag on the live settings.
     */
    fun updateTimeFormat(is24Hour: Boolean) {
        this@GlucoseHistoryViewModel.trendGraphUIState.trendGraphSettings.updateIs24Hour(is24Hour)
    }

    /**
     * Time constants used by the builders, plus two strings built once when the companion object
     * is first used.
     */
    companion object {
        const val INTERVAL_1_MINUTE_IN_MILLISECONDS = 60_000L

        /**
         * 3__600_000L is 3,600,000 ms, one hour. Kotlin accepts repeated underscores between
         * digits.
         */
        const val INTERVAL_1_HOUR_IN_MILLISECONDS = 3__600_000L

        const val INTERVAL_1_MINUTE_IN_SECONDS = 60L

        const val INTERVAL_1_HOUR_IN_SECONDS = 3_600L

        // Decoded at runtime.
        @JvmField
        val PREF_FIRST_EVENT_TOOLTIP: String = run {
            // Each output code is this key plus the position plus the character's code.
            val key = (MaskProvider.value() xor 0x3274).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forChar(next)
                codes[index] = codec.fromCode(key + index + codec.toCode(next))
                index++
            }
            String(codes, 0, index)
        }

        // Decoded at runtime.
        @JvmField
        val TAG: String = run {
            // Each output code is the character's code plus three times this key plus the
            // position.
            val key = (SeedProvider.value() xor 0x345c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forChar(next)
                codes[index] = codec.fromCode(codec.toCode(next) + key + key + key + index)
                index++
            }
            String(codes, 0, index)
        }
    }
}
