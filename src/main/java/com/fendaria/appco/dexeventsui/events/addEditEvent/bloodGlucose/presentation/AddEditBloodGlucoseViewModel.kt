/*
 * Drives the screen that adds a new blood glucose reading or edits a stored one, chosen by whether
 * the route carries an id. At construction a coroutine on the IO dispatcher does one of two
 * things. In edit mode it loads the stored event into the single EventDraft state flow and
 * snapshots it as initialState. In add mode it seeds the draft with calibration status, unit and a
 * fresh photo id. Each UI callback updates the draft and then recomputes whether save is allowed,
 * which in edit mode means comparing against the snapshot. Saving copies the draft into a created
 * or re-read service event, stores the photo, persists the event, may schedule a photo upload and
 * then calls the success callback on the main dispatcher.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AddBloodGlucoseScreen
import app.ui.BloodGlucoseEventType
import app.ui.EditorLabels
import app.ui.EgvValueExtractor
import app.ui.EventDraft
import app.ui.GeneratedMarker
import app.ui.GlucoseValueFormatter
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.BloodGlucoseValidationUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.GetCalibrationStatusUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Add/Edit Blood Glucose event screen.
 *
 * Flow:
 * 1. If eventId exists → Load existing event from service
 * 2. Initialize UI state with values
 * 3. User makes changes to UI
 * 4. On save → Build the event from the UI state and save it through the service
 */
