/*
 * Data class wrapping a string; its text form joins a prefix built with a seed-derived key, the
 * wrapped value and a suffix from a second decoder.
 */
package app.ui

data class MessageTag(val value: String) : TextLabel(LabelDecoder.decode("", (KeyMaterial.seed() xor 0x2dae).toShort())) {
    override fun toString(): String {
        val key = (KeySchedule.seed() xor 0x30c8).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        // Decodes the prefix character by character
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            // Each character is shifted by the key plus its position, so the same input character
            // gives different output at different positions.
            chars[i] = codec.charOf(codec.valueOf(codePoint) + key + i)
            i++
        }
        return StringBuilder().append(String(chars, 0, i)).append(value)
            .append(TextDecoder.decode("", (KeyMaterial.seed() xor 0x5c77).toShort())).toString()
    }
}
