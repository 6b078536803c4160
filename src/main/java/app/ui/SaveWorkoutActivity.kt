/*
 * Saves a workout-activity event from the add/edit view model's current UI state. It creates a new
 * event or loads the existing one by id, then fills in its times, intensity, type, notes and photo
 * data. After logging the event and copying the photo, it persists the event, clears a boolean
 * preference, queues a photo upload when needed and finally runs onSaved on the main dispatcher.
 * All of this runs in order inside one suspend call, so save must be called from a coroutine.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class SaveWorkoutActivity(
    private val model: AddEditActivityViewModel,
    private val context: Context,
    private val onSaved: () -> Unit,
) {

    suspend fun save() {
        val state = model._uiState.value
        val eventService = model.eventsService

        // A null or empty eventId means a new event; otherwise the stored event is read and its
        // fields are overwritten below. Either cast throws if the service returns another event
        // subtype.
        val event = if (model.eventId.isNullOrEmpty()) {
            eventService.createDisplayableEvent(DisplayableEventType.WORKOUT_ACTIVITY) as DisplayableEvent.WorkoutActivityDisplayableEvent
        } else {
            eventService.readDisplayableEvent(
                DisplayableEventType.WORKOUT_ACTIVITY,
                model.eventId
            ) as DisplayableEvent.WorkoutActivityDisplayableEvent
        }

        val startTime =
            DateTimeHelper.combineDateAndTimeToMillis(state.date, state.time)
        event.intensity = state.intensity
        event.startTime =
            CalculatedTime(startTime, true)
        // The end time is derived from the start plus the duration; for example, a durationMinutes
        // of 45 adds 2,700,000 ms to startTime.
        val endTime = startTime + TimeUnit.MINUTES.toMillis(state.durationMinutes.toLong())
        event.endTime = CalculatedTime(endTime, true)
        event.workoutType = model.activityStringCollection.value
        event.notes = state.notes

        // When a photo was picked but has no JSON yet, new PhotoInfo JSON is built from photoId.
        // Otherwise the existing JSON is kept, and empty JSON becomes null.
        event.photoDataString = if (state.photoUri != null && state.photoJson.isEmpty()) {
            PhotoInfo(id = state.photoId).toJson()
        } else {
            state.photoJson.ifEmpty { null }
        }

        // Decode the log message prefix
        val messageKey = (StringSeed.value() xor 0x30d7).toShort().toInt()
        val messageCodePoints = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is shifted down by three times the key plus its position in the
            // string, and the codec turns the result back into a code point.
            messageCodePoints[messageLength] = codec.encode(
                codec.decode(codePoint) - (messageKey + messageKey + messageKey + messageLength)
            )
            messageLength++
        }
        val message = String(messageCodePoints, 0, messageLength) + event

        // Decode the log tag
        val tagXorKey = (StringSeed.value() xor 0x394f).toShort().toInt()
        val tagStepKey = (StringSeed.value() xor 0x2d2).toShort().toInt()
        val tagCodePoints = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            tagCodePoints[tagLength] =
                codec.encode(codec.decode(codePoint) - ((tagLength * tagStepKey) xor tagXorKey))
            tagLength++
        }

        model.logger.d(String(tagCodePoints, 0, tagLength), message)

        // This runs before saveDisplayableEvent, so the photo is copied before the event that
        // refers to it is stored.
        PhotoHelper.copyPhoto(
            context,
            state.photoId,
            state.photoUri,
            model.developerlogger,
            model.isPhotoDeleted
        )

        eventService.saveDisplayableEvent(event)

        // Decode the preference key
        val preferenceKey = (StringSeed.value() xor 0x5a0a).toShort().toInt()
        val preferenceCodePoints = IntArray("".length)
        val preferenceReader = CodePointReader("")
        var preferenceLength = 0
        while (preferenceReader.hasNext()) {
            val codePoint = preferenceReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            preferenceCodePoints[preferenceLength] =
                codec.encode((preferenceLength xor preferenceKey) + codec.decode(codePoint))
            preferenceLength++
        }
        model.sharedPreferences.edit()
            .putBoolean(String(preferenceCodePoints, 0, preferenceLength), false).apply()

        // Hand the photo over for upload unless it was already uploaded or rejected
        val photoInfo = PhotoInfo.fromJson(state.photoJson)
        // When photoJson yields no PhotoInfo, an upload is still queued as long as a photoUri
        // exists. The id sent prefers the id from the JSON over state.photoId.
        if (photoInfo == null || (!photoInfo.isUploaded && !photoInfo.isRejected)) {
            state.photoUri?.let { uri ->
                NotificationHelper.uploadPhoto(
                    model.application,
                    event.id,
                    DisplayableEventType.WORKOUT_ACTIVITY,
                    uri,
                    photoInfo?.id ?: state.photoId
                )
            }
        }

        // Switching to mainDispatcher makes the callback run there, whichever dispatcher save
        // itself was running on.
        withContext(model.mainDispatcher) {
            onSaved()
        }
    }
}
