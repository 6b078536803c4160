/*
 * Suspending handler for a nutrition detail button: it logs the event, runs the given action on
 * the view model's main dispatcher, turns any Exception into an error UI state, then records the
 * click with the bulk data logger.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun logButtonClickSuspend(
    model: NutritionDetailViewModel,
    event: DisplayableEvent,
    action: () -> Unit
) {
    // Builds the log tag one code point at a time, shifting each by a key-table entry xored with
    // twice the seed plus its index; keys repeat modulo the table size.
    val tagSeed = (TagKeySeed.value() xor 0x4ba8).toShort()
    val tagCodes = IntArray("".length)
    val tagCursor = CodePointCursor("")
    var tagLength = 0
    while (tagCursor.hasNext()) {
        val codePoint = tagCursor.next()
        val mapper = CharMapper.of(codePoint)
        val key = KeyTable.keys[tagLength % KeyTable.keys.size]
        tagCodes[tagLength] = mapper.fromKey((key.toInt() xor (tagSeed + tagSeed + tagLength)) + mapper.toKey(codePoint))
        tagLength++
    }
    val TAG = String(tagCodes, 0, tagLength)
    try {
        model.logger.d(
            TAG,
            StringDecoder15.decode(
                "",
                (MessageKeySeed.value() xor 0x6d63).toShort(),
                (MessageKeySeed.value() xor 0x7148).toShort()
            ) + event
        )
        // An Exception thrown by the action or by the debug log call above goes to the catch
        // below.
        withContext(model.mainDispatcher, ActionSuspendLambda2(action, null))
    } catch (ex: Exception) {
        val message = StringDecoderB.decode(
            "",
            (MessageKeySeed.value() xor 0x7c).toShort(),
            (MessageKeySeed.value() xor 0x1c32).toShort()
        ) + ex.message
        model.logger.e(
            TAG,
            message
        )
        model._uiState.update { ErrorUiState(message) }
    }
    // Reached whether or not the try block threw, since the catch does not rethrow.
    val logger = model.bulkDataLogger
    val screenName = EntityId("").screenName
    // The button id is built like the tag, but subtracts seed plus index from each code point and
    // uses no key table.
    val labelSeed = (LabelKeySeed.value() xor 0x38e9).toShort()
    val labelCodes = IntArray("".length)
    val labelCursor = CodePointCursor("")
    var labelLength = 0
    while (labelCursor.hasNext()) {
        val codePoint = labelCursor.next()
        val mapper = CharMapper.of(codePoint)
        labelCodes[labelLength] = mapper.fromKey(mapper.toKey(codePoint) - (labelSeed + labelLength))
        labelLength++
    }
    val id = String(labelCodes, 0, labelLength)
    logger.logButtonClicked(screenName, id)
}
