/*
 * Saves a fasting glucose event from the view model's current UI state, creating a new event when
 * no id is set and loading the stored one otherwise. Notes, the combined date and time, and photo
 * metadata are copied onto the event before the photo is cached and the event persisted. An upload
 * notification follows only for a photo not yet uploaded or rejected, and onDone runs last on the
 * model's main dispatcher.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext

suspend fun saveFastingGlucoseEvent(
    model: AddEditFastingGlucoseViewModel,
    context: Context,
    onDone: () -> Unit
) {
    val state = model.uiState.value
    val eventsService = model.eventsService

    // A null or empty id means a new event; the cast throws ClassCastException if the service
    // returns any other event type.
    val displayableEvent = if (model.eventId.isNullOrEmpty()) {
        eventsService.createDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE)
    } else {
        eventsService.readDisplayableEvent(DisplayableEventType.FASTING_GLUCOSE, model.eventId)
    } as DisplayableEvent.FastingGlucoseDisplayableEvent

    displayableEvent.notes = state.notes

    val timeMillis = combineDateAndTimeToMillis(state.date, state.time)
    displayableEvent.eventTime = CalculatedTime(timeMillis, true)

    // A newly picked photo with no stored JSON gets fresh PhotoInfo for the owner, existing JSON
    // is kept as is, and with neither the photo field is cleared to null.
    displayableEvent.photoDataString = when {
        state.uri != null && state.photoJson.isEmpty() -> PhotoInfo(state.owner).toJson()
        state.photoJson.isNotEmpty() -> state.photoJson
        else -> null
    }

    model.logger.d("", "$displayableEvent")

    PhotoFileHelper.copyPhotoToCache(
        context = context,
        owner = state.owner,
        photoUri = state.uri,
        logger = model.developerlogger,
        isDeletePhoto = model.isPhotoDeleted
    )

    // The photo is copied to the cache before the event is persisted.
    eventsService.saveDisplayableEvent(displayableEvent)

    // Resets a stored boolean flag to false; apply() writes asynchronously.
    model.sharedPreferences.edit().putBoolean("", false).apply()

    val photoInfo = PhotoInfo.fromJson(state.photoJson)
    // Only photos that are neither uploaded nor rejected still need uploading
    val isPendingUpload = photoInfo == null || !photoInfo.isUploaded() && !photoInfo.isRejected()

    // Unparseable or empty JSON counts as pending, and the owner then falls back to state.owner.
    if (isPendingUpload && state.uri != null) {
        NotificationHelper.notifyPhotoUpload(
            app = model.application,
            eventId = displayableEvent.id,
            eventType = DisplayableEventType.FASTING_GLUCOSE,
            photoUri = state.uri,
            photoOwner = photoInfo?.id ?: state.owner
        )
    }

    // onDone is switched to the main dispatcher because this suspend function may run on another
    // one.
    withContext(model.mainDispatcher) {
        onDone()
    }
}
