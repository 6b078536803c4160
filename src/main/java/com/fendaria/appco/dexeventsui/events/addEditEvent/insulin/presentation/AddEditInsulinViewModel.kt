package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.InsulinUiState
import app.ui.OptionalId
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Add/Edit Insulin (manual dose) screen.
 *
 * Flow:
 * 1. If eventId exists → Load the dose from the events service
 * 2. User enters the dose, its insulin type, date and time
 * 3. On save → The dose goes as InsulinEventData to the confirmation screen, which saves it
 */
class AddEditInsulinViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsDataService: IEventsDataService,
    private val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<OptionalId>().id

    internal val _uiState = MutableStateFlow(InsulinUiState())
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    var initialState: InsulinUiState? = null

    /** Set once the user must pick the date and time before the dose can be logged. */
    var isDateTimeSelectionRequired: Boolean = false

    val eventsContentStringCollection
        get() = appCoEventConfig.eventsContentStringCollection

    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
            }
            initialState = _uiState.value
        }
    }

    fun hasUnsavedChanges(): Boolean =
        if (!isUpdateEvent()) {
            _uiState.value.insulinValue.isNotEmpty() || _uiState.value.insulinType != null
        } else {
            initialState?.let { !_uiState.value.matches(it) } ?: false
        }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(OptionalId().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        updateSaveButtonState()
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(OptionalId().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        updateSaveButtonState()
    }

    fun onEnteredInsulinValue(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(insulinValue = value) }
        updateSaveButtonState()
    }

    fun onSelectedInsulinType(type: InsulinActionType) {
        bulkDataLogger.logButtonClicked(OptionalId().screenName, type.name)
        _uiState.update { it.copy(insulinType = type) }
        updateSaveButtonState()
    }

    /** The dose as the confirmation screen takes it; null while the dose has no value or type yet. */
    fun getInsulinEventData(): InsulinEventData? {
        val state = _uiState.value
        val insulinType = state.insulinType ?: return null
        if (state.insulinValue.isEmpty()) return null
        return InsulinEventData(eventId, state.insulinValue, insulinType, state.date, state.time)
    }

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun updateSaveButtonState() {
        val state = _uiState.value
        val complete = state.insulinValue.replace(',', '.').toDoubleOrNull() != null && state.insulinType != null
        _uiState.update { it.copy(isSaveEnabled = complete && hasUnsavedChanges()) }
    }

    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val insulinEvent = (eventsDataService.readDisplayableEvent(
            DisplayableEventType.INSULIN_MANUAL_DOSE,
            eventId
        ) as DisplayableEvent.InsulinManualDoseDisplayableEvent).eventData
        val dateTime = insulinEvent.creationDate.toLocalDateTime()
        _uiState.update {
            it.copy(
                insulinValue = insulinEvent.insulinUnits.toString(),
                insulinType = insulinEvent.actionType,
                date = dateTime.toLocalDate(),
                time = dateTime.toLocalTime(),
            )
        }
    }
}
