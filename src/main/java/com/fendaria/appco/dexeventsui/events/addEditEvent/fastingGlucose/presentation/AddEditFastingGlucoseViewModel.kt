package com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.EventCategory
import app.ui.FastingGlucoseScreenName
import app.ui.FastingGlucoseUiState
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Add/Edit Fasting Glucose screen.
 *
 * Flow:
 * 1. If eventId exists → Load the entry from the events service
 * 2. The sensor glucose at the entry's time is looked up and shown whenever its date or time changes
 * 3. On save → Build the entry from the UI state and save it through the service
 */
class AddEditFastingGlucoseViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val sharedPreferences: SharedPreferences,
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    internal val logger: ILoggerWrapper,
    internal val developerlogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val application: Application,
    private val getUOMUseCase: GetUOMUseCase,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<FastingGlucoseScreenName>().id

    internal val _uiState = MutableStateFlow(FastingGlucoseUiState())
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    var initialState: FastingGlucoseUiState? = null

    var isPhotoDeleted: Boolean = false

    /** Whether a sensor session ran at the entry's time. */
    var inSession: Boolean = false

    val eventsContentStringCollection
        get() = appCoEventConfig.eventsContentStringCollection

    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
            } else {
                _uiState.update { it.copy(photoId = UUID.randomUUID().toString()) }
            }
            updateGlucoseReading()
            initialState = _uiState.value
        }
    }

    /** Whether the entry differs from the one the screen opened with (a new one or the loaded one). */
    fun hasUnsavedChanges(): Boolean =
        initialState?.let { _uiState.value.differsFrom(it) } ?: false

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(FastingGlucoseScreenName().screenName)
    }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(FastingGlucoseScreenName().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        viewModelScope.launch(ioDispatcher) {
            updateGlucoseReading()
        }
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(FastingGlucoseScreenName().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        viewModelScope.launch(ioDispatcher) {
            updateGlucoseReading()
        }
    }

    fun onNoteChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(notes = value) }
        updateSaveButtonState()
    }

    /** Shows or hides the note that the reading at the entry's time may still come in. */
    fun onShowEgvBackFill(show: Boolean) {
        _uiState.update { it.copy(showEgvBackFill = show) }
    }

    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(FastingGlucoseScreenName().screenName, "")
        isPhotoDeleted = false
        logger.d("", "" + uri)
        _uiState.update { it.copy(photoUri = uri) }
        updateSaveButtonState()
    }

    fun onPhotoDeleted() {
        isPhotoDeleted = true
        logger.d("", "")
        _uiState.update { it.copy(photoData = "", photoUri = null) }
        updateSaveButtonState()
    }

    fun onPhotoUpload(photoInfo: PhotoInfo) {
        val photoJson = photoInfo.toJson()
        logger.d("", "" + photoJson)
        _uiState.update { it.copy(photoData = photoJson) }
        updateSaveButtonState()
    }

    fun onSaveClicked(context: Context, onSaveSuccess: () -> Unit) {
        bulkDataLogger.logButtonClicked(FastingGlucoseScreenName().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveFastingGlucoseEvent(context, onSaveSuccess)
        }
    }

    /** The sensor glucose as shown for [category]: the [reading] when one stands at the time, else the dashes. */
    suspend fun formatDisplayGlucose(category: EventCategory, reading: String): String =
        if (category == EventCategory.IN_SESSION_READING_AVAILABLE) reading else dashedGlucoseWithUnits()

    /** The no-reading text with the user's unit. */
    suspend fun dashedGlucoseWithUnits(): String {
        val strings = appCoEventConfig.eventsContentStringCollection
        val format = if (getUOMUseCase()) strings.positiveFormat else strings.negativeFormat
        return String.format(format, strings.glucoseStrings.fallback)
    }

    internal fun updateSaveButtonState() {
        _uiState.update { it.copy(saveEnabled = hasUnsavedChanges()) }
    }

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    /** Looks up the sensor glucose at the entry's date and time and shows it. */
    private suspend fun updateGlucoseReading() {
        val state = _uiState.value
        val (category, reading) = getGlucoseReadingStateUseCase(combineDateAndTimeToMillis(state.date, state.time))
        inSession = category != EventCategory.NOT_IN_SESSION
        val label = formatDisplayGlucose(category, reading)
        _uiState.update {
            it.copy(
                label = label,
                category = category,
                showEgvBackFill = category == EventCategory.IN_SESSION_READING_NOT_AVAILABLE
            )
        }
        updateSaveButtonState()
    }

    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val fastingGlucose = (eventsService.readDisplayableEvent(
            DisplayableEventType.FASTING_GLUCOSE,
            eventId
        ) as DisplayableEvent.FastingGlucoseDisplayableEvent).eventData
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(fastingGlucose.eventTime.epochTime),
            ZoneId.systemDefault()
        )
        _uiState.update {
            it.copy(
                date = dateTime.toLocalDate(),
                time = dateTime.toLocalTime(),
                notes = fastingGlucose.notes ?: "",
                photoData = fastingGlucose.photoData ?: "",
                photoId = PhotoInfo.fromJson(fastingGlucose.photoData.toString())?.id ?: UUID.randomUUID().toString(),
            )
        }
    }

    internal suspend fun saveFastingGlucoseEvent(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = if (!isUpdateEvent()) {
            eventsService.createDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE)
                as DisplayableEvent.FastingGlucoseDisplayableEvent
        } else {
            eventsService.readDisplayableEvent(
                DisplayableEventType.FASTING_GLUCOSE,
                eventId!!
            ) as DisplayableEvent.FastingGlucoseDisplayableEvent
        }
        val fastingGlucose = displayableEvent.eventData
        fastingGlucose.notes = state.notes
        fastingGlucose.eventTime = CalculatedTime(combineDateAndTimeToMillis(state.date, state.time), true)
        // A captured photo that has not been uploaded yet is stored by its local id
        fastingGlucose.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.photoId).toJson()
        } else {
            state.photoData.ifEmpty { null }
        }
        logger.d("", "" + fastingGlucose)
        persistEventPhoto(context, state.photoId, state.photoUri, developerlogger, isPhotoDeleted)
        eventsService.saveDisplayableEvent(displayableEvent)
        sharedPreferences.edit().putBoolean("", false).apply()
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    application,
                    fastingGlucose.resolveIdentifier(),
                    DisplayableEventType.FASTING_GLUCOSE,
                    photoUri,
                    photoInfo?.id ?: state.photoId
                )
            }
        }
        withContext(mainDispatcher) {
            onSaveSuccess.invoke()
        }
    }
}
