/*
 * Sets up the note editor's UI state as a suspend function run in a coroutine scope. A null or
 * empty note id means a new note, which only gets a random photo id. Otherwise the stored note
 * event is read and its text, date, time, id and photo data are copied into the state, and then
 * the snackbar message is set. Either way, the state that results is recorded as the initial
 * state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class LoadNoteEventCoroutine2(private val noteId: String?, private val model: AddEditNoteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (noteId.isNullOrEmpty()) {
            // Retry loop: read, copy and compareAndSet until no other writer changed the state in
            // between, so concurrent updates are not lost.
            do {
                val value = model._uiState.value
            } while (!model._uiState.compareAndSet(
                value,
                value.copy(photoId = UUID.randomUUID().toString())
            ))
        } else {
            // The event read for type NOTE is cast to the note subtype so its note fields can be
            // read.
            val event = model.eventsService.readDisplayableEvent(
                DisplayableEventType.NOTE,
                noteId
            ) as DisplayableEvent.NoteDisplayableEvent

            // photoId keeps the id parsed from the photo JSON and falls back to a fresh random
            // UUID when parsing yields null.
            do {
                val value = model._uiState.value
            } while (!model._uiState.compareAndSet(
                value,
                value.copy(
                    noteText = event.noteText,
                    date = event.creationDate.epochTime.toLocalDateTime().toLocalDate(),
                    time = event.creationDate.epochTime.toLocalDateTime().toLocalTime(),
                    eventId = event.id,
                    photoDataString = event.photoDataString ?: "",
                    photoId = PhotoInfo.fromJson(event.photoDataString.toString())?.id ?: UUID.randomUUID().toString(),
                    uploadStatus = true
                )
            ))
            // Same retry pattern, here replacing the snackbar message with the note collection's
            // text.
            do {
                val message = model._snackBarMessage.value
            } while (!model._snackBarMessage.compareAndSet(
                message,
                model.noteStringCollection.text
            ))
        }

        // Taken after all updates above, so it holds the loaded or new-note state.
        model.initialState = model._uiState.value
    }
}
