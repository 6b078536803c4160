/*
 * Backs the events screen: on creation it publishes an optional snackbar message, marks pen issues
 * as reviewed and starts watching the recommendation flow so a card can be revealed. Tapping a pen
 * event finds the latest glucose reading for that event, builds an EventModel, logs the tap with a
 * medication label and navigates to a destination chosen by event type. Snackbar and card state
 * live in MutableStateFlows exposed read-only, and the UI clears a shown snackbar through
 * snackbarDisplayed.
 */
package com.fendaria.phoenix.ui.screens.events

import androidx.lifecycle.viewModelScope
import app.ui.AddEventUiState
import app.ui.ButtonName
import app.ui.EventModel
import app.ui.InsulinEventLogger
import app.ui.MarkerAnnotation
import app.ui.NavId
import app.ui.NavigationViewModel
import app.ui.ScreenName
import app.ui.TrendSettingsCoroutine
import app.ui.findGlucoseReadings
import app.ui.toGlucoseQuery

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.NetworkMonitor
import com.fendaria.phoenix.system.events.EventStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.HealthConnectLiveDataHub

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the events screen.
 */
@MarkerAnnotation
class AppCoEventsViewModel(
    val eventStateChecker: EventStateChecker,
    val resourceProvider: ResourceProvider,
    val glucoseRepository: IGlucoseRepository,
    val timeProvider: IFendariaTimeProvider,
    val settingsService: ISettingsService,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    repository: IG7PensRepository,
    onClearAllIssues: String?,
    val actionType: InsulinActionType,
    logger: IBulkDataLogger,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val networkMonitor: NetworkMonitor,
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val btoStateMachine: BtoStateMachine,
    val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    private val novoPenMedicationProvider: INovoPenMedicationProvider,
    private val bulkDataEventManager: IBulkDataEventManager,
) : NavigationViewModel(logger) {
    val dexSnackbarState: MutableStateFlow<DexSnackbarState> = MutableStateFlow(DexSnackbarState())
    /**
     * Pending snackbar message; null means nothing is waiting to be shown.
     */
    val _showSnackbar = MutableStateFlow<String?>(null)
    val showSnackbar: StateFlow<String?> = _showSnackbar.asStateFlow()
    /**
     * Card state starts hidden and, in this class, is only ever switched to visible, never back.
     */
    val _btoCardState = MutableStateFlow(AddEventUiState())
    val btoCardState: StateFlow<AddEventUiState> = _btoCardState.asStateFlow()

    init {
        // Seeding the message here means the snackbar appears on first collection; a null
        // onClearAllIssues leaves nothing to show.
        _showSnackbar.update { onClearAllIssues }
        // Runs on every construction of this ViewModel, so opening the screen alone marks the
        // issues as reviewed.
        repository.setIssuesHaveBeenReviewed()
        onShowBtoCard()
    }

    /**
     * Collects for the whole life of viewModelScope; only a true value while the card is hidden
     * changes state, so false values are ignored and the card stays visible once shown.
     */
    private fun onShowBtoCard() {
        viewModelScope.launch {
            btoStateMachine.recommendationFlow.collect { hasRecommendation ->
                if (hasRecommendation && !(btoCardState.value.isVisible)) {
                    _btoCardState.update {
                        it.copy(isVisible = true)
                    }
                }
            }
        }
    }

    fun checkAndUpdateGoogleHealthConnectAppState() {
        healthConnectLiveDataHub.checkAndUpdateGoogleHealthConnectAppState()
    }

    fun customizeTrendGraph(state: TrendGraphSettingsState) {
        launchCoroutine {
            TrendSettingsCoroutine(this, state)
        }
    }

    fun onPenEventClicked(event: DisplayableEvent) {
        // Takes the last reading matching the event's query; with no matches lastReading is null
        // and a null value goes into the model.
        val lastReading = glucoseRepository.findGlucoseReadings(event.toGlucoseQuery()).lastOrNull()
        val eventModel = EventModel.fromDisplayableEvent(
            event,
            resourceProvider,
            lastReading?.value,
            timeProvider.getTimeDelta(),
            novoPenMedicationProvider,
        )

        // Prefer the medication's short name; fall back to the header when nothing is available
        val simulatedMedicationId = novoPenMedicationProvider.getShortName(eventModel.eventId)
            ?: eventModel.eventId
        // Label chain: the short name if the provider returns one, else eventId, else the header
        // text when the result is empty; for example, a null short name with an empty eventId
        // yields the header.
        val medicationId = simulatedMedicationId.ifEmpty { eventModel.header.toString() }

        // Logs the tap as an EventCard press on the History screen, tagged with the label resolved
        // above, before navigation starts.
        bulkDataLogger.uiControlPress(
            ButtonName.EventCard,
            ScreenName.History,
            medicationId
        )
        launchCoroutine {
            navigateTo(getPenEventNavId(event), eventModel, event)
        }
    }

    /**
     * Pen events go to the event list, manual and pen doses go to event details, and any other
     * event type maps to 0.
     */
    private fun getPenEventNavId(event: DisplayableEvent): Int =
        when(event) {
            is DisplayableEvent.InsulinPenEventDisplayableEvent -> NavId.EventList
            is DisplayableEvent.InsulinManualDoseDisplayableEvent,
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> NavId.EventDetails
            else -> 0
        }

    fun snackBarBulkDataLogger(title: String, isUndo: Boolean) {
        launchCoroutine {
            // The trailing () invokes the logger object right after building it with the title and
            // undo flag.
            InsulinEventLogger(this, title, isUndo)()
        }
    }

    fun snackbarDisplayed() {
        // Setting null marks the message as consumed, so collectors of showSnackbar see no message
        // until a new one is set.
        _showSnackbar.value = null
    }
}
