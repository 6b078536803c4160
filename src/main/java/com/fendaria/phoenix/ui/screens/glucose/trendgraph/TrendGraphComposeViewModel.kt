package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.CombinedPairLiveData
import app.ui.EmptyMarkerProvider
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.EventTextHandler
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseState
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.defaultInsulinDoseStringCollection
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the state of the glucose tab's trend graph card: the graph (readings, events and settings), the insulin
 * dose log under it and the tooltips shown over it. Navigation asked for by the card is observed by the glucose
 * screen (observeNavigation).
 */
@MarkerAnnotation
class TrendGraphComposeViewModel(
    bulkDataLogger: IBulkDataLogger,
    val timeProvider: IFendariaTimeProvider,
    val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val resourceProvider: ResourceProvider,
    val glucoseRepository: IGlucoseRepository,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userKeyValueRepo: UserKeyValueRepository,
    val settingsService: ISettingsService,
    val bulkDataEventManager: IBulkDataEventManager,
    val novoPenMedicationProvider: INovoPenMedicationProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val trendGraphKeyValueRepository: TrendGraphKeyValueRepository,
    g7PensRepository: IG7PensRepository,
) : ObservableBulkDataLogger(bulkDataLogger) {

    val trendGraphUIState: TrendGraphUIState

    /** The insulin dose log under the graph; showing more or fewer doses is logged (DoseToggleLogger). */
    val insulinDoseState: InsulinDoseState = InsulinDoseState(
        insulinDoseStringCollection = defaultInsulinDoseStringCollection(),
        onClickShowMoreLess = app.ui.DoseToggleLogger(this),
    )

    val isAnyPenConnected: LiveData<Boolean> = g7PensRepository.isAnyPenConnected()

    internal val _tooltipDismissedEvent = MutableSharedFlow<Unit>()
    val tooltipDismissedEvent: SharedFlow<Unit> = _tooltipDismissedEvent

    /** Insulin pen events of the last 24 hours, the ones the dose log lists. */
    val insulinPenEvents: LiveData<List<DisplayableEvent>> =
        g7CgmCoreLiveDataHub.eventsLiveData.map { events -> recentInsulinPenEvents(events) }

    /** The insulin lane is shown while a pen is connected and there are pen doses to draw. */
    val showInsulinLane: LiveData<Any?> = MediatorLiveData<Any?>().also { mediator ->
        val penConnected = Ref.BooleanRef()
        val hasDoses = Ref.BooleanRef()
        val onPenConnectionChanged = app.ui.TrendGraphObserver2(penConnected, mediator, hasDoses)
        val onDosesChanged = app.ui.TrendGraphObserver4(penConnected, mediator, hasDoses)
        mediator.addSource(isAnyPenConnected) { onPenConnectionChanged(it) }
        mediator.addSource(insulinPenEvents.map { !it.isNullOrEmpty() }) { onDosesChanged(it) }
    }

    /** Whether the dose log is shown, refreshed (with its doses) when the pen events or the pen connection change. */
    val insulinDoseLogSummary: LiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        val onEventsChanged = app.ui.SummaryUpdateLambda(this, mediator)
        val onPenConnectionChanged = app.ui.InsulinDoseSummaryUpdater(this, mediator)
        mediator.addSource(insulinPenEvents) { onEventsChanged(it) }
        mediator.addSource(isAnyPenConnected) { onPenConnectionChanged(it == true) }
    }

    /** The events of the hub, relayed to the graph card. */
    val graphEvents: LiveData<Any?> = MediatorLiveData<Any?>().also { mediator ->
        val relay = app.ui.TrendEventsRelay(mediator, this)
        mediator.addSource(g7CgmCoreLiveDataHub.eventsLiveData) { relay(it) }
    }

    /** Whether there are glucose readings and events to draw at all. */
    val hasGraphContent: LiveData<Any?> =
        CombinedPairLiveData(
            g7CgmCoreLiveDataHub.glucoseListLiveData.map { !it.isNullOrEmpty() },
            g7CgmCoreLiveDataHub.eventsLiveData.map { !it.isNullOrEmpty() }
        ).map { app.ui.TrendGraphPairMapper().invoke(it) }

    init {
        val settings = defaultTrendGraphSettings()
        trendGraphUIState = TrendGraphUIState(
            trendGraphSettings = settings,
            initialSensorReadings = emptyList(),
            initialEvents = emptyList(),
            initialCurrentTime = timeProvider.currentDate,
            coroutineScope = viewModelScope,
        )
        launchCoroutine { updateTrendGraphSettings() }
        // The graph's top follows the graph height the user sets
        launchCoroutine { app.ui.TrendGraphHeightCollector(this).collectGraphHeight() }
        // New readings are drawn as they arrive
        launchCoroutine { g7CgmCoreLiveDataHub.glucoseListLiveData.asFlow().collect { updateSensorReadings(it) } }
    }

    private fun defaultTrendGraphSettings(): TrendGraphSettingsState {
        val uom = if (EgvUtil.usesMmol()) UOM.Mmol else UOM.Mgdl
        val handlers = TrendGraphHandlers(
            onReadoutTitle = app.ui.TrendTitleFormatter(this),
            accessibilityReadoutEvent = { state, userEvent -> app.ui.TrendGraphEventHandler().invoke(state, userEvent) as String },
            accessibilityContentDescription = app.ui.TrendGraphTitleProvider(this),
        )
        return TrendGraphSettingsState(
            allowFreeScrubbing = true,
            initialGraphDuration = GraphDuration.THREE_HOURS,
            initialGraphDurationOptions = DurationEntriesFactory.g7DurationOptions,
            initialUOM = uom,
            highlightNowDot = true,
            showContainerShadow = false,
            showCurrentEgv = true,
            showBarEventLane = false,
            showCapsuleEventLane = true,
            showBandEventLane = true,
            showOptions = true,
            showPortraitInfoButton = false,
            showTimeAxis = true,
            showTimeAxisTickMark = true,
            showTargetRange = true,
            initialYMax = glucoseValueOf(DEFAULT_GRAPH_Y_MAX),
            initialYMin = glucoseValueOf(GRAPH_Y_MIN),
            initialTargetRangeSettings = listOf(
                TargetRangeSetting(
                    low = glucoseValueOf(DEFAULT_TARGET_LOW),
                    high = glucoseValueOf(DEFAULT_TARGET_HIGH),
                )
            ),
            initialLowThreshold = ThresholdSetting(glucoseValueOf(DEFAULT_TARGET_LOW), false),
            initialHighThreshold = ThresholdSetting(glucoseValueOf(DEFAULT_TARGET_HIGH), false),
            initialUrgentLowThreshold = ThresholdSetting(glucoseValueOf(URGENT_LOW), false),
            gridInterval = TimeUnit.MINUTES.toMillis(5),
            initialYAxisMarkersProvider = EmptyMarkerProvider(),
            initialHandlers = handlers,
            displayMode = PORTRAIT_DISPLAY_MODE,
            showDebugInfo = false,
            isInteractive = true,
            isTalkBackEnabled = false,
            is24Hour = DateFormat.is24HourFormat(resourceProvider.context),
            initialStringCollection = resourceProvider.trendGraphStringCollection,
        )
    }

    // Readings of the last 24 hours, shifted by the phone's time delta as the events are.
    private fun updateSensorReadings(readings: List<app.ui.GlucoseReading>?) {
        val now = timeProvider.currentDate
        val sensorReadings = readings.orEmpty()
            .filter { now.time - (it.timestamp.time + timeProvider.getTimeDelta()) <= TimeUnit.HOURS.toMillis(24) }
            .map { reading ->
                TrendGraphSensorReading(
                    glucoseValue = glucoseValueOf(reading.glucose),
                    timeStamp = Date(reading.timestamp.time + timeProvider.getTimeDelta()),
                )
            }
        trendGraphUIState.clearSensorReadings()
        trendGraphUIState.addSensorReadings(sensorReadings)
        trendGraphUIState.updateCurrentTime(now)
    }

    private fun recentInsulinPenEvents(events: List<DisplayableEvent>?): List<DisplayableEvent> =
        events.orEmpty().filter { event ->
            event is DisplayableEvent.InsulinPenEventDisplayableEvent &&
                timeProvider.currentDate.time - (event.recordCreationTime.epochTime + timeProvider.getTimeDelta()) <=
                TimeUnit.HOURS.toMillis(24)
        }

    /** Reads the units and the clock format the user chose into the graph's settings, and the latest readings. */
    suspend fun updateTrendGraphSettings() {
        val settings = trendGraphUIState.trendGraphSettings
        settings.updateUom(if (EgvUtil.usesMmol()) UOM.Mmol else UOM.Mgdl)
        settings.updateIs24Hour(DateFormat.is24HourFormat(resourceProvider.context))
        updateSensorReadings(g7CgmCoreLiveDataHub.glucoseListLiveData.value)
    }

    /** The duration last chosen on the portrait graph (stored as the time interval selection). */
    suspend fun getLastPortraitGraphDuration(): GraphDuration =
        when (glucoseKeyValueRepository.getTimeIntervalSelection()) {
            TrendGraphTimeInterval.SIX_HOUR -> GraphDuration.SIX_HOURS
            TrendGraphTimeInterval.TWELVE_HOUR -> GraphDuration.TWELVE_HOURS
            TrendGraphTimeInterval.TWENTYFOUR_HOUR -> GraphDuration.TWENTY_FOUR_HOURS
            else -> GraphDuration.THREE_HOURS
        }

    /** Shows the given duration; in landscape the graph fills the screen without the portrait info button. */
    fun updateToLastGraphDuration(duration: GraphDuration, isLandscape: Boolean) {
        val settings = trendGraphUIState.trendGraphSettings
        settings.updateGraphDuration(duration)
        settings.updateDisplayMode(if (isLandscape) LANDSCAPE_DISPLAY_MODE else PORTRAIT_DISPLAY_MODE)
    }

    suspend fun isTooltipAcknowledged(): Boolean = trendGraphKeyValueRepository.getTooltipIsAcknowledged()

    fun onTooltipDismissed() {
        launchCoroutine { app.ui.TrendTooltipDismissEmitter(this).emit() }
    }

    companion object {
        private const val PORTRAIT_DISPLAY_MODE = 1
        private const val LANDSCAPE_DISPLAY_MODE = 2
        private const val DEFAULT_GRAPH_Y_MAX = 400.0
        private const val GRAPH_Y_MIN = 40.0
        private const val DEFAULT_TARGET_LOW = 70.0
        private const val DEFAULT_TARGET_HIGH = 180.0
        private const val URGENT_LOW = 55.0

        private fun glucoseValueOf(mgdl: Double) = GlucoseValue(mgdl, mgdl.convertMgdlToMmol())

        /** First source of a two-flag mediator changed: the mediator holds whether both flags are set. */
        @JvmStatic
        fun onMediatorSourceChanged(flagA: Ref.BooleanRef, liveData: MediatorLiveData<Any?>, flagB: Ref.BooleanRef, value: Boolean?) {
            flagA.element = value == true
            liveData.value = flagA.element && flagB.element
        }

        /** Second source of a two-flag mediator became ready (or not): the mediator holds whether both are set. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onReadyChanged(flagA: Ref.BooleanRef, liveData: MediatorLiveData<*>, flagB: Ref.BooleanRef, isReady: Boolean?): Any? {
            flagB.element = isReady == true
            (liveData as MediatorLiveData<Any?>).value = flagA.element && flagB.element
            return Unit
        }

        /** Refreshes the dose log from the pen events of the last 24 hours and the pen connection. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `insulinDoseLogSummary$lambda$55$update$50`(viewModel: TrendGraphComposeViewModel, liveData: MediatorLiveData<*>) {
            val events = viewModel.insulinPenEvents.value.orEmpty()
            val penConnected = viewModel.isAnyPenConnected.value == true
            viewModel.insulinDoseState.updateShowInsulinPenIcon(penConnected)
            val showDoseLog = penConnected || events.isNotEmpty()
            viewModel.insulinDoseState.showInsulinDoseLog = showDoseLog
            (liveData as MediatorLiveData<Any?>).value = showDoseLog
        }

        /** Both values of the pair are set. */
        @JvmStatic
        fun mapPair(pair: Pair<*, *>): Any = pair.first == true && pair.second == true

        /** The spoken readout of an event: its own readout text when it has one, else the graph's default. */
        @JvmStatic
        fun reduceUserEvent(state: TrendGraphUIState, event: UserEvent): String =
            event.toReadoutString(event).ifEmpty { EventTextHandler(state, event) }
    }
}