@GeneratedMarker
class AddEditBloodGlucoseViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUOMUseCase: GetUOMUseCase,
    private val eventsDataService: IEventsDataService,
    private val getAssociatedEGVsUseCase: GetAssociatedEGVsUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    private val getCalibrationStatusUseCase: GetCalibrationStatusUseCase,
    private val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    private val bloodGlucoseValidationUseCase: BloodGlucoseValidationUseCase,
    internal val sharedPreferences: SharedPreferences,
    private val logger: ILoggerWrapper,
    private val developerlogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    private val application: Application,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<AddBloodGlucoseScreen>().id

    /**
     * The one source of draft state for the screen. It starts with isMmol false and default
     * fields, and the UI sees these defaults until the init coroutine fills in loaded or seeded
     * values.
     */
    internal val _uiState = MutableStateFlow(EventDraft(isMmol = false))
    val uiState = _uiState.asStateFlow()

    /**
     * This is set only in edit mode, right after the stored event is loaded. It stays null in add
     * mode. While it is null in edit mode, hasUnsavedChanges returns false, so save stays disabled
     * until loading finishes.
     */
    @VisibleForTesting
    var initialState: EventDraft? = null

    /**
     * Set by onPhotoDeleted and cleared by onPhotoCaptured. Only its value at save time matters,
     * because it is passed to persistEventPhoto.
     */
    var isPhotoDeleted: Boolean = false

    internal val _shouldShowCalibrationInfo = MutableStateFlow(false)
    val shouldShowCalibrationInfo = _shouldShowCalibrationInfo.asStateFlow()

    val bloodGlucoseStringCollection: EditorLabels =
        appCoEventConfig.eventsContentStringCollection.editors

    internal val _snackBarMessage = MutableStateFlow(appCoEventConfig.eventsContentStringCollection.editors.mealNoteLabel)
    val snackBarMessage = _snackBarMessage.asStateFlow()

    /**
     * The snapshot is taken right after loading, so a freshly loaded draft compares equal to it
     * and counts as unchanged.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
                initialState = _uiState.value
            } else {
                initUiState()
            }
        }
    }

    fun getEnhancedEventsFeatureFlags() = appCoEventConfig.enhancedEventsFeatureFlags

    /**
     * Any calibration state other than NONE maps to CALIBRATION. Only NONE yields LOG.
     */
    @VisibleForTesting
    fun getEventType(bloodGlucoseDisplayableEvent: DisplayableEvent.BloodGlucoseDisplayableEvent) = if(bloodGlucoseDisplayableEvent.eventData.calibrationState == CalibrationState.NONE) {
        BloodGlucoseEventType.LOG
    } else {
        BloodGlucoseEventType.CALIBRATION
    }

    fun getEventsContentStringCollection() = appCoEventConfig.eventsContentStringCollection

    /**
     * In add mode only the glucose text counts, so a draft with just a note or photo reports no
     * changes. In edit mode the whole draft is compared with the snapshot through equalsDraft.
     */
    fun hasUnsavedChanges(): Boolean =
        if (!isUpdateEvent()) {
            _uiState.value.glucose.isNotEmpty()
        } else {
            initialState?.let { !_uiState.value.equalsDraft(it) } ?: false
        }

    fun logEventTypeSelected(eventType: String) {
        val screenId = AddBloodGlucoseScreen().screenName
        bulkDataLogger.logUIControlPress(screenId, "", eventType)
    }

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(AddBloodGlucoseScreen().screenName)
    }

    /**
     * The current time is passed through the future-time restriction together with the new date.
     * Picking today can therefore change an already chosen time as well as the date.
     */
    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        updateSaveButtonState()
    }

    /**
     * The focusRequested flag is set here to hand focus back to the value field.
     * onFocusRequestCompleted clears it, so it acts once per request.
     */
    fun onDismissOutOfRangeDialog() {
        _uiState.update { it.copy(showOutOfRange = false, focusRequested = true) }
    }

    fun onFocusRequestCompleted() {
        _uiState.update { it.copy(focusRequested = false) }
    }

    fun onGlucoseValueChanged(value: String) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        logger.d("", "" + value)
        _uiState.update { it.copy(glucose = value) }
        updateSaveButtonState()
    }

    /**
     * The callback runs inside a coroutine on the IO dispatcher and always receives true.
     */
    fun onIUnderstandClicked(onDontRewardClicked: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            onDontRewardClicked.invoke(true)
        }
    }

    fun onNoteChanged(value: String) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        logger.d("", "" + value)
        _uiState.update { it.copy(note = value) }
        updateSaveButtonState()
    }

    /**
     * A new capture clears the deleted flag, so a photo deleted earlier and then replaced is not
     * treated as deleted at save.
     */
    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        isPhotoDeleted = false
        logger.d("", "" + uri)
        _uiState.update { it.copy(photoUri = uri) }
        updateSaveButtonState()
    }

    /**
     * Both the uploaded-photo JSON and the local uri are cleared, so saving stores no photo data
     * and schedules no upload.
     */
    fun onPhotoDeleted() {
        isPhotoDeleted = true
        logger.d("", "")
        _uiState.update { it.copy(photoData = "", photoUri = null) }
        updateSaveButtonState()
    }

    /**
     * The uploaded photo's JSON becomes photoData. At save a non-empty photoData is kept as is
     * instead of a placeholder built from photoId.
     */
    fun onPhotoUpload(photoInfo: PhotoInfo) {
        val photoJson = photoInfo.toJson()
        logger.d("", "" + photoJson)
        _uiState.update { it.copy(photoData = photoJson) }
        updateSaveButtonState()
    }

    /**
     * The save runs on the IO dispatcher, and onSaveSuccess is delivered later on the main
     * dispatcher by saveLogBGEvent.
     */
    fun onSaveClicked(context: Context, onSaveSuccess: () -> Unit) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveLogBGEvent(context, onSaveSuccess)
        }
    }

    /**
     * Only CALIBRATION and LOG are logged. Any other value still updates the draft.
     */
    fun onSelectEventType(eventType: BloodGlucoseEventType) {
        when (eventType) {
            BloodGlucoseEventType.CALIBRATION -> logEventTypeSelected(bloodGlucoseStringCollection.calibrationLabel)
            BloodGlucoseEventType.LOG -> logEventTypeSelected(bloodGlucoseStringCollection.logLabel)
            else -> {}
        }
        logger.d("", "" + eventType)
        // Ask for focus on the value field when no type had been chosen yet
        _uiState.update {
            it.copy(eventType = eventType, focusRequested = _uiState.value.eventType == null)
        }
        // Runs after the type is stored. Switching type throws away the entered value and resets
        // date and time to now, and with empty glucose the save-button check that follows disables
        // save.
        resetEventDetails()
        updateSaveButtonState()
    }

    /**
     * The chosen time is restricted against the draft's current date, so a time later than now on
     * today's date may be changed by the use case.
     */
    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(AddBloodGlucoseScreen().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        updateSaveButtonState()
    }

    /**
     * A null id and an empty id both mean add mode.
     */
    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun resetEventDetails() {
        _uiState.update {
            it.copy(glucose = "", date = LocalDate.now(), time = LocalTime.now())
        }
    }

    /**
     * Save is enabled only when the glucose text parses as a number and hasUnsavedChanges is true.
     * For example, "abc" disables it. "120" enables it in add mode, but in edit mode it enables it
     * only if the draft differs from the loaded snapshot.
     */
    private fun updateSaveButtonState() {
        val glucose = _uiState.value.glucose
        if (glucose.replace("", "").toDoubleOrNull() != null) {
            val saveEnabled = hasUnsavedChanges()
            _uiState.update { it.copy(saveEnabled = saveEnabled) }
            return
        }
        _uiState.update { it.copy(saveEnabled = false) }
    }

    /**
     * This returns without changes when there is no id. The cast throws ClassCastException if the
     * service returns a different event type. The stored value is formatted in the unit the use
     * case reports, and the creation timestamp is split into the date and time fields.
     */
    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val displayableEvent = eventsDataService.readDisplayableEvent(
                DisplayableEventType.BLOOD_GLUCOSE,
                eventId
            ) as DisplayableEvent.BloodGlucoseDisplayableEvent
        _uiState.update { state ->
            val eventType = getEventType(displayableEvent)
            val calibrationStatus = getCalibrationStatusUseCase.invoke()
            val isMmol = getUOMUseCase.invoke()
            val glucose = GlucoseValueFormatter.format(
                Mgdl(displayableEvent.eventData.bloodGlucoseValue.toUInt()),
                getUOMUseCase.invoke()
            )
            val date = displayableEvent.eventData.creationDate.toLocalDateTime().toLocalDate()
            val time = displayableEvent.eventData.creationDate.toLocalDateTime().toLocalTime()
            val note = displayableEvent.eventData.noteDescription
            val photoData = displayableEvent.eventData.photoData ?: ""
            // Reusing the stored photo's id keeps persistEventPhoto and any later upload on the
            // same identifier. Only when no id can be parsed does the event get a new random one.
            val photoId = PhotoInfo.fromJson(displayableEvent.eventData.photoData.toString())?.id
                ?: UUID.randomUUID().toString()
            state.copy(
                eventType = eventType,
                calibrationStatus = calibrationStatus,
                isMmol = isMmol,
                glucose = glucose,
                date = date,
                time = time,
                note = note,
                photoData = photoData,
                photoId = photoId
            )
        }
    }

    /**
     * Add-mode setup. The random photoId gives a photo captured before the first save an
     * identifier to be stored and uploaded under.
     */
    internal suspend fun initUiState() {
        val calibrationStatus = getCalibrationStatusUseCase.invoke()
        val isMmol = getUOMUseCase.invoke()
        _uiState.update {
            it.copy(
                calibrationStatus = calibrationStatus,
                isMmol = isMmol,
                photoId = UUID.randomUUID().toString()
            )
        }
    }

    /**
     * Add mode creates a blank service event. Edit mode re-reads the stored one, and the eventId
     * there is non-null because isUpdateEvent has just checked it.
     */
    internal suspend fun saveLogBGEvent(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = if (!isUpdateEvent()) {
            eventsDataService.createDisplayableEvent(DisplayableEventType.BLOOD_GLUCOSE)
                as DisplayableEvent.BloodGlucoseDisplayableEvent
        } else {
            eventsDataService.readDisplayableEvent(
                DisplayableEventType.BLOOD_GLUCOSE,
                eventId!!
            ) as DisplayableEvent.BloodGlucoseDisplayableEvent
        }
        val glucose = state.glucose
        // In the non-mmol branch the text is parsed as an unsigned integer through toUInt.
        val mgdl = if (state.isMmol) {
            Mgdl(glucose.replace("", "").toDouble())
        } else {
            Mgdl(glucose.toUInt())
        }
        val bloodGlucoseEvent = displayableEvent.eventData
        // The value is always stored in mg/dL as a Double, whatever unit the draft shows.
        bloodGlucoseEvent.bloodGlucoseValue = mgdl.valueInMgdl.toDouble()
        bloodGlucoseEvent.calibrationState = CalibrationState.NONE
        val creationMillis = combineDateAndTimeToMillis(state.date, state.time)
        bloodGlucoseEvent.creationDate = creationMillis
        bloodGlucoseEvent.creationDateCertainty = true
        // Takes the last of the readings associated with the creation time. If there are none,
        // egvWhenSaved becomes null.
        val reading = getAssociatedEGVsUseCase.invoke(creationMillis).lastOrNull()
        bloodGlucoseEvent.egvWhenSaved = reading?.let { EgvValueExtractor.getEgvMgdl(it) }
        bloodGlucoseEvent.noteDescription = state.note
        // A captured photo that has not been uploaded yet is stored by its local id
        bloodGlucoseEvent.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.photoId).toJson()
        } else {
            // An empty photoData is stored as null, so an event without a photo carries no photo
            // JSON.
            state.photoData.ifEmpty { null }
        }
        logger.d("", "" + displayableEvent)
        // The photo is persisted before the event is saved, and the deleted flag tells it whether
        // the photo was removed.
        persistEventPhoto(context, state.photoId, state.photoUri, developerlogger, isPhotoDeleted)
        eventsDataService.saveDisplayableEvent(displayableEvent)
        sharedPreferences.edit().putBoolean("", false).apply()
        // This parses the draft's photoData, not the placeholder just written to the event. An
        // upload is scheduled when there is a local uri and the photo info is either missing or
        // neither uploaded nor rejected. The upload uses the parsed info's id, or photoId when
        // there is none.
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    application,
                    bloodGlucoseEvent.resolveIdentifier(),
                    DisplayableEventType.BLOOD_GLUCOSE,
                    photoUri,
                    photoInfo?.id ?: state.photoId
                )
            }
        }
        // The save runs on the IO dispatcher, so the callback is switched to the main dispatcher
        // before it is invoked.
        withContext(mainDispatcher) {
            onSaveSuccess.invoke()
        }
    }

    companion object {
        const val TAG = ""
        const val PREF_FIRST_CALIBRATION = ""
    }
}
