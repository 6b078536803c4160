/*
 * Deletes a workout event through the detail view-model's events service, then runs the onDeleted
 * callback on the main dispatcher. Before deleting, it builds a log tag and a message prefix by
 * shifting character codes with keys computed at runtime. If any Exception is thrown, it logs the
 * error and replaces the view-model's UI state with an ErrorUiState.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeleteWorkoutActivityCoroutine(
    private val activityDetailViewModel: ActivityDetailViewModel,
    private val workout: DisplayableEvent.WorkoutActivityDisplayableEvent,
    private val onDeleted: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Log tag, decoded at runtime
        val tagKey = (KeySource.value() xor 169).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.of(ch)
            // Each code is lowered by the key XORed with the character's index, so equal
            // characters at different positions shift by different amounts.
            tagChars[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey.toInt() xor tagLength))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        // Prefix of the debug message, decoded at runtime
        val prefixKey = (OffsetSource.value() xor 0x4fa6).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            // Unlike the tag loop, this shift is added, and it equals twice the key plus the
            // index.
            prefixChars[prefixLength] = codec.fromCode(codec.toCode(ch) + (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)

        try {
            activityDetailViewModel.logger.d(tag, prefix + workout)
            activityDetailViewModel.eventsService.deleteDisplayableEvent(workout)
            // The callback runs on the view-model's main dispatcher, and only when the deletion
            // returns without throwing.
            withContext(activityDetailViewModel.mainDispatcher) { onDeleted() }
        } catch (e: Exception) {
            val message = e.message
            val errorMessage = PairKeyDecoder.decode(
                "",
                (SaltSource.value() xor 0x13d6).toShort(),
                (SaltSource.value() xor 0x8b0).toShort()
            ) + message
            activityDetailViewModel.logger.e(tag, errorMessage)
            val mutableState = activityDetailViewModel._uiState
            // The loop retries compareAndSet until the swap lands, so the error state replaces the
            // current value even if another writer changes it in between.
            do {
                val current = mutableState.value
            } while (!mutableState.compareAndSet(current, ErrorUiState(errorMessage)))
        }
    }
}
