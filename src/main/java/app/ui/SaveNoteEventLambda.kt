/*
 * Saves a note event from the add/edit note screen's current UI state. It creates a new note event
 * or reads the existing one by id, then copies the text, the combined date and time, and the photo
 * data onto it. Next it logs the event, copies the photo to the cache and stores the event through
 * the events service. Afterwards it writes a false flag to shared preferences, posts a
 * notification for a photo that is neither uploaded nor rejected, and finally calls onSaved on the
 * main dispatcher.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveNoteEventLambda(
    @JvmField val model: AddEditNoteViewModel,
    @JvmField val context: android.content.Context,
    @JvmField val onSaved: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The private UI state is read once here, so every later field comes from this snapshot
        // even if the state changes during the save.
        val state: ScheduleEntry = AddEditNoteViewModel.`access$get_uiState$p`(model).value
        val eventsDataService = AddEditNoteViewModel.`access$getEventsService$p`(model)

        var displayableEvent: com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NoteDisplayableEvent
        // A null or empty eventId means a new note; otherwise the stored note with that id is read
        // so the save edits it. Either cast throws ClassCastException if the service returns
        // another event type.
        if (model.eventId.isNullOrEmpty()) {
            displayableEvent = eventsDataService.createDisplayableEvent(
                com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType.NOTE
            ) as com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NoteDisplayableEvent
        } else {
            displayableEvent = eventsDataService.readDisplayableEvent(
                com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType.NOTE,
                model.eventId
            ) as com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NoteDisplayableEvent
        }

        displayableEvent.setNoteText(state.noteText)

        // The picked date and time are merged into one millisecond value, which becomes the
        // event's creation date.
        val combinedMillis = combineDateAndTimeToMillis(state.date, state.time)
        displayableEvent.setCreationDate(
            com.fendaria.cgmfoundation.timeprovider.CalculatedTime(combinedMillis, true)
        )

        // A freshly picked photo without stored data gets new photo info for its tag
        val photoJson = if (state.photoUri == null || !state.photoData.isEmpty()) {
            state.photoData.ifEmpty { null }
        } else {
            PhotoInfo(state.photoTag).toJson()
        }
        displayableEvent.setPhotoDataString(photoJson)

        // Encoded message prefix: every code point is shifted by the seed, its index and the step
        val prefixSeed: Short = (KeySeed.value() xor 0x5ae5).toShort()
        val prefixStep: Short = (KeySeed.value() xor 0x32d).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // With prefixSeed 4 and prefixStep 1, index 3 is lowered by (4 + 3) + 1 = 8.
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixSeed + prefixLength) - prefixStep)
            prefixLength++
        }
        // The event is appended through its toString after the rebuilt prefix.
        val message = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(displayableEvent).toString()

        // Encoded log tag: every code point is shifted forward by twice the key plus its index
        val tagKey: Short = (KeyOffset.value() xor 0x7ea6).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike the other loops, this one adds the shift: with tagKey 2, index 1 is raised by
            // 2 + 2 + 1 = 5.
            tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) + tagKey + tagKey + tagLength)
            tagLength++
        }
        model.logger.d(String(tagCodes, 0, tagLength), message)

        // Runs before saveDisplayableEvent, so the cache copy is made ahead of storing the event,
        // and it gets the model's photo-deleted flag.
        PhotoFileHelper.copyPhotoToCache(
            context,
            state.photoTag,
            state.photoUri,
            model.developerlogger,
            model.isPhotoDeleted
        )

        eventsDataService.saveDisplayableEvent(displayableEvent)

        // apply queues the write asynchronously, so the lambda does not wait for the flag to reach
        // storage.
        model.sharedPreferences
            .edit()
            .putBoolean(
                StringDecoder.decode("", (KeySeed.value() xor 0x273d).toShort(), (KeySeed.value() xor 0x172c).toShort()),
                false
            )
            .apply()

        // Parses the snapshot's original photoData, not the photoJson set on the event above.
        val photoInfo = PhotoInfo.fromJson(state.photoData)
        // A notification is posted only when a URI exists and the photo info is missing or neither
        // uploaded nor rejected. The photo GUID falls back to photoTag when no parsed id exists.
        if (photoInfo == null || (!photoInfo.isUploaded && !photoInfo.isRejected)) {
            val uri = state.photoUri
            if (uri != null) {
                val uniqueId = displayableEvent.getId()
                val photoGuid = photoInfo?.id ?: state.photoTag
                NotificationHelper.notify(
                    model.application,
                    uniqueId,
                    DisplayableEventType.NOTE,
                    uri,
                    photoGuid
                )
            }
        }

        // onSaved is called only after every service call above has returned, and it runs on the
        // model's main dispatcher rather than the caller's context.
        withContext(model.mainDispatcher) {
            onSaved()
        }
    }
}
