package app.ui

import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Deletes the medication displayable event and then invokes [onDeleted] on the main dispatcher.
 * A failure is logged and published to the UI state as an error.
 */
class MedicationEventDeleter(
    private val model: MedicationDetailViewModel,
    private val event: DisplayableEvent.MedicationDisplayableEvent,
    private val onDeleted: () -> Unit,
) {
    suspend operator fun invoke() {
        val tag = StringDecoder.decode("", (RuntimeSeed.value() xor 0x4207).toShort())
        try {
            model.logger.d(tag, TextDecoder.decode("", (MaskSeed.value() xor 0x44dd).toShort()) + event)
            model.eventsService.deleteDisplayableEvent(event)
            withContext(model.mainDispatcher) {
                onDeleted()
            }
        } catch (e: Exception) {
            val key = (KeySeed.value() xor 0x3382).toShort()
            val errorMsg = decodeString("") { value, index -> value - (key.toInt() xor index) } + e.message
            model.logger.e(tag, errorMsg)
            model._uiState.update { ErrorUiState(errorMsg) }
        }
    }
}

/**
 * Decodes [encoded] code point by code point, shifting each mapped value with [transform].
 */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val mapper = CodePointMapper.of(codePoint)
        codePoints[index] = mapper.fromValue(transform(mapper.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
