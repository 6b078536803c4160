/*
 * Loads a single fasting glucose event, whose id comes from the navigation route, and exposes its
 * detail screen state as a StateFlow. Construction starts the load at once. The state is reset to
 * Initial, the event is read on the IO dispatcher, and the built Success state is published on the
 * main dispatcher. Delete and edit log the click and then hand control back to the screen through
 * a callback on the main dispatcher. Both dispatchers are constructor parameters with defaults, so
 * they can be replaced.
 */
package com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.FastingGlucoseDetailUiState
import shared.FastingGlucoseEvent
import app.ui.InjectedViewModel

@InjectedViewModel
class FastingGlucoseDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val timeFormatter: TimeFormatter,
    private val getUOMUseCase: GetUOMUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    private val getEventPhotoUriUseCase: GetEventPhotoUriUseCase,
    internal val logger: ILoggerWrapper,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {
    /**
     * Mutable backing state, internal so code in the same module can set it; callers observe only
     * the read-only uiState below.
     */
    internal val _uiState = MutableStateFlow<FastingGlucoseDetailUiState>(FastingGlucoseDetailUiState.Initial)
    val uiState: StateFlow<FastingGlucoseDetailUiState> = _uiState.asStateFlow()
    /**
     * These getters read from appCoEventConfig on every access, so they always reflect its current
     * values.
     */
    val enhancedEventsFeatureFlags get() = appCoEventConfig.enhancedEventsFeatureFlags
    val eventsContentStringCollection get() = appCoEventConfig.eventsContentStringCollection

    /**
     * A null route id becomes an empty string, which is still passed to the read below.
     */
    val eventId: String = savedStateHandle.toRoute<FastingGlucoseEvent>().id ?: ""

    companion object {
        const val TAG = ""
    }

    /**
     * This must stay after eventId is declared, because initializers run top to bottom and eventId
     * would otherwise not be set yet.
     */
    init {
        getFastingGlucoseDetail(
            eventId = eventId,
        )
    }

    @VisibleForTesting
    fun getFastingGlucoseDetail(eventId: String) {
        _uiState.update {
            FastingGlucoseDetailUiState.Initial
        }
        viewModelScope.launch(ioDispatcher) {
            // Loads the event off the main thread and publishes its detail state on the main dispatcher
            val event = eventsService.readDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE, eventId)
            // Only the unit of measure is resolved here on the IO thread; the reading-state and
            // photo use cases and the formatter are passed in as objects.
            val detail = FastingGlucoseDetailUiState.Success(
                event,
                getUOMUseCase(),
                getGlucoseReadingStateUseCase,
                getEventPhotoUriUseCase,
                timeFormatter,
            )
            withContext(mainDispatcher) {
                _uiState.value = detail
            }
        }
    }

    /**
     * Only logs the click; the removal itself happens in onDeleteClicked.
     */
    fun onDeleteButtonClicked() {
        logger.i(
            "",
            "",
        )
        bulkDataLogger.logButtonClicked(
            FastingGlucoseEvent("").screenName,
            "",
        )
    }

    fun onDeleteClicked(
        liveEvent: DisplayableEvent.FastingGlucoseDisplayableEvent,
        onDeleteSuccess: () -> Unit,
    ) {
        logger.i(
            "",
            "",
        )
        bulkDataLogger.logButtonClicked(
            FastingGlucoseEvent("").screenName,
            "",
        )
        // The detail is cleared before deleting. If deleteDisplayableEvent throws, onDeleteSuccess
        // is skipped and the state stays Initial.
        _uiState.update {
            FastingGlucoseDetailUiState.Initial
        }
        viewModelScope.launch(ioDispatcher) {
            eventsService.deleteDisplayableEvent(liveEvent)
            withContext(mainDispatcher) {
                onDeleteSuccess()
            }
        }
    }

    fun onEditClicked(
        event: DisplayableEvent.FastingGlucoseDisplayableEvent,
        onEditSuccess: () -> Unit,
    ) {
        logger.i(
            "",
            "",
        )
        bulkDataLogger.logButtonClicked(
            FastingGlucoseEvent("").screenName,
            "",
        )
        // No IO work is done here; the callback therefore runs later on the main dispatcher, after
        // this method has returned.
        viewModelScope.launch(ioDispatcher) {
            withContext(mainDispatcher) {
                onEditSuccess()
            }
        }
    }
}
