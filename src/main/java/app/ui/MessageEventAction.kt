/*
 * Builds an analytics event for one customer message, passes it to the view model's logEvent and
 * then runs a ResetFlagAction7 built from state. The key, the values, the event name and the event
 * detail each come from a loop that walks a string's code points and rewrites each one using
 * helper seeds plus the index. The params map holds one computed pair, a type entry whose value
 * depends on flag, and the message id.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/**
 * Implements a no-argument function type, so an instance can be passed directly wherever a () ->
 * Unit callback is expected.
 */
class MessageEventAction(
    private val model: CustomerMessageViewModel,
    private val flag: Boolean,
    private val m: CustomerMessage,
    private val state: MutableState<Boolean>
) : () -> Unit {
    // Logs the event for the message, then runs the reset action.
    override fun invoke() {
        // The reset action is created first but is called only at the end, after logEvent returns.
        val reset: () -> Unit = ResetFlagAction7(state)

        // first parameter key and value
        val keyBase = (PcgRandom.getSeedInt() xor 0x7D27).toShort()
        val keyShift = (PcgRandom.getSeedInt() xor 0x5ECB).toShort()
        // The buffer is sized to the source's UTF-16 length, which is never below its code point
        // count, so the index cannot run past the end.
        val keyCodes = IntArray("".length)
        val keyScanner = CodePointScanner("")
        var keyLength = 0
        while (keyScanner.hasNext()) {
            val code = keyScanner.next()
            val codec = CharCodec.of(code)
            keyCodes[keyLength] = codec.encode(keyBase + keyLength + codec.decode(code) + keyShift)
            keyLength++
        }
        // Only the first keyLength slots are read, because surrogate pairs give fewer code points
        // than chars.
        val key = String(keyCodes, 0, keyLength)

        val valueSeed = (SeedProviderB.nextSeed() xor 0x7D8).toShort()
        val valueCodes = IntArray("".length)
        val valueScanner = CodePointScanner("")
        var valueLength = 0
        while (valueScanner.hasNext()) {
            val code = valueScanner.next()
            val codec = CharCodec.of(code)
            // The mask cycles through ShortKeys.keys by index and is XORed with twice the seed
            // plus the index, then added to the input code.
            val mask = ShortKeys.keys[valueLength % ShortKeys.keys.size].toInt() xor (valueSeed + valueSeed + valueLength)
            valueCodes[valueLength] = codec.encode(mask + codec.decode(code))
            valueLength++
        }
        val pair = key to String(valueCodes, 0, valueLength)

        // flag chooses how the type entry's value is derived: the true branch subtracts an
        // index-based mask, and the false branch delegates to DigitCodec.
        val base = if (flag) {
            val k = (SeedRandom.nextInt() xor 0xFFFFC910.toInt()).toShort()
            val codes = IntArray("".length)
            val scanner = CodePointScanner("")
            var length = 0
            while (scanner.hasNext()) {
                val code = scanner.next()
                val codec = CharCodec.of(code)
                val mask = (k + length) xor ShortKeys.keys[length % ShortKeys.keys.size].toInt()
                codes[length] = codec.encode(codec.decode(code) - mask)
                length++
            }
            String(codes, 0, length)
        } else {
            val first = PcgRandom.getSeedInt()
            val second = PcgRandom.getSeedInt()
            DigitCodec.deobfuscateDigits("", (first xor 0x4368).toShort(), (second xor 0x4CDB).toShort())
        }

        val typeSeedA = SeedRandom.nextInt()
        val typeSeedB = SeedRandom.nextInt()
        val typeKey = CharShiftCodec.shiftDecode("", (typeSeedA xor 0xFFFF970D.toInt()).toShort(), (typeSeedB xor 0x94B.inv()).toShort())
        val idSeed = SeedRandom.nextInt()
        val idKey = OffsetCodec.decodeOffset("", (idSeed xor 0x1622.inv()).toShort())
        // If two computed keys are equal, mapOf keeps the later value, so that pair would drop
        // out.
        val params = mapOf(
            pair,
            typeKey to base,
            idKey to m.messageId
        )

        // event name
        val nameSeed = (SeedProviderB.nextSeed() xor 0x682B).toShort()
        val nameStep = (SeedProviderB.nextSeed() xor 0x1164).toShort()
        val nameCodes = IntArray("".length)
        val nameScanner = CodePointScanner("")
        var nameLength = 0
        while (nameScanner.hasNext()) {
            val code = nameScanner.next()
            val codec = CharCodec.of(code)
            // Here the index is scaled by nameStep, and the mask is subtracted from the code
            // rather than added.
            val mask = ShortKeys.keys[nameLength % ShortKeys.keys.size].toInt() xor (nameLength * nameStep + nameSeed)
            nameCodes[nameLength] = codec.encode(codec.decode(code) - mask)
            nameLength++
        }
        val eventName = String(nameCodes, 0, nameLength)

        val detailOffset = (HashConstants.getHash() xor 0x4CA3).toShort()
        val detailShift = (HashConstants.getHash() xor 0x1936).toShort()
        val detailCodes = IntArray("".length)
        val detailScanner = CodePointScanner("")
        var detailLength = 0
        while (detailScanner.hasNext()) {
            val code = detailScanner.next()
            val codec = CharCodec.of(code)
            // Each detail code is input − (detailOffset + index) + detailShift.
            val shifted = codec.decode(code) - (detailOffset + detailLength)
            detailCodes[detailLength] = codec.encode(shifted + detailShift)
            detailLength++
        }
        val eventDetail = String(detailCodes, 0, detailLength)

        model.logEvent(eventName, eventDetail, params)
        reset()
    }
}
