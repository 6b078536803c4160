package com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AddEditMedicationUiState
import app.ui.MedicationRecord
import app.ui.MedicationStringCollection
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import app.ui.toLocalDateTime
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel
import com.google.gson.Gson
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
 * ViewModel for the Add/Edit Medication screen.
 *
 * Flow:
 * 1. If eventId exists → Load the medication event from the events service
 * 2. Else → The medication picked in the search (a catalog entry or a recent medication, as JSON in the route)
 * 3. Its doses come from the medication data service: the user picks delivery type and dose (or types their own)
 * 4. On save → Build the medication event from the UI state and save it through the service
 */
class AddEditMedicationViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsDataService: IEventsDataService,
    internal val sharedPrefs: SharedPreferences,
    internal val medicationDataService: IMedicationDataService,
    private val restrictTimeUseCase: RestrictFutureTimeSelectionUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val devLogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val app: Application,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val route = savedStateHandle.toRoute<MedicationRecord>()

    // For add mode - eventId is null, for edit mode - eventId exists
    val eventId: String? = route.id

    /** The medication picked in the search, as JSON. */
    val medication: String? = route.medication

    /** Whether [medication] is one of the recently logged medications (it then carries its dose). */
    val isRecentMedication: Boolean? = route.isRecentMedication

    internal val _uiState = MutableStateFlow(AddEditMedicationUiState())
    val uiState = _uiState.asStateFlow()

    internal val _snackBarMessage = MutableStateFlow("")
    val snackBarMessage = _snackBarMessage.asStateFlow()

    @VisibleForTesting
    var initialState: AddEditMedicationUiState? = null
        private set

    var isPhotoDeleted: Boolean = false

    /** The catalog doses of the medication. */
    var selectedMedication: List<MedicationDoseModel> = emptyList()

    val medicationStringCollection: MedicationStringCollection
        get() = appCoEventConfig.eventsContentStringCollection.medicationStringCollection

    init {
        viewModelScope.launch(ioDispatcher) {
            if (isUpdateEvent()) {
                getEventFromDB()
            } else {
                initFromSearch()
            }
            setInitialState(_uiState.value)
        }
    }

    fun setInitialState(state: AddEditMedicationUiState) {
        initialState = state
    }

    fun hasUnsavedChanges(): Boolean =
        initialState?.let { _uiState.value.differsFrom(it) } ?: false

    /** Puts the entry back as the screen opened with it. */
    fun clearState() {
        initialState?.let { initial -> _uiState.value = initial }
        isPhotoDeleted = false
    }

    fun onBackPressed() {
        bulkDataLogger.logBackButtonClicked(MedicationRecord().screenName)
    }

    fun onDateSelected(date: LocalDate) {
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, "")
        logger.d("", "" + date)
        _uiState.update {
            it.copy(eventDate = date, eventTime = restrictTimeUseCase.invoke(date, it.eventTime))
        }
        updateSaveButtonState()
    }

    fun onTimeSelected(time: LocalTime) {
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, "")
        logger.d("", "" + time)
        _uiState.update {
            it.copy(eventTime = restrictTimeUseCase.invoke(it.eventDate, time))
        }
        updateSaveButtonState()
    }

    fun onDeliveryTypeSelected(item: DexDialogDataItem<Int>) {
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, item.description)
        _uiState.update {
            it.copy(
                selectedDeliveryType = item,
                doses = getDoseOptions(selectedMedication, item.description),
                defaultItem = null,
                selectedDose = "",
                selectCustomDose = false,
            )
        }
        updateSaveButtonState()
    }

    fun onDoseOptionSelected(item: DexDialogDataItem<*>) {
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, item.description)
        val option = _uiState.value.doses.firstOrNull { it.description == item.description }
        val isCustomDose = item.description == medicationStringCollection.defaultDose
        _uiState.update {
            it.copy(
                defaultItem = option,
                selectCustomDose = isCustomDose,
                selectedDose = if (isCustomDose) "" else item.description,
            )
        }
        updateSaveButtonState()
    }

    /** The dose the user typed for the own-dose option. */
    fun onCustomDoseChanged(value: String) {
        _uiState.update { it.copy(selectedDose = value) }
        updateSaveButtonState()
    }

    fun onNoteChanged(value: String) {
        logger.d("", "" + value)
        _uiState.update { it.copy(notes = value) }
        updateSaveButtonState()
    }

    fun onPhotoCaptured(uri: Uri) {
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, "")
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
        bulkDataLogger.logButtonClicked(MedicationRecord().screenName, "")
        viewModelScope.launch(ioDispatcher) {
            saveMedicationEvent(context, onSaveSuccess)
        }
    }

    /** The delivery types [medications] come in, as the options the screen offers. */
    fun getDeliveryTypeOptions(medications: List<MedicationDoseModel>): List<DexDialogDataItem<Int>> =
        medications.mapNotNull { it.deliveryType }
            .distinct()
            .mapIndexed { index, type -> DexDialogDataItem(index, deliveryTypeLabel(type)) }

    /** The doses [medications] come in for the delivery type labelled [deliveryTypeLabel], then the own-dose option. */
    fun getDoseOptions(medications: List<MedicationDoseModel>, deliveryTypeLabel: String): List<DexDialogDataItem<Int>> {
        val doses = medications
            .filter { it.deliveryType?.let { type -> deliveryTypeLabel(type) } == deliveryTypeLabel }
            .mapNotNull { it.dose?.takeIf { dose -> dose.isNotEmpty() } }
            .distinct()
        return (doses + medicationStringCollection.defaultDose)
            .mapIndexed { index, dose -> DexDialogDataItem(index, dose) }
    }

    fun getMedicationName(medications: List<MedicationDoseModel>): String =
        medications.firstOrNull()?.brandName ?: ""

    fun isCurated(medications: List<MedicationDoseModel>): Boolean = medications.any { it.isCurated }

    /** The dose as stored: the dose option picked, or the dose typed for the own-dose option. */
    fun getDoseText(state: AddEditMedicationUiState): String = state.selectedDose

    /** The medication event edited ([id]), or a new one. */
    suspend fun createOrLoadMedicationEvent(id: String?): DisplayableEvent.MedicationDisplayableEvent =
        if (id.isNullOrEmpty()) {
            eventsDataService.createDisplayableEvent(DisplayableEventType.MEDICATION)
        } else {
            eventsDataService.readDisplayableEvent(DisplayableEventType.MEDICATION, id)
        } as DisplayableEvent.MedicationDisplayableEvent

    private fun isUpdateEvent(): Boolean = eventId != null && eventId.isNotEmpty()

    private fun updateSaveButtonState() {
        val state = _uiState.value
        val complete = state.selectedDeliveryType != null && state.selectedDose.isNotBlank()
        _uiState.update { it.copy(saveEnabled = complete && hasUnsavedChanges()) }
    }

    private fun deliveryTypeLabel(type: MedicationDeliveryType): String {
        val strings = medicationStringCollection
        return when (type) {
            MedicationDeliveryType.ORAL -> strings.oral
            MedicationDeliveryType.INJECTION -> strings.injection
            MedicationDeliveryType.INHALATION -> strings.inhalation
            MedicationDeliveryType.CREAM -> strings.cream
            MedicationDeliveryType.PATCH -> strings.patch
        }
    }

    private fun deliveryTypeOf(label: String?): MedicationDeliveryType? =
        MedicationDeliveryType.entries.firstOrNull { deliveryTypeLabel(it) == label }

    /** Starts a new entry with the medication picked in the search (a recent medication also picks its dose). */
    private suspend fun initFromSearch() {
        val json = medication ?: ""
        val searchModel = runCatching { Gson().fromJson(json, MedicationSearchModel::class.java) }.getOrNull()
        val medications = searchModel?.let { medicationDataService.selectDoses(it).resultValue } ?: emptyList()
        selectedMedication = medications
        val deliveryTypeOptions = getDeliveryTypeOptions(medications)
        val recent = if (isRecentMedication == true) {
            runCatching { Gson().fromJson(json, MedicationDoseModel::class.java) }.getOrNull()
        } else {
            null
        }
        val selectedDeliveryType = recent?.deliveryType
            ?.let { type -> deliveryTypeOptions.find { it.description == deliveryTypeLabel(type) } }
            ?: deliveryTypeOptions.singleOrNull()
        val doseOptions = getDoseOptions(medications, selectedDeliveryType?.description.orEmpty())
        val recentDose = recent?.dose.orEmpty()
        val doseOption = doseOptions.find { it.description == recentDose }
        _uiState.update {
            it.copy(
                productDescription = getMedicationName(medications).ifEmpty { searchModel?.brandName ?: "" },
                genericName = searchModel?.genericName ?: "",
                isCurated = isCurated(medications),
                deliveryType = deliveryTypeOptions,
                selectedDeliveryType = selectedDeliveryType,
                doses = doseOptions,
                defaultItem = doseOption,
                selectedDose = recentDose,
                selectCustomDose = recentDose.isNotEmpty() && doseOption == null,
                photoId = UUID.randomUUID().toString(),
                initialized = true,
            )
        }
    }

    internal suspend fun getEventFromDB() {
        val medicationEvent = createOrLoadMedicationEvent(eventId).eventData
        val medications = medicationDataService.selectDoses(
            MedicationSearchModel(medicationEvent.medicationName, medicationEvent.isCurated, medicationEvent.genericName)
        ).resultValue ?: emptyList()
        selectedMedication = medications
        val deliveryTypeOptions = getDeliveryTypeOptions(medications)
        val deliveryTypeLabel = medicationEvent.deliveryType?.let { deliveryTypeLabel(it) }.orEmpty()
        val doseOptions = getDoseOptions(medications, deliveryTypeLabel)
        val dose = medicationEvent.dose ?: ""
        val dateTime = medicationEvent.medicationEventTime.epochTime.toLocalDateTime()
        _uiState.update {
            it.copy(
                productDescription = medicationEvent.medicationName,
                genericName = medicationEvent.genericName ?: "",
                isCurated = medicationEvent.isCurated,
                deliveryType = deliveryTypeOptions,
                selectedDeliveryType = deliveryTypeOptions.find { option -> option.description == deliveryTypeLabel },
                doses = doseOptions,
                defaultItem = if (medicationEvent.isCustomDose) {
                    doseOptions.find { option -> option.description == medicationStringCollection.defaultDose }
                } else {
                    doseOptions.find { option -> option.description == dose }
                },
                selectedDose = dose,
                selectCustomDose = medicationEvent.isCustomDose,
                eventDate = dateTime.toLocalDate(),
                eventTime = dateTime.toLocalTime(),
                notes = medicationEvent.notes ?: "",
                photoData = medicationEvent.photoData ?: "",
                photoId = PhotoInfo.fromJson(medicationEvent.photoData.toString())?.id ?: UUID.randomUUID().toString(),
            )
        }
        _snackBarMessage.update { medicationStringCollection.snackBarMessage }
    }

    internal suspend fun saveMedicationEvent(context: Context, onSaveSuccess: () -> Unit) {
        val state = _uiState.value
        val displayableEvent = createOrLoadMedicationEvent(eventId)
        val medicationEvent = displayableEvent.eventData
        medicationEvent.medicationName = state.productDescription
        medicationEvent.genericName = state.genericName
        medicationEvent.isCurated = state.isCurated
        medicationEvent.isCustomDose = state.selectCustomDose
        medicationEvent.deliveryType = deliveryTypeOf(state.selectedDeliveryType?.description)
        medicationEvent.dose = getDoseText(state)
        medicationEvent.notes = state.notes
        medicationEvent.medicationEventTime = CalculatedTime(combineDateAndTimeToMillis(state.eventDate, state.eventTime), true)
        // A captured photo that has not been uploaded yet is stored by its local id
        medicationEvent.photoData = if (state.photoUri != null && state.photoData.isEmpty()) {
            PhotoInfo(state.photoId).toJson()
        } else {
            state.photoData.ifEmpty { null }
        }
        logger.d("", "" + medicationEvent)
        persistEventPhoto(context, state.photoId, state.photoUri, devLogger, isPhotoDeleted)
        eventsDataService.saveDisplayableEvent(displayableEvent)
        sharedPrefs.edit().putBoolean("", false).apply()
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        if (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected) {
            val photoUri = state.photoUri
            if (photoUri != null) {
                schedulePhotoUpload(
                    app,
                    medicationEvent.resolveIdentifier(),
                    DisplayableEventType.MEDICATION,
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
