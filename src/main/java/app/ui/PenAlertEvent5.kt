/*
 * Defines the Alert pen event label, whose name is built once, when the object initialises, by
 * running each code point of an encoded string through a per-character codec and key.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@MarkerAnnotation
object PenAlertEvent5 : PenEventLabel(
    run {
        // decodes the event name at run time
        val key = (NameKeySeed.value() xor 0x61e6).toShort()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var length = 0
        while (reader.hasNext()) {
            val encoded = reader.nextCodePoint()
            val codec = CharCodec.forChar(encoded)
            val decoded = codec.decode(encoded)
            val tableKey = KeyTable.keys[length % KeyTable.keys.size]
            // Each position subtracts a KeyTable entry, chosen cyclically by index, XORed with the
            // seed key plus the position.
            codePoints[length] = codec.encode(decoded - (tableKey.toInt() xor (key + length)))
            length++
        }
        String(codePoints, 0, length)
    },
    PenEventType.Alert
)
