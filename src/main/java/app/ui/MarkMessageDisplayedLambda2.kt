/*
 * A suspending callback that logs a display event for one customer message and then marks that
 * message as displayed. It first asks the view model for screen log info built from the flag and
 * the message. It then builds the event's two strings at run time and passes them, with that info,
 * to logEvent. Only after logging does it call the messaging service.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class MarkMessageDisplayedLambda2(
    private val model: CustomerMessageViewModel,
    private val flag: Boolean,
    private val item: CustomerMessage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customerMessageScreenLogInfo = model.getCustomerMessageScreenLogInfo(
            flag,
            item
        )

        // Both log strings are decoded at runtime from their obfuscated form.
        val categoryName = StringDecoder.decode(
            "",
            (DispatchSeed.current() xor 6505).toShort(),
            (DispatchSeed.current() xor 13412).toShort()
        )
        val offset = (StringSeed.current() xor 22951).toShort()
        val step = (StringSeed.current() xor 551).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        // The mapper turns each code point into a value and adds a key made from its position, the
        // step and the offset. The mapper then turns the sum back into a code point.
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val key = (index * step) xor offset.toInt()
            codes[index] = mapper.fromValue(key + value)
            // index counts the code points written, so String(codes, 0, index) uses only that many
            // entries.
            index++
        }
        model.logEvent(categoryName, String(codes, 0, index), customerMessageScreenLogInfo)

        // If messagingService is null, this call is skipped, so the event is still logged but the
        // message is not marked as displayed.
        model.messagingService?.setMessageDisplayed(item.messageId)
    }

}
