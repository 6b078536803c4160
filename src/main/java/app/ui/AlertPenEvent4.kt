/*
 * Defines a pen-event label for the Alert event type. Its text is built once, at object
 * initialization, by undoing a keyed, position-dependent shift on each character.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEvent4 : PenEventLabel(
    text = run {
        // Decodes the label character by character.
        val offset = (RandomSource.nextInt3() xor 29_447).toShort()
        val step = (RandomSource.nextInt3() xor 12_769).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // The shift grows linearly with position. For index 2, with step s and offset o, it is
            // 2*s + o, and that value is XORed with the cycling key before being subtracted.
            val shift = index * step + offset
            codes[index] = codec.fromCode(code - (key.toInt() xor shift))
            index++
        }
        String(codes, 0, index)
    },
    eventType = PenEventType.Alert
)
