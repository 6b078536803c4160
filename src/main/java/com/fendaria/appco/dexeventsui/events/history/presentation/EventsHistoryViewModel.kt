package com.fendaria.appco.dexeventsui.events.history.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AttemptTimeoutLoader
import app.ui.CalibrationStateCollector
import app.ui.EventHistoryUiState
import app.ui.EventPhotoSaver
import app.ui.EventsHistoryInitLambda
import app.ui.EventsHistoryStatusLambda
import app.ui.HealthConnectState
import app.ui.HealthConnectStateCollector2
import app.ui.ItemListState
import app.ui.LoadingUiState
import app.ui.EventItem
import app.ui.SaveStringListCoroutine
import app.ui.SearchQueryCollector2
import app.ui.Stateless
import app.ui.SystemStateCollector2
import app.ui.TooltipState
import app.ui.acknowledgedSpikeIdsKey
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayClarityCardUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * View model of the events history screen: the logged events grouped for the list, the search over
 * them, the acknowledged spikes, the tooltip and the Health Connect state shown with the list.
 *
 * Its collectors are the app.ui satellites launched from [init]: the Health Connect state
 * ([HealthConnectStateCollector2]), the events service's update status ([EventsHistoryStatusLambda]),
 * the local system state and the calibration state ([SystemStateCollector2], [CalibrationStateCollector])
 * and the search query ([SearchQueryCollector2]).
 */
class EventsHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val cgmSystemService: ICgmSystemService,
    private val eventConfig: IAppCoEventConfig,
    private val keyValueDAOWrapper: KeyValueDAOWrapper,
    internal val sharedPreferences: SharedPreferences,
    internal val settingsService: ISettingsService,
    private val penDataService: IPenDataService,
    private val timeFormatter: TimeFormatter,
    internal val getUOMUseCase: GetUOMUseCase,
    private val getDisplayEventListUseCase: GetDisplayEventListUseCase,
    private val getDisplayClarityCardUseCase: GetDisplayClarityCardUseCase,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val getHealthConnectStateFlowUseCase: GetHealthConnectStateFlowUseCase,
    internal val toolTipManager: ToolTipManager,
    internal val bulkDataLogger: IDexBulkDataLogger,
    private val getNovoMedicationDisplayNameLocalizationUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    private val application: Application,
) : ViewModel() {

    /** The events read for the history ([updateEventsCache]); the list is built from them. */
    private var eventsCache: List<DisplayableEvent> = emptyList()

    internal val _uiState = MutableStateFlow<EventHistoryUiState>(LoadingUiState)
    val uiState: StateFlow<EventHistoryUiState> = _uiState.asStateFlow()

    internal val _uiToolTipState = MutableStateFlow(TooltipState())
    val uiToolTipState: StateFlow<TooltipState> = _uiToolTipState.asStateFlow()

    internal val _healthConnectStateStateFlow = MutableStateFlow<HealthConnectState?>(null)
    val healthConnectStateStateFlow: StateFlow<HealthConnectState?> = _healthConnectStateStateFlow.asStateFlow()

    val healthConnectConfigStateFlow: StateFlow<HealthConnectConfig> =
        MutableStateFlow(eventConfig.healthConnectConfig).asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _allEvents = MutableStateFlow<List<ItemListState>>(emptyList())
    val allEvents: StateFlow<List<ItemListState>> = _allEvents.asStateFlow()

    /** Seconds left before another photo upload attempt is allowed ([AttemptTimeoutLoader]). */
    var maxAttemptTimeToWaitInSec: Long = 0L

    val eventsContentStringCollection get() = eventConfig.eventsContentStringCollection

    val termsOfUseURL: String get() = eventConfig.termsOfUseURL

    val calibrationState: StateFlow<CalibrationState> get() = eventConfig.calibrationState

    init {
        viewModelScope.launch { EventsHistoryInitLambda(this@EventsHistoryViewModel).invoke(this) }
        viewModelScope.launch { HealthConnectStateCollector2(this@EventsHistoryViewModel).invoke(this) }
        viewModelScope.launch { EventsHistoryStatusLambda(this@EventsHistoryViewModel).invoke(this) }
        viewModelScope.launch { SystemStateCollector2(this@EventsHistoryViewModel).invoke() }
        viewModelScope.launch { CalibrationStateCollector(this@EventsHistoryViewModel).collectState() }
        viewModelScope.launch { SearchQueryCollector2(this@EventsHistoryViewModel).collect() }
        viewModelScope.launch { AttemptTimeoutLoader(this@EventsHistoryViewModel).load() }
    }

    /** Reads the logged events and shows them ([EventsHistoryInitLambda] runs it once the view model starts). */
    suspend fun configureUiState() {
        updateEventsCache()
        updateLoggedEvents()
    }

    /** The events of the shown types ([GetDisplayEventListUseCase]) of the last [HISTORY_DAYS] days. */
    suspend fun getDisplayableEvents(): List<DisplayableEvent> =
        eventsService.readDisplayableEvents(getDisplayEventListUseCase(), TimeUnit.DAYS.toMillis(HISTORY_DAYS))

    suspend fun updateEventsCache() {
        eventsCache = getDisplayableEvents()
    }

    /**
     * The cached events as the history's days, newest first, from the day [maxDataHistoryInMillis] ago to
     * today (days without events included): each day titled by [TimeFormatter.formatDate], its events
     * newest first, each labelled with the glucose reading at its time ([GetGlucoseReadingStateUseCase]).
     */
    suspend fun getLoggedEvents(maxDataHistoryInMillis: Long): List<ItemListState> {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val firstDay = Instant.ofEpochMilli(System.currentTimeMillis() - maxDataHistoryInMillis).atZone(zone).toLocalDate()
        val eventsByDay = eventsCache.groupBy { event ->
            Instant.ofEpochMilli(event.recordCreationTime.epochTime).atZone(zone).toLocalDate()
        }
        return timeFormatter.getDatesBetween(firstDay, today).map { date ->
            val items = eventsByDay[date].orEmpty()
                .sortedByDescending { it.recordCreationTime.epochTime }
                .map { event -> EventItem(event, getGlucoseReadingStateUseCase(event.recordCreationTime.epochTime).second) }
            ItemListState(timeFormatter.formatDate(date), items.toImmutableList(), false)
        }
    }

    /**
     * Rebuilds the history from the cached events, shows it with the acknowledged spikes and picks the
     * list's tooltip ([ToolTipManager.getToolTipType]); a tooltip already picked keeps its shown/animation
     * state. The search query does not narrow the list here: the query filter (FilterEventsJob) needs
     * EventDisplayDispatcher, which is not built.
     */
    suspend fun updateLoggedEvents() {
        val groups = getLoggedEvents(TimeUnit.DAYS.toMillis(HISTORY_DAYS))
        _allEvents.value = groups
        _uiState.value = EventHistoryUiState.Success(groups.toImmutableList(), getAcknowledgedSpikeIds())
        val toolTipType = toolTipManager.getToolTipType(groups)
        _uiToolTipState.update { current ->
            if (current.toolTipType == toolTipType) {
                current
            } else {
                val show = toolTipType != Stateless
                TooltipState(toolTipType = toolTipType, isVisible = show, shouldStartAnimation = show)
            }
        }
    }

    /** The ids of the spike events the user has acknowledged, stored as a JSON list in the settings. */
    suspend fun getAcknowledgedSpikeIds(): List<String> {
        val stored = settingsService.getKeyValue(acknowledgedSpikeIdsKey()) ?: return emptyList()
        return runCatching { Json.decodeFromString<List<String>>(stored) }.getOrDefault(emptyList())
    }

    /** Adds [event]'s id to the acknowledged spikes (stored by [SaveStringListCoroutine]) and shows it. */
    suspend fun addToAcknowledgedSpikeIds(event: DisplayableEvent.SpikeDisplayableEvent?) {
        if (event == null) {
            return
        }
        val acknowledged = getAcknowledgedSpikeIds()
        if (event.id in acknowledged) {
            return
        }
        val updated = acknowledged + event.id
        SaveStringListCoroutine(this, updated).invoke(viewModelScope)
        _uiState.update { state ->
            if (state is EventHistoryUiState.Success) state.copy(acknowledgedSpikes = updated) else state
        }
    }

    suspend fun isCalibrationCompleted(): Boolean = calibrationState.value == CalibrationState.COMPLETED

    suspend fun isCalibrationInProgress(): Boolean = calibrationState.value == CalibrationState.IN_PROGRESS

    /**
     * Follows the calibration state ([CalibrationStateCollector]; NOT_USED when no nominal session is
     * running, [SystemStateCollector2]): once a calibration is over (COMPLETED or NOT_USED), the blood
     * glucose events still marked IN_PROGRESS take that state and are saved; then the list is rebuilt.
     */
    suspend fun refreshCalibrationEvents(state: CalibrationState) {
        if (state == CalibrationState.COMPLETED || state == CalibrationState.NOT_USED) {
            eventsCache.filterIsInstance<DisplayableEvent.BloodGlucoseDisplayableEvent>()
                .filter { it.eventData.calibrationState == CalibrationState.IN_PROGRESS }
                .forEach { event ->
                    event.eventData.calibrationState = state
                    eventsService.saveDisplayableEvent(event)
                }
        }
        updateLoggedEvents()
    }

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    /** Clears the photo-removed notice of [event] in its stored photo info, then calls [onUpdated]. */
    fun upDatePhotoShowStatus(event: DisplayableEvent?, onUpdated: () -> Unit) {
        if (event == null) {
            return
        }
        viewModelScope.launch {
            EventPhotoSaver(event, this@EventsHistoryViewModel, onUpdated)
        }
    }

    private companion object {
        /** Days of events the history shows. */
        const val HISTORY_DAYS = 14L
    }
}
