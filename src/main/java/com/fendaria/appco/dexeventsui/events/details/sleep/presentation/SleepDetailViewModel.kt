package com.fendaria.appco.dexeventsui.events.details.sleep.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

import app.ui.GraphDisplayOptions
import app.ui.EventsContentStringCollection
import app.ui.Identifier
import app.ui.SleepDetailUiState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The viewmodel which manages Screen related logic.
 *
 * @property eventsService The events data service which makes data calls.
 * @property timeFormatter The time formatter model.
 * @property getUOMUseCase The use case to fetch the unit of measure.
 * @property appCoEventConfig Configuration which includes access to our string collection resource.
 * @property getGlucoseReadingStateUseCase The use case to determine the glucose reading state.
 * @property logger The wrapper for the logger functionality.
 * @property ioDispatcher The coroutine dispatcher for background work.
 * @param handle The [SavedStateHandle]
 */
@HiltViewModel
internal class SleepDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val timeFormatter: TimeFormatter,
    private val getUOMUseCase: GetUOMUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val logger: ILoggerWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The identifier passed along with a navigation event to move to the Sleep Detail screen.
     */
    val eventId = handle.toRoute<Identifier>().id

    /**
     * The [MutableStateFlow] of [SleepDetailUiState] that interacts internally.
     */
    internal val _uiState: MutableStateFlow<SleepDetailUiState> = MutableStateFlow(SleepDetailUiState.Loading)

    /**
     * The external read-only [StateFlow] of [SleepDetailUiState].
     */
    val uiState: StateFlow<SleepDetailUiState> = _uiState.asStateFlow()

    /**
     * The enhanced events feature flags from the configuration.
     */
    val enhancedEventsFeatureFlags: GraphDisplayOptions
        get() = appCoEventConfig.enhancedEventsFeatureFlags

    /**
     * The events content string collection from the configuration.
     */
    val eventsContentStringCollection: EventsContentStringCollection
        get() = appCoEventConfig.eventsContentStringCollection

    init {
        getSleepDetail(eventId)
    }

    /**
     * Fetches the sleep detail to display on the UI.
     *
     * @param eventId The id for the sleep event.
     */
    @VisibleForTesting
    fun getSleepDetail(eventId: String) {
        viewModelScope.launch(ioDispatcher) {
            _uiState.value = SleepDetailUiState.Success(
                event = eventsService.readDisplayableEvent(DisplayableEventType.SLEEP, eventId),
                unitOfMeasure = getUOMUseCase(),
                timeFormatter = timeFormatter,
                getGlucoseReadingState = getGlucoseReadingStateUseCase,
            )
        }
    }

    /**
     * Companion object that contains constants associated with the [SleepDetailViewModel].
     */
    internal companion object {
        /**
         * The tag for this view model's output.
         */
        internal const val TAG = ""
    }
}
