/*
 * Backs a medication search screen by exposing a medication UI state and a dialog flag as
 * read-only StateFlows. Recent medication events are fetched on the IO dispatcher as soon as the
 * view model is created, and again whenever the search text is cleared. Each fetch replaces the
 * state with either Empty or Loaded. A one-time onboarding flag lives in SharedPreferences.
 * Picking a recent medication re-times that existing event to now before the caller's callback
 * runs, and a failed in-use check during a search raises the dialog flag.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.EventsContentStringCollection
import app.ui.IdPayload
import app.ui.MedicationUiState
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

internal class MedicationSearchViewModel(
    internal val medicationDataService: IMedicationDataService,
    internal val eventsDataService: IEventsDataService,
    private val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    private val sharedPreferences: SharedPreferences,
    private val bulkDataLogger: IDexBulkDataLogger,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Only loadRecentSearchHistory writes this state, and it starts as Empty until the first fetch
     * completes.
     */
    internal val _uiState: MutableStateFlow<MedicationUiState> =
        MutableStateFlow(MedicationUiState.Empty)
    val uiState: StateFlow<MedicationUiState> = _uiState.asStateFlow()

    /**
     * Set to true when a search's in-use check fails, and set back to false only by
     * onMedicationNoLongerInUseConfirmed.
     */
    internal val _showMedicationNoLongerInUseDialog = MutableStateFlow(false)
    val showMedicationNoLongerInUseDialog: StateFlow<Boolean> = _showMedicationNoLongerInUseDialog.asStateFlow()

    /**
     * Because loading starts at construction, collectors see Empty first and then the fetched
     * result.
     */
    init {
        loadRecentSearchHistory()
    }

    companion object {
        private const val TAG = ""
        private const val DEFAULT_DAYS = 14L
        /**
         * Passed as the first argument to getRecentMedicationEvents, with the two range constants
         * below as the second and third.
         */
        private const val SEARCH_LIMIT = 20
        private const val MIN_TIME_RANGE = 0
        private const val MAX_TIME_RANGE = 13

        private const val PREF_FIRST_MEDICATION_EVENT = ""
    }

    fun getEventsContentStringCollection(): EventsContentStringCollection =
        appCoEventConfig.eventsContentStringCollection

    /**
     * The default of true applies while the key is absent, so this stays true until
     * onOnboardingDismissed stores false.
     */
    fun isFirstMedicationEvent(): Boolean = sharedPreferences.getBoolean(
        PREF_FIRST_MEDICATION_EVENT,
        true,
    )

    @VisibleForTesting
    fun loadRecentSearchHistory() {
        // Runs off the main thread, which is fine because MutableStateFlow.update applies its
        // change atomically from any thread.
        viewModelScope.launch(ioDispatcher) {
            medicationDataService.getRecentMedicationEvents(
                SEARCH_LIMIT,
                MIN_TIME_RANGE,
                MAX_TIME_RANGE,
            )
                .fold(
                    onSuccess = {
                        val medications = it.mapNotNull { it as? DisplayableEvent.MedicationDisplayableEvent }

                        // Pulling out the most recent recorded medication event and exposing
                        // things like the name, description, and date in the view layer
                        val mostRecent = medications.firstOrNull()
                        if (mostRecent == null) {
                            // Also reached when events come back but none are
                            // MedicationDisplayableEvent, and any earlier Loaded state is
                            // discarded.
                            _uiState.update { MedicationUiState.Empty }
                        } else {
                            // Copying keeps any other Loaded fields intact. eventCount counts only
                            // the filtered medication events, so 5 events of which 3 are
                            // medications gives 3. If the fetch fails, the state is left unchanged
                            // and only a log entry is written.
                            _uiState.update {
                                (it as? MedicationUiState.Loaded)?.copy(
                                    mostRecent = mostRecent,
                                    eventCount = medications.size,
                                ) ?: MedicationUiState.Loaded(mostRecent, medications.size)
                            }
                        }
                    },
                    onFailure = { t ->
                        logger.e(
                            TAG,
                            "Failed to load recent medication history: ${t.message}",
                        )
                    },
                )
        }
    }

    /**
     * apply updates the in-memory preferences immediately and writes to disk later, so
     * isFirstMedicationEvent returns false straight away.
     */
    fun onOnboardingDismissed() {
        with(sharedPreferences.edit()) {
            putBoolean(PREF_FIRST_MEDICATION_EVENT, false)
            apply()
        }

        bulkDataLogger.logButtonClicked(
            IdPayload().screenName,
            "",
        )
    }

    fun onMedicationNoLongerInUseConfirmed() {
        _showMedicationNoLongerInUseDialog.value = false
    }

    fun triggerMedicationNoLongerInUseConfirmedDialog() {
        _showMedicationNoLongerInUseDialog.value = true
    }

    /**
     * Changes no state: the callback runs synchronously on the caller's thread right after
     * logging.
     */
    fun onMedicationSearchResultClicked(
        medication: MedicationSearchModel,
        onMedicationSearchResultSelected: () -> Unit,
    ) {
        logger.d("", "" + medication)
        onMedicationSearchResultSelected.invoke()
    }

    fun onRecentMedicationClicked(
        event: DisplayableEvent.MedicationDisplayableEvent,
        onMedicationRecentSelected: () -> Unit,
    ) {
        // The existing event is edited with a new time of now instead of a new event being
        // created. The callback runs only when the edit succeeds.
        viewModelScope.launch(ioDispatcher) {
            eventsDataService.editMedicationEvent(
                MedicationEventEditRequest(
                    event.eventId,
                    eventTime = Instant.now(),
                ),
            )
                .onSuccess {
                    // The coroutine runs on the IO dispatcher, so the callback is moved to the
                    // main dispatcher before it runs.
                    withContext(mainDispatcher) {
                        onMedicationRecentSelected.invoke()
                    }
                }
                .onFailure {
                    logger.e(
                        TAG,
                        "Unable to repeat recent medication event",
                    )
                }
        }
    }

    fun onSearchMedication(searchText: String) {
        // Only a truly empty string reloads history, so text made only of spaces takes the search
        // branch.
        if (searchText.isEmpty()) {
            loadRecentSearchHistory()
        } else {
            // A successful in-use check only logs the text, while a failed one raises the
            // no-longer-in-use dialog flag from this IO coroutine.
            viewModelScope.launch(ioDispatcher) {
                eventsDataService
                    .isMedicationInUse(MedicationInUseRequest())
                    .onSuccess {
                        logger.d(TAG, searchText)
                    }
                    .onFailure {
                        triggerMedicationNoLongerInUseConfirmedDialog()
                    }
            }
        }
    }
}
