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
import app.ui.SearchQueryCollector2
import app.ui.SystemStateCollector2
import app.ui.TooltipState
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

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
}
