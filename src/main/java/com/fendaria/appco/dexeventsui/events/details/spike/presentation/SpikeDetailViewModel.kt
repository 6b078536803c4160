/*
 * Holds the state of a spike detail screen whose event id is read from the navigation route.
 * Construction immediately starts an IO-dispatcher load that fills _uiState, which the screen
 * observes through uiState. Edits are stored in unsavedState, and each one recomputes the save
 * button's enabled flag against the slot7 value held by a SeedHolder state. Saving and back-press
 * logging are handed to shared helpers, and a persisted view history plus the last stored
 * transmitter id decide whether an education modal appears.
 */
package com.fendaria.appco.dexeventsui.events.details.spike.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txId
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import app.ui.ComposeHelpers
import app.ui.ConnectionStrings
import app.ui.EventIdentifier
import app.ui.EventScreens
import app.ui.MarkerAnnotation
import app.ui.PairingHelpRoute
import app.ui.RouteArgs
import app.ui.SeedHolder
import app.ui.SpikeData
import app.ui.SpikeDetailViewHistory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class SpikeDetailViewModel(
    handle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val timeFormatter: TimeFormatter,
    private val getUOMUseCase: GetUOMUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val logger: ILoggerWrapper,
    private val settingsService: ISettingsService,
    private val bulkDataLogger: IDexBulkDataLogger,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Read once, during construction; a route that does not decode as EventIdentifier fails here.
     */
    val eventId: String = handle.toRoute<EventIdentifier>().id

    /**
     * Starts as Initial; only SeedHolder states carry the slot7 data that the methods below read
     * or replace.
     */
    internal val _uiState = MutableStateFlow<PairingHelpRoute>(PairingHelpRoute.Initial)

    val uiState = _uiState.asStateFlow()

    var spikeDetailViewHistory: SpikeDetailViewHistory

    internal val unsavedState: MutableLiveData<SpikeData> = MutableLiveData()

    init {
        // The non-null var needs a value before the load starts; the value is later overwritten by
        // shouldShowEducationModalOnLaunch.
        spikeDetailViewHistory = SpikeDetailViewHistory.NONE
        // Property initializers above run first, so eventId and _uiState already exist when the
        // load launches.
        getSpikeDetail(eventId)
    }

    val enhancedEventsFeatureFlags: RouteArgs
        get() = appCoEventConfig.enhancedEventsFeatureFlags

    val eventsContentStringCollection: ConnectionStrings
        get() = appCoEventConfig.eventsContentStringCollection

    @VisibleForTesting
    fun getSpikeDetail(eventId: String) {
        viewModelScope.launch(ioDispatcher) {
            // Passes the mutable flow itself, so the helper publishes its result straight into the
            // state the screen observes.
            EventScreens.setSpikeDetailState(eventsService, timeFormatter, getUOMUseCase,
                eventId = eventId, _spikeDetailUiState = _uiState)
        }
    }

    fun getUnsavedState(): SpikeData? {
        return unsavedState.value
    }

    fun hasUnsavedChanges(): Boolean {
        // Returns false when nothing has been edited yet; otherwise the result of eventId2 against
        // the current slot7, which is null unless the state is SeedHolder.
        return unsavedState.value?.eventId2(
            (_uiState.value as? SeedHolder)?.slot7
        ) ?: false
    }

    fun onBackPressed() {
        val id = (_uiState.value as? SeedHolder)?.slot7
            ?.eventId?.id ?: ""
        bulkDataLogger.logBackButtonClicked(screenName = EventIdentifier(id).getScreenName())
    }

    fun onSaveSpikeClicked(onSuccess: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // Runs on the IO dispatcher and passes this ViewModel, so the helper can read its
            // unsaved state and update its UI state.
            ComposeHelpers.saveSpikeEvent(
                eventsService = eventsService,
                logger = logger,
                spikeDetailViewModel = this@SpikeDetailViewModel,
                eventId = eventId,
                timeFormatter = timeFormatter,
                onSuccess = onSuccess,
            )
        }
    }

    fun setUnsavedState(savedState: SpikeData) {
        // LiveData's value setter must be called on the main thread.
        unsavedState.value = savedState
        val updated = savedState.eventId2(
            (_uiState.value as? SeedHolder)?.slot7
        )
        val spikeData = (uiState.value as? SeedHolder)?.slot7
        if (spikeData != null) {
            // Ignored while the state is Initial or any other non-SeedHolder state.
            _uiState.value = SeedHolder(spikeData.copy(enabled = updated))
        }
    }

    // Advances the stored view history and shows the modal on the first view with a new transmitter
    @VisibleForTesting
    suspend fun shouldShowEducationModalOnLaunch(
        event: DisplayableEvent.SpikeDisplayableEvent,
    ): Boolean {
        val spikeDetailViewHistoryString = settingsService
            .getKeyValue<String>(SPIKE_DETAIL_VIEW_HISTORY)
        val spikeDetailViewHistory = SpikeDetailViewHistory.entries
            .firstOrNull { it.value == spikeDetailViewHistoryString } ?: SpikeDetailViewHistory.NONE
        this.spikeDetailViewHistory = spikeDetailViewHistory
        // Steps the history one level: NONE to FIRST, FIRST to MULTIPLE, MULTIPLE stays.
        when (spikeDetailViewHistory) {
            SpikeDetailViewHistory.NONE -> {
                this.spikeDetailViewHistory = SpikeDetailViewHistory.FIRST
            }

            SpikeDetailViewHistory.FIRST -> {
                this.spikeDetailViewHistory = SpikeDetailViewHistory.MULTIPLE
            }

            SpikeDetailViewHistory.MULTIPLE -> Unit
        }

        val previousTxId = settingsService
            .getKeyValue<String>(PREVIOUS_TX_ID_KEY)
            ?.replace("", "")
        // True only when the stored history was NONE. Example: nothing stored, previous id "A",
        // event transmitter "B": FIRST and "B" differs, so true; on the next call FIRST becomes
        // MULTIPLE, so false.
        val shouldShow = this.spikeDetailViewHistory == SpikeDetailViewHistory.FIRST &&
            event.transmitterId != previousTxId
        // Persists the advanced level, so each level is reported at most once.
        settingsService.setKeyValue(this.spikeDetailViewHistory.value, SPIKE_DETAIL_VIEW_HISTORY)

        val txId = getGlucoseReadingStateUseCase.cgmSystemService.getCompositeState().localSystemState.txState?.txId
        // Uses the id read before this write, so the comparison above is made against the earlier
        // transmitter; empty or null ids are never stored.
        if (!txId.isNullOrEmpty() && txId != previousTxId) {
            settingsService.setKeyValue(txId, PREVIOUS_TX_ID_KEY)
        }
        return shouldShow
    }

    fun updateSaveButtonState(enabled: Boolean) {
        // Same replacement as in setUnsavedState, but with a caller-supplied flag instead of a
        // computed one.
        val currentState = uiState.value
        val spikeData = (currentState as? SeedHolder)?.slot7
        if (spikeData != null) {
            _uiState.value = SeedHolder(spikeData.copy(enabled = enabled))
        }
    }

    companion object {
        const val TAG = ""
        const val SPIKE_DETAIL_VIEW_HISTORY = ""
        const val PREVIOUS_TX_ID_KEY = ""
        const val APP_BACK_PRESS_EVENT = ""
    }
}
