/*
 * Logs a manual insulin dose event, then runs a callback on the view model's main dispatcher. Any
 * exception from either step is logged and turned into an error UI state. The log tag and message
 * prefix are computed at call time from keyed helper values rather than held as text.
 * invokeSuspend must run inside a coroutine because withContext suspends.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import app.ui._u1ac3u865
import app.ui._u1ad4u865
import app.ui._u1ad5u1ad1_6
import app.ui._u1ad6u1ac6
import app.ui.u860u873
import app.ui.u864u861
import app.ui.u870_u1ac6
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class InsulinDoseLogCoroutine(
    private val model: InsulinManualDoseDetailViewModel,
    private val event: DisplayableEvent.InsulinManualDoseDisplayableEvent,
    private val function: () -> Unit,
) {

    suspend fun invokeSuspend() {
        val tagKey = u860u873.`ࡳ`()
        // The and/or of complements equals tagKey xor the constant, narrowed to Short.
        val tag = u870_u1ac6.`ࡡ`("", ((tagKey or 0x644e) and (tagKey.inv() or 25678.inv())).toShort())

        val baseKey = (_u1ad5u1ad1_6.`ࡳ`() xor 0x2bf9).toShort()
        val stepSeed = _u1ad5u1ad1_6.`ࡳ`()
        // Same xor pattern: stepSeed xor the constant.
        val stepKey = ((16724.inv() and stepSeed) or (stepSeed.inv() and 0x4154)).toShort()
        val codes = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val code = reader.`_᫄ᫍ᫑`()
            val glyph = u864u861.`_ᪿ_6`(code)
            val mask = index * stepKey
            // Each code point is shifted by baseKey xor index*stepKey, so the shift changes with
            // position.
            codes[index] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) + (baseKey.toInt() xor mask))
            index++
        }
        val messagePrefix = String(codes, 0, index)

        try {
            model.logger.d(tag, messagePrefix + event)
            // Only the callback moves to the main dispatcher; logging runs on the caller's
            // context.
            withContext(model.mainDispatcher) {
                function()
            }
        } catch (e: Exception) {
            val errorKey = _u1ac3u865.`ࡳ`()
            val message = _u1ad6u1ac6.`ࡳ`("", ((29471.inv() and errorKey) or (errorKey.inv() and 0x731f)).toShort()) + e.message
            model.logger.e(tag, message)
            // update swaps the state atomically for an error state carrying the logged message.
            model._uiState.update { UiErrorState(message) }
        }
    }
}
