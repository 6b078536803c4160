/*
 * Loads one note event by its id, builds the note detail state and publishes it to the view
 * model's UI state flow. invoke reads the event from the events service and gathers the date, the
 * unit setting, the glucose reading state and the photo URI. It then replaces the state with a
 * success value. Any exception on this path replaces the state with an error that carries a
 * message. The log tag and the prefix text are built by code-point loops before they are used.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.time.LocalDate

@ClassMarker
class LoadNoteEventCoroutine(
    private val model: NoteDetailViewModel,
    private val eventId: String,
    ){
    suspend operator fun invoke(scope: CoroutineScope) {
        // Rebuilds the string from code points shifted by key and index
        val tagKey = (DispatchKey.get() xor 0x3b15).toShort()
        // Sized by UTF-16 length, which is never less than the code point count, so indexing by
        // tagLength stays in bounds.
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point drops by twice the key plus its position.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagKey + tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        try {
            // A result that is not a note fails the cast and ends in the catch as an error state.
            val event = model.eventsService.readDisplayableEvent(DisplayableEventType.NOTE, eventId)
                as DisplayableEvent.NoteDisplayableEvent
            // Rebuilds the string from code points shifted by key xor index
            val prefixKey = (CipherSeed.get() xor 0x2dfe).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val codec = CharCodec.of(codePoint)
                prefixCodes[prefixLength] = codec.fromCode((prefixKey.toInt() xor prefixLength) + codec.toCode(codePoint))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            model.logger.d(tag, "$prefix$event")
            val date: LocalDate? = toLocalDateTime(eventSpec(event).epochTime).toLocalDate()
            // Computed outside update because update's lambda may run more than once when there is
            // contention.
            val isUOMGlucose = model.getUOMUseCase.invoke()
            val pair = model.getGlucoseReadingStateUseCase.invoke(event.recordCreationTime.epochTime)
            model._uiState.update { _ ->
                val formattedDate = model.timeFormatter.formatDate(date!!)
                val eventTimeText = formatEventTime(eventSpec(event), model.appCoEventConfig.context)
                val photoDataString = event.photoDataString
                val imageUri = if (photoDataString != null) model.getEventPhotoUriUseCase.invoke(photoDataString) else null
                val second: String = pair.second
                val first: EventCategory = pair.first
                NoteDetailsSuccess(
                    NoteDetails(formattedDate, event, second, first, eventTimeText, isUOMGlucose, imageUri)
                )
            }
        } catch (e: Exception) {
            val message = e.message
            // A null exception message is appended as the text "null".
            val msg = StringCipher.decode("", (CipherMask.get() xor 0x74fd).toShort()) + message
            model.logger.e(tag, msg)
            model._uiState.update { _ -> NoteDetailsError(msg) }
        }
    }
}
