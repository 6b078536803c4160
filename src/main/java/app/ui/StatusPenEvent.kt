/*
 * Defines the label for PenEventType.Status. Its text is decoded once, when the object
 * initializes, from a stored string using a key derived from ScrambleSeed, with CharCodec mapping
 * each code point to and from the number being shifted.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object StatusPenEvent : PenEventLabel(
    run {
        // Each code point is shifted up by (key xor position).
        val key = (ScrambleSeed.value() xor 0x5de0).toShort().toInt()
        val scrambled = "enve{utxs\nxnu"
        val decoded = IntArray(scrambled.length)
        val reader = CodePointReader(scrambled)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            decoded[index] = codec.encode(codec.decode(codePoint) + (key xor index))
            index++
        }
        String(decoded, 0, index)
    },
    PenEventType.Status)
