package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation

import android.content.Context
import app.ui.BloodGlucoseEventType
import app.ui.EgvValueExtractor
import app.ui.combineDateAndTimeToMillis
import app.ui.persistEventPhoto
import app.ui.schedulePhotoUpload
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext

/**
 * Saves the confirmed blood glucose entry [data] (a new one, or the event it edits): the value in mg/dL, its time,
 * the sensor glucose then, note and photo. A calibration is queued to the sensor and the entry stored as a
 * calibration in progress (a plain reading if the sensor did not take it). Then [onDone] runs on the main thread.
 */
internal suspend fun addOrEditBloodGlucoseEvent(
    data: BloodGlucoseEventData,
    viewModel: AddEditBloodGlucoseConfirmationViewModel,
    context: Context,
    onDone: () -> Unit,
) {
    val eventsDataService = viewModel.eventsDataService
    val eventId = data.eventId
    val displayableEvent = if (eventId.isNullOrEmpty()) {
        eventsDataService.createDisplayableEvent(DisplayableEventType.BLOOD_GLUCOSE)
    } else {
        eventsDataService.readDisplayableEvent(DisplayableEventType.BLOOD_GLUCOSE, eventId)
    } as DisplayableEvent.BloodGlucoseDisplayableEvent
    val record = displayableEvent.eventData
    val value = data.glucoseValue.replace(',', '.').toDouble()
    val mgdl = if (data.useMmol) Mgdl(value) else Mgdl(value.toUInt())
    val creationMillis = combineDateAndTimeToMillis(data.date, data.time)
    record.bloodGlucoseValue = mgdl.valueInMgdl.toDouble()
    record.creationDate = creationMillis
    record.creationDateCertainty = true
    record.egvWhenSaved = viewModel.getAssociatedEGVsUseCase(creationMillis).lastOrNull()
        ?.let { EgvValueExtractor.getEgvMgdl(it) }
    record.noteDescription = data.notes
    // A captured photo that has not been uploaded yet is stored by its local id
    record.photoData = if (data.uri != null && data.photoInfo.isEmpty()) {
        PhotoInfo(data.photoName).toJson()
    } else {
        data.photoInfo.ifEmpty { null }
    }
    record.calibrationState = if (data.eventType == BloodGlucoseEventType.CALIBRATION &&
        viewModel.appCoEventConfig.queueCalibrateSensor(mgdl)
    ) {
        CalibrationState.IN_PROGRESS
    } else {
        CalibrationState.NONE
    }
    viewModel.logger.d(AddEditBloodGlucoseConfirmationViewModel.TAG, "" + displayableEvent)
    val photoUri = data.uri?.let { android.net.Uri.parse(it) }
    persistEventPhoto(context, data.photoName, photoUri, viewModel.developerLogger, data.isPhotoDeleted)
    eventsDataService.saveDisplayableEvent(displayableEvent)
    viewModel.sharedPreferences.edit().putBoolean("", false).apply()
    val photoInfo = PhotoInfo.fromJson(data.photoInfo)
    if (photoUri != null && (photoInfo == null || !photoInfo.isUploaded && !photoInfo.isRejected)) {
        schedulePhotoUpload(
            viewModel.application,
            record.resolveIdentifier(),
            DisplayableEventType.BLOOD_GLUCOSE,
            photoUri,
            photoInfo?.id ?: data.photoName
        )
    }
    withContext(viewModel.mainDispatcher) {
        onDone()
    }
}
