package com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AddEditNoteScreenName
import app.ui.AddEditNoteUiState
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Add/Edit Note screen.
 *
 * Flow:
 * 1. If eventId exists → Load the note from the events service
 * 2. User writes the note, sets date and time, adds a photo
 * 3. On save → Build the note from the UI state and save it through the service
 */
class AddEditNoteViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val sharedPreferences: SharedPreferences,
    private val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    internal val eventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val developerlogger: IDeveloperLogger,
    internal val application: Application,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<AddEditNoteScreenName>().id

    internal val _uiState = MutableStateFlow(AddEditNoteUiState())
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    var initialState: AddEditNoteUiState? = null

    var isPhotoDeleted: Boolean = false

    val eventsContentStringCollection
        get() = eventConfig.eventsContentStringCollection

    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
            } else {
                _uiState.update { it.copy(photoId = UUID.randomUUID().toString()) }
            }
            initialState = _uiState.value
        }
    }

    fun hasUnsavedChanges(): Boolean =
        if (!isUpdateEvent()) {
            _uiState.value.noteText.isNotEmpty() || _uiState.value.photoUri != null
        } else {
            initialState?.let { _uiState.value.hasChangesFrom(it) } ?: false
        }

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(AddEditNoteScreenName().screenName)
    }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(AddEditNoteScreenName().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        updateSaveButtonState()
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(AddEditNoteScreenName().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        updateSaveButtonState()
    }

    fun onNoteChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(noteText = value) }
        updateSaveButtonState()
    }

    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(AddEditNoteScreenName().screenName, "")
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
        bulkDataLogger.logButtonClicked(AddEditNoteScreenName().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveNoteEvent(context, onSaveSuccess)
        }
    }

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun updateSaveButtonState() {
        val state = _uiState.value
        val hasNote = state.noteText.isNotBlank() || state.photoUri != null || state.photoData.isNotEmpty()
        _uiState.update { it.copy(saveEnabled = hasNote && hasUnsavedChanges()) }
    }

    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val note = (eventsService.readDisplayableEvent(
            DisplayableEventType.NOTE,
            eventId
        ) as DisplayableEvent.NoteDisplayableEvent).eventData
        val dateTime = note.creationDate.toLocalDateTime()
        _uiState.update {
            it.copy(
                noteText = note.noteDescription,
                date = dateTime.toLocalDate(),
                time = dateTime.toLocalTime(),
                photoData = note.photoData ?: "",
                photoId = PhotoInfo.fromJson(note.photoData.toString())?.id ?: UUID.randomUUID().toString(),
            )
        }
    }

    internal suspend fun saveNoteEvent(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = if (!isUpdateEvent()) {
            eventsService.createDisplayableEvent(DisplayableEventType.NOTE) as DisplayableEvent.NoteDisplayableEvent
        } else {
            eventsService.readDisplayableEvent(
                DisplayableEventType.NOTE,
                eventId!!
            ) as DisplayableEvent.NoteDisplayableEvent
        }
        val note = displayableEvent.eventData
        note.noteDescription = state.noteText
        note.creationDate = combineDateAndTimeToMillis(state.date, state.time)
        note.creationDateCertainty = true
        // A captured photo that has not been uploaded yet is stored by its local id
        note.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.photoId).toJson()
        } else {
            state.photoData.ifEmpty { null }
        }
        logger.d("", "" + note)
        persistEventPhoto(context, state.photoId, state.photoUri, developerlogger, isPhotoDeleted)
        eventsService.saveDisplayableEvent(displayableEvent)
        sharedPreferences.edit().putBoolean("", false).apply()
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    application,
                    note.resolveIdentifier(),
                    DisplayableEventType.NOTE,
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
