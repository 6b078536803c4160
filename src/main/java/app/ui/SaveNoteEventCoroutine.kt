/*
 * Logs a note event, then runs the completion callback on the view model's main dispatcher. If
 * either step throws an Exception, it logs the error and puts the message into the UI state. The
 * log tag and both message prefixes are rebuilt from code points on every call.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SaveNoteEventCoroutine(
    private val model: NoteDetailViewModel,
    private val event: DisplayableEvent.NoteDisplayableEvent,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val tag = TextDecoder.decode("", (CipherSeed.value() xor 0x1f5c).toShort())
        // The tag and prefix are built before the try, so an exception here reaches the caller
        // rather than the UI state.
        val debugPrefix = debugPrefix()
        try {
            model.logger.d(tag, debugPrefix + event)
            // withContext runs onDone on the main dispatcher and then resumes run() on its
            // original context.
            withContext(model.mainDispatcher) { onDone() }
        } catch (throwable: Exception) {
            val message = errorPrefix() + throwable.message
            model.logger.e(tag, message)
            // The new label replaces the whole previous state, and the old value is ignored.
            model._uiState.update { ConnectionCardLabel(message) }
        }
    }

    // Decodes the prefix of the debug log line
    private fun debugPrefix(): String {
        val key = (CipherSalt.value() xor 0x45a1).toShort()
        val step = (CipherSalt.value() xor 0x74ac).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The offset added to each value depends on its position, for example index 2, step 3
            // and key 1 give (6 xor 1) + value, which is value + 7.
            codes[length] = codec.fromValue(((length * step) xor key.toInt()) + value)
            length++
        }
        // Only the first length slots are filled, so only those become the String.
        return String(codes, 0, length)
    }

    // Decodes the prefix of the error log line
    private fun errorPrefix(): String {
        val key = (CipherShift.value() xor 0x4f42).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each value is lowered by key plus its index, for example key 5 at index 3 lowers it
            // by 8, and then it is turned back into a code point.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length))
            length++
        }
        return String(codes, 0, length)
    }
}
