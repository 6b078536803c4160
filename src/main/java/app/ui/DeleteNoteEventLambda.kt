/*
 * Deletes one note event through the view model's events service, then runs the given callback on
 * the view model's main dispatcher. Any exception is logged and replaces the view model's UI state
 * with an error state holding the message. The log tag and error prefix are rebuilt on each call
 * by shifting stored code points with seed-derived keys.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@CallLambda
class DeleteNoteEventLambda(
    private val viewModel: NoteDetailViewModel,
    private val event: DisplayableEvent.NoteDisplayableEvent,
    private val function: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = decodeTag()
        try {
            viewModel.logger.d(
                tag,
                KeyedDecoder.decode("", (DeltaSeed.value() xor 0x8ab).toShort()) + event
            )
            viewModel.eventsService.deleteDisplayableEvent(event = event)
            // Reached only when the delete returns without throwing, so the callback never runs
            // after a failed delete.
            withContext(viewModel.mainDispatcher) { function() }
        } catch (ex: Exception) {
            // A null exception message is appended as the text null.
            val errorMessage = decodeErrorPrefix() + ex.message
            viewModel.logger.e(tag, errorMessage)
            // The previous state is replaced by the error state
            viewModel._uiState.update { NoteDetailErrorState(errorMessage) }
        }
    }

    // Builds the encoded log tag
    private fun decodeTag(): String {
        val key = (BetaSeed.value() xor -4285).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            // Position and key are xored, so each character is shifted down by a different amount.
            codes[index] = codec.fromValue(codec.toValue(c) - (index xor key))
            index++
        }
        // Only the filled slots are used, since the array is sized in chars, not code points.
        return String(codes, 0, index)
    }

    // Builds the encoded prefix of the error message
    private fun decodeErrorPrefix(): String {
        val first = (EpsilonSeed.value() xor 0x415e).toShort().toInt()
        val second = (EpsilonSeed.value() xor 0x2219).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            codes[index] = codec.fromValue(codec.toValue(c) + first + index + second)
            index++
        }
        return String(codes, 0, index)
    }
}
