/*
 * Derives an event value and an event name by a keyed, position-dependent transform over each
 * character, fetches screen parameters, then logs all three through the view model.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

internal class CustomerMessageLogger(private val model: CustomerMessageViewModel) {
    suspend fun log() {
        // Decode the event value.
        val valueKey = (CipherKey.value() xor 0x3a38).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = CharCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val c = valueCursor.next()
            val codec = CharCodec.of(c)
            // encode receives twice the key plus the index plus the character's decoded form, so
            // repeated characters yield different codes.
            valueCodes[valueLength] = codec.encode(valueKey + valueKey + valueLength + codec.decode(c))
            valueLength++
        }
        val eventValue = String(valueCodes, 0, valueLength)
        val params = CustomerMessageScreens.eventParams()
        // Decode the event name.
        val nameKey = (EventNameKey.value() xor 0x7e9f).toShort()
        val nameOffset = (EventNameKey.value() xor 0x724a).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val c = nameCursor.next()
            val codec = CharCodec.of(c)
            // Same scheme as the value, but with a second key from the same source added as an
            // offset.
            nameCodes[nameLength] = codec.encode(nameKey + nameLength + codec.decode(c) + nameOffset)
            nameLength++
        }
        model.logEvent(String(nameCodes, 0, nameLength), eventValue, params)
    }
}
