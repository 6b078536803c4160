package com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.ActivityFormState
import app.ui.EventPayload
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Add/Edit Activity (workout) screen.
 *
 * Flow:
 * 1. If eventId exists → Load the workout from the events service
 * 2. User sets intensity, duration, start date and time, notes and photo
 * 3. On save → Build the workout from the UI state and save it through the service
 */
class AddEditActivityViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    internal val eventConfig: IAppCoEventConfig,
    internal val sharedPreferences: SharedPreferences,
    internal val logger: ILoggerWrapper,
    internal val developerlogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val application: Application,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<EventPayload>().id

    internal val _uiState = MutableStateFlow(ActivityFormState(isLoading = isUpdateEvent()))
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    var initialState: ActivityFormState? = null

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
            val state = _uiState.value
            state.activityIntensity != ActivityIntensity.NONE || state.duration > 0 || state.notes.isNotEmpty() ||
                state.photoUri != null
        } else {
            initialState?.let { !_uiState.value.sameActivity(it) } ?: false
        }

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(EventPayload().screenName)
    }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(EventPayload().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        updateSaveButtonState()
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(EventPayload().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        updateSaveButtonState()
    }

    fun onIntensitySelected(intensity: ActivityIntensity) {
        bulkDataLogger.logButtonClicked(EventPayload().screenName, intensity.name)
        _uiState.update { it.copy(activityIntensity = intensity) }
        updateSaveButtonState()
    }

    /** The workout lasted [minutes] minutes. */
    fun onDurationSelected(minutes: Int) {
        bulkDataLogger.logButtonClicked(EventPayload().screenName, "")
        _uiState.update { it.copy(duration = minutes.toLong()) }
        updateSaveButtonState()
    }

    fun onNoteChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(notes = value) }
        updateSaveButtonState()
    }

    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(EventPayload().screenName, "")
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
        bulkDataLogger.logButtonClicked(EventPayload().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveWorkoutActivity(context, onSaveSuccess)
        }
    }

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun updateSaveButtonState() {
        val state = _uiState.value
        val complete = state.activityIntensity != ActivityIntensity.NONE && state.duration > 0
        _uiState.update { it.copy(saveEnabled = complete && hasUnsavedChanges()) }
    }

    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val workout = (eventsService.readDisplayableEvent(
            DisplayableEventType.WORKOUT_ACTIVITY,
            eventId
        ) as DisplayableEvent.WorkoutActivityDisplayableEvent).eventData
        val start = workout.startTime.epochTime.toLocalDateTime()
        _uiState.update {
            it.copy(
                activityIntensity = workout.intensity ?: ActivityIntensity.NONE,
                duration = TimeUnit.MILLISECONDS.toMinutes(workout.duration),
                date = start.toLocalDate(),
                time = start.toLocalTime(),
                notes = workout.notes ?: "",
                photoData = workout.photoData ?: "",
                photoId = PhotoInfo.fromJson(workout.photoData.toString())?.id ?: UUID.randomUUID().toString(),
                isLoading = false,
            )
        }
    }

    internal suspend fun saveWorkoutActivity(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = if (!isUpdateEvent()) {
            eventsService.createDisplayableEvent(DisplayableEventType.WORKOUT_ACTIVITY)
                as DisplayableEvent.WorkoutActivityDisplayableEvent
        } else {
            eventsService.readDisplayableEvent(
                DisplayableEventType.WORKOUT_ACTIVITY,
                eventId!!
            ) as DisplayableEvent.WorkoutActivityDisplayableEvent
        }
        val workout = displayableEvent.eventData
        val startMillis = combineDateAndTimeToMillis(state.date, state.time)
        val durationMillis = TimeUnit.MINUTES.toMillis(state.duration)
        workout.intensity = state.activityIntensity
        workout.duration = durationMillis
        workout.startTime = CalculatedTime(startMillis, true)
        workout.endTime = CalculatedTime(startMillis + durationMillis, true)
        workout.notes = state.notes
        // A captured photo that has not been uploaded yet is stored by its local id
        workout.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.photoId).toJson()
        } else {
            state.photoData.ifEmpty { null }
        }
        logger.d("", "" + workout)
        persistEventPhoto(context, state.photoId, state.photoUri, developerlogger, isPhotoDeleted)
        eventsService.saveDisplayableEvent(displayableEvent)
        sharedPreferences.edit().putBoolean("", false).apply()
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    application,
                    workout.resolveIdentifier(),
                    DisplayableEventType.WORKOUT_ACTIVITY,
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
