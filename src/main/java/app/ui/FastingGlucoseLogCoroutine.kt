package app.ui

import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.withContext

/**
 * Logs the event and runs [onSuccess] on the main dispatcher; on failure logs the error
 * and publishes it as the UI state.
 * @param model: view model
 * @param event: DisplayableEvent - FastingGlucoseDisplayableEvent
 * @param onSuccess: Function to be invoked on the main dispatcher after logging
 */
internal suspend fun fastingGlucoseLogCoroutine(
    model: FastingGlucoseDetailViewModel,
    event: DisplayableEvent.FastingGlucoseDisplayableEvent,
    onSuccess: () -> Unit,
) {
    val tag = StringDecoder5.decode("", (SeedProvider5.seed() xor 0x42B9).toShort())
    try {
        model.logger.d(
            tag, StringBuilder().append(
                StringDecoder15.decode(
                    "",
                    (SeedProvider2.seed() xor 0x64E6).toShort(),
                    (SeedProvider2.seed() xor 0x7E82).toShort()
                )
            ).append(event).toString()
        )
        withContext(model.mainDispatcher) {
            onSuccess()
        }
    } catch (e: Exception) {
        // Decode the error message prefix
        val errorKey = (SeedProvider3.seed() xor 0x4F1D).toShort().toInt()
        val errorStep = (SeedProvider3.seed() xor 0x2A22).toShort().toInt()
        val errorCodes = IntArray("".length)
        val errorReader = CodePointIterator("")
        var errorLength = 0
        while (errorReader.hasNext()) {
            val codePoint = errorReader.nextCodePoint()
            val shifter = GlyphShifter.forCodePoint(codePoint)
            val offset = shifter.toOffset(codePoint)
            errorCodes[errorLength] = shifter.fromOffset(((errorLength * errorStep) xor errorKey) + offset)
            errorLength++
        }
        val errorMessage = "${String(errorCodes, 0, errorLength)}${e.message}"
        model.logger.e(tag, errorMessage)
        model._uiState.value = TextValue6(errorMessage)
    }
}
