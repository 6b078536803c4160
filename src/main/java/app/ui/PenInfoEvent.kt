/*
 * Declares a singleton PenEventInfo of type PenEventType.Info, whose name is decoded once when the
 * object is initialised and whose third argument is null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Informational pen event.
 */
object PenInfoEvent : PenEventInfo(
    run {
        // Decode the scrambled event name
        val key = (RotationKey.value() xor 0x4017).toShort().toInt()
        val scrambled = ""
        val codes = IntArray(scrambled.length)
        val cursor = CodePointCursor(scrambled)
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = GlyphCodec.forCode(code)
            // Each code point is lowered by three times the key plus its position.
            codes[length] = codec.encode(codec.decode(code) - (key + key + key + length))
            length++
        }
        String(codes, 0, length)
    },
    PenEventType.Info,
    null
) {
    override fun equals(other: Any?): Boolean {
        // Any PenInfoEvent counts as equal, which agrees with the fixed hash code.
        return this === other || other is PenInfoEvent
    }

    override fun hashCode(): Int {
        return -945309371
    }

    override fun toString(): String {
        val first = PairKey.value()
        val second = PairKey.value()
        // Both keys are read from PairKey, XORed with different constants and bit-inverted before
        // narrowing.
        return DualKeyDecoder.decode("", (first xor 0x2983).inv().toShort(), (second xor 0xbec).inv().toShort())
    }
}
