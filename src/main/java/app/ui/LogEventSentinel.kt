/*
 * Singleton Log-type PenEventInfo with a null third argument, whose first argument and toString
 * text are both built by decoding at run time.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object LogEventSentinel : PenEventInfo(
    ActivityDetailHandler.decode("", (KeySeed.value() xor 0x2bc5).toShort(), (KeySeed.value() xor 0x4f0d).toShort()),
    PenEventType.Log,
    null,
) {
    override fun toString(): String {
        // Decodes the text one code point at a time
        val offset = (KeySeed.value() xor 0x60f2).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            // Each output code point is the input's transform index shifted by twice the offset
            // plus its position, then mapped back through the same CharTransform.
            chars[index] = transform.fromIndex(offset + offset + index + transform.toIndex(codePoint))
            index++
        }
        return String(chars, 0, index)
    }

    /**
     * The hash is a fixed constant and equality is identity or type match, so every reference
     * compares equal.
     */
    override fun hashCode(): Int = -1131186464
    override fun equals(other: Any?): Boolean = this === other || other is LogEventSentinel
}
