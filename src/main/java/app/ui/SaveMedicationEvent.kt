/*
 * Turns the view model's current form state into a medication event, saves it, and then handles
 * the attached photo. The event is created or loaded by medication id and filled field by field
 * from the state. The photo is copied to the cache before the save. After the save, a preference
 * flag is reset and a photo-upload notification may be posted. `onSaved` runs last, on the model's
 * main dispatcher.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import kotlinx.coroutines.withContext

suspend fun saveMedicationEvent(
    model: AddEditMedicationViewModel,
    context: Context,
    onSaved: () -> Unit
) {
    val state = model.uiState.value
    val events = model.createOrLoadMedicationEvent(state.medicationId)
    // The cast throws ClassCastException if the loaded event is not a medication event.
    val medicationEvent = events as DisplayableEvent.MedicationDisplayableEvent
    medicationEvent.brandName = state.title
    medicationEvent.customDose = state.customDose
    medicationEvent.curated = state.enabled
    // The delivery type is found by comparing the dose item's description text with each string
    // from the collection. For example, a description equal to `oral()` gives ORAL. A null
    // description, or one that matches none of them, leaves deliveryType null.
    medicationEvent.deliveryType = state.doseItem?.description?.let {
        when (it) {
            model.medicationStringCollection.cream() -> MedicationDeliveryType.CREAM
            model.medicationStringCollection.inhalation() -> MedicationDeliveryType.INHALATION
            model.medicationStringCollection.injection() -> MedicationDeliveryType.INJECTION
            model.medicationStringCollection.oral() -> MedicationDeliveryType.ORAL
            model.medicationStringCollection.patch() -> MedicationDeliveryType.PATCH
            else -> null
        }
    }
    // Only the first dose supplies the generic name, and an empty dose list stores an empty
    // string.
    medicationEvent.genericName = state.doses.firstOrNull()?.genericName ?: ""
    medicationEvent.notes = state.note
    val timestamp = DateTimeHelper.combineDateAndTimeToMillis(state.date, state.time)
    medicationEvent.medicationEventTime = CalculatedTime(timestamp, true)
    medicationEvent.dose = model.getDoseText(state)

    // A chosen photo with no stored data gets new PhotoInfo JSON built from its tag. Otherwise the
    // stored data is kept, and empty data becomes null.
    medicationEvent.photoDataString = if (state.photoUri != null && state.photoData.isEmpty()) {
        PhotoInfo(state.photoTag).toJson()
    } else {
        state.photoData.ifEmpty { null }
    }
    model.logger.d("", "" + medicationEvent)
    PhotoFileHelper.copyPhotoToCache(
        context = context,
        photoTag = state.photoTag,
        photoUri = state.photoUri,
        developerLogger = model.developerlogger,
        isPhotoDeleted = model.isPhotoDeleted
    )
    model.eventsDataService.saveDisplayableEvent(medicationEvent)
    model.sharedPreferences.edit().putBoolean("", false).apply()
    val uuid = medicationEvent.id
    val infoObj = PhotoInfo.fromJson(state.photoData)
    // `infoObj` comes from the state's stored photo data, not from the string built above. The
    // notification is posted when a photo is chosen and that info is missing or is neither
    // uploaded nor rejected.
    if (state.photoUri != null && (infoObj == null || (!infoObj.isUploaded && !infoObj.isRejected))) {
        NotificationHelper.notifyPhotoUpload(
            context = model.application,
            eventUuid = uuid,
            eventType = DisplayableEventType.MEDICATION,
            photoUri = state.photoUri,
            photoTag = infoObj?.id ?: state.photoTag
        )
    }
    // The caller's callback runs only after the save has finished, and it runs on the main
    // dispatcher.
    withContext(model.mainDispatcher) {
        onSaved()
    }
}
