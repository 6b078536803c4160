/*
 * Runs as a coroutine body that snoozes a customer message. It logs two analytics events, asks the
 * messaging service to snooze the message, then calls onSnoozed. The first event carries a
 * three-entry map whose middle value depends on isSnoozeAll and whose last value is the message
 * id. The second event carries the view model's screen log info for the same flag and message.
 * Event names and map keys are computed at run time from seed values, and both events are always
 * logged before the snooze request and the callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class SnoozeMessageContinuation(
    private val isSnoozeAll: Boolean,
    private val message: CustomerMessage,
    private val model: CustomerMessageViewModel,
    private val onSnoozed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. Invoking the continuation just runs snooze in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snooze()
    }

    suspend fun snooze() {
        // Key of the first log entry, decoded character by character
        val firstKeyShift = (SeedSource2.seed() xor 0x2097).toShort()
        val firstKeyOffset = (SeedSource2.seed() xor 0x70e2).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val code = firstKeyReader.next()
            val codec = CharCodec.forCode(code)
            firstKeyCodes[firstKeyLength] =
                codec.encode(firstKeyShift + firstKeyLength + codec.decode(code) + firstKeyOffset)
            firstKeyLength++
        }
        val pair = Pair(
            String(firstKeyCodes, 0, firstKeyLength),
            StringDecoder2.decode("", (SeedProviderB.seed() xor 19479).toShort())
        )
        // Picks the middle map value. Snooze-all uses one computed string, and a single snooze
        // uses the string built by the loop below.
        val key = if (isSnoozeAll)
            StringDecoder13.decodeString("", (SeedProvider5.seed() xor 3935).toShort())
        else {
            val valueBase = (ValueSeedSource.seed() xor 0x2e36).toShort()
            val valueStep = (ValueSeedSource.seed() xor 0x6649).toShort()
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueLength = 0
            while (valueReader.hasNext()) {
                val code = valueReader.next()
                val codec = CharCodec.forCode(code)
                val tableKey = KeyTable2.keys[valueLength % KeyTable2.keys.size]
                valueCodes[valueLength] = codec.encode(
                    (tableKey.toInt() xor (valueBase + valueBase + valueLength * valueStep)) + codec.decode(code)
                )
                valueLength++
            }
            String(valueCodes, 0, valueLength)
        }
        // Key of the message id log entry
        val idKeyShift = (SeedSource2.seed() xor 0x7116).toShort()
        val idKeyCodes = IntArray("".length)
        val idKeyReader = CodePointReader("")
        var idKeyLength = 0
        while (idKeyReader.hasNext()) {
            val code = idKeyReader.next()
            val codec = CharCodec.forCode(code)
            idKeyCodes[idKeyLength] = codec.encode(codec.decode(code) - (idKeyShift + idKeyLength))
            idKeyLength++
        }
        // mapOf keeps insertion order. If two computed keys were equal, the later pair would
        // replace the earlier one and the map would hold fewer than three entries.
        val log = mapOf(
            pair, Pair(
                CountryOfResidenceScreen.decode(
                    "",
                    (KeySeedSource.seed() xor 0xf11).toShort(),
                    (KeySeedSource.seed() xor 0x2d71).toShort()
                ),
                key
            ), Pair(
                String(idKeyCodes, 0, idKeyLength),
                message.messageId
            )
        )
        // Event name of the first log call
        val eventBase = (SeedSource2.seed() xor 0xa86).toShort()
        val eventStep = (SeedSource2.seed() xor 0x3a10).toShort()
        val eventCodes = IntArray("".length)
        val eventReader = CodePointReader("")
        var eventLength = 0
        while (eventReader.hasNext()) {
            val code = eventReader.next()
            val codec = CharCodec.forCode(code)
            val tableKey = KeyTable2.keys[eventLength % KeyTable2.keys.size]
            eventCodes[eventLength] =
                codec.encode(codec.decode(code) - (tableKey.toInt() xor (eventLength * eventStep + eventBase)))
            eventLength++
        }
        model.logEvent(
            String(eventCodes, 0, eventLength),
            StringDecoder15.decode(
                "",
                (EventSeedSource.seed() xor 0x5bbf).toShort(),
                (EventSeedSource.seed() xor 0x37db).toShort()
            ),
            log
        )
        // Uses the same isSnoozeAll and message that drive the first event's map, so both events
        // describe the same action.
        val screenLogInfo = model.getCustomerMessageScreenLogInfo(
            isSnoozeAll,
            message
        )
        model.logEvent(
            ScreensKt.decode(
                "",
                (EventSeedSource.seed() xor 0x143b).toShort(),
                (EventSeedSource.seed() xor 0x10da).toShort()
            ),
            BoundServiceConnection.decode("", (ParamSeedSource.seed() xor 0x2e91).toShort()),
            screenLogInfo
        )
        // When messagingService is null, the snooze request is skipped, yet onSnoozed below still
        // runs.
        model.messagingService?.snoozeMessage(message.messageId)
        onSnoozed()
    }
}
