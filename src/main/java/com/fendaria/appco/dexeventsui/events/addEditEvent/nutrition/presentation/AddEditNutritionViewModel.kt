package com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AddEditNutritionUiState
import app.ui.Record2
import app.ui.SmartFoodLogInitializer
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.savePhotoSettingCoroutine
import app.ui.schedulePhotoUpload
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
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
 * ViewModel for the Add/Edit Nutrition event screen.
 *
 * Flow:
 * 1. If eventId exists → Load the meal from the events service
 * 2. Else → Start a new meal (a new photo id, the meal of the time of day, the smart food log setting)
 * 3. User makes changes to UI
 * 4. On save → Build the nutrition event from the UI state and save it through the service
 */
class AddEditNutritionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventConfig: IAppCoEventConfig,
    internal val preferences: SharedPreferences,
    internal val eventSettingsRepository: EventSettingsRepository,
    private val eventService: IEventsDataService,
    private val restrictFutureTimeSelectionUseCase: RestrictFutureTimeSelectionUseCase,
    internal val logger: ILoggerWrapper,
    internal val developerLogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val application: Application,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = savedStateHandle.toRoute<Record2>().id

    internal val _uiState = MutableStateFlow(AddEditNutritionUiState(isLoading = isUpdateEvent()))
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    var initialState: AddEditNutritionUiState? = null
        private set

    var isPhotoDeleted: Boolean = false

    internal val _snackBarMessage = MutableStateFlow("")
    val snackBarMessage = _snackBarMessage.asStateFlow()

    val eventsContentStringCollection
        get() = eventConfig.eventsContentStringCollection

    val mealDescriptionTextLimitSize: Int
        get() = eventConfig.mealDescriptionTextLimitSize

    /** The time the meal is logged at. */
    val localTime: LocalTime
        get() = _uiState.value.time

    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
            } else {
                SmartFoodLogInitializer(this@AddEditNutritionViewModel).run()
            }
        }
    }

    fun isMealLabelsEnabled(): Boolean = eventConfig.isMealLabelsEnabled

    fun setInitialState(state: AddEditNutritionUiState) {
        initialState = state
    }

    fun hasUnsavedChanges(): Boolean =
        if (!isUpdateEvent()) {
            val state = _uiState.value
            state.carbs.isNotEmpty() || state.foodName.isNotEmpty() || state.photoUri != null
        } else {
            initialState?.let { !_uiState.value.equalsEntry(it) } ?: false
        }

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(Record2().screenName)
    }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(Record2().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(date = date, time = restrictFutureTimeSelectionUseCase.invoke(date, it.time))
        }
        updateSaveButtonState()
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(Record2().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(time = restrictFutureTimeSelectionUseCase.invoke(it.date, time))
        }
        updateSaveButtonState()
    }

    fun onCarbsEntered(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(carbs = value) }
        updateSaveButtonState()
    }

    fun onDescriptionChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(foodName = value) }
        updateSaveButtonState()
    }

    fun onAutoDescriptionChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(autoDescription = value) }
        updateSaveButtonState()
    }

    fun onMealTypeChanged(mealType: MealType) {
        bulkDataLogger.logButtonClicked(Record2().screenName, mealType.name)
        _uiState.update { it.copy(mealType = mealType) }
        updateSaveButtonState()
    }

    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(Record2().screenName, "")
        isPhotoDeleted = false
        logger.d("", "" + uri)
        _uiState.update { it.copy(photoUri = uri) }
        updateSaveButtonState()
    }

    fun onPhotoDeleted() {
        isPhotoDeleted = true
        logger.d("", "")
        _uiState.update { it.copy(photoData = "", photoUri = null, autoDescription = "") }
        updateSaveButtonState()
    }

    fun onPhotoUpload(photoInfo: PhotoInfo) {
        val photoJson = photoInfo.toJson()
        logger.d("", "" + photoJson)
        _uiState.update {
            it.copy(photoData = photoJson, autoDescription = photoInfo.autoDescription ?: it.autoDescription)
        }
        updateSaveButtonState()
    }

    /** Turns the smart food log on; it describes the meal from its photo, so photos are saved to the cloud too. */
    fun onSmartFoodLogEnabled() {
        bulkDataLogger.logButtonClicked(Record2().screenName, "")
        eventSettingsRepository.setUseSmartFoodLog(true)
        _uiState.update { it.copy(isSmartFoodLog = true) }
        viewModelScope.launch(ioDispatcher) {
            savePhotoSettingCoroutine(this@AddEditNutritionViewModel)
        }
    }

    fun onSaveNutritionEventClicked(context: Context, onSaveSuccess: () -> Unit) {
        bulkDataLogger.logButtonClicked(Record2().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveNutritionEvent(context, onSaveSuccess)
        }
    }

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun updateSaveButtonState() {
        val state = _uiState.value
        val hasMeal = state.carbs.isNotEmpty() || state.foodName.isNotEmpty() || state.photoUri != null ||
            state.photoData.isNotEmpty()
        _uiState.update { it.copy(saveEnabled = hasMeal && hasUnsavedChanges()) }
    }

    internal suspend fun getEventFromDB() {
        val eventId = eventId ?: return
        val isSmartFoodLog = eventSettingsRepository.getUseSmartFoodLog()
        val nutritionEvent = (eventService.readDisplayableEvent(
            DisplayableEventType.NUTRITION,
            eventId
        ) as DisplayableEvent.NutritionDisplayableEvent).eventData
        _uiState.update {
            val startDateTime = nutritionEvent.startTime.epochTime.toLocalDateTime()
            it.copy(
                id = PhotoInfo.fromJson(nutritionEvent.photoData.toString())?.id ?: UUID.randomUUID().toString(),
                carbs = nutritionEvent.carbsTotal?.toInt()?.toString() ?: "",
                date = startDateTime.toLocalDate(),
                time = startDateTime.toLocalTime(),
                foodName = nutritionEvent.foodItem ?: "",
                photoData = nutritionEvent.photoData ?: "",
                mealType = nutritionEvent.mealType,
                isSmartFoodLog = isSmartFoodLog,
                isLoading = false,
            )
        }
        setInitialState(_uiState.value)
    }

    internal suspend fun saveNutritionEvent(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = if (!isUpdateEvent()) {
            eventService.createDisplayableEvent(DisplayableEventType.NUTRITION)
                as DisplayableEvent.NutritionDisplayableEvent
        } else {
            eventService.readDisplayableEvent(
                DisplayableEventType.NUTRITION,
                eventId!!
            ) as DisplayableEvent.NutritionDisplayableEvent
        }
        val nutritionEvent = displayableEvent.eventData
        // Without a typed description the meal keeps the cloud's description of its photo
        nutritionEvent.foodItem = state.foodName.ifEmpty { state.autoDescription }
        nutritionEvent.carbsTotal = state.carbs.toFloatOrNull()
        nutritionEvent.startTime = CalculatedTime(combineDateAndTimeToMillis(state.date, state.time), true)
        // A captured photo that has not been uploaded yet is stored by its local id
        nutritionEvent.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.id).toJson()
        } else {
            state.photoData.ifEmpty { null }
        }
        nutritionEvent.mealType = state.mealType
        logger.d("", "" + nutritionEvent)
        persistEventPhoto(context, state.id, state.photoUri, developerLogger, isPhotoDeleted)
        eventService.saveDisplayableEvent(displayableEvent)
        preferences.edit().putBoolean("", false).apply()
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    application,
                    nutritionEvent.resolveIdentifier(),
                    DisplayableEventType.NUTRITION,
                    photoUri,
                    photoInfo?.id ?: state.id
                )
            }
        }
        withContext(mainDispatcher) {
            onSaveSuccess.invoke()
        }
    }
}
