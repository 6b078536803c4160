/*
 * Defines one PenEventLabel tagged PenEventType.Alert. Its label text is built once, at object
 * initialization, by shifting each character code of a literal.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertEvent : PenEventLabel(
    run {
        // decode the event name
        val mask = (EventNameSalt.value() xor 0x54a1).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // Each code becomes its original code plus three times the mask plus its position.
            codes[length] = codec.fromCode(mask + mask + mask + length + codec.toCode(c))
            length++
        }
        String(codes, 0, length)
    },
    PenEventType.Alert
)
