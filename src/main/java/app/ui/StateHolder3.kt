/*
 * Wraps a connections screen state and hands TextHolder a label built once at construction, by
 * shifting each code point of a source string by a seed-derived base plus its position minus an
 * offset. toString decodes a prefix and a suffix from seeds on each call and prints the state
 * between them.
 */
package app.ui

data class StateHolder3(
    val connectionsState: ConnectionsScreenState
) : TextHolder(
    run {
        val base = (HeaderSeed.seed() xor -10931).toShort()
        val offset = (HeaderSeed.seed() xor -28184).toShort()
        // Decodes the label code point by code point.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adding the index makes the shift grow by one per character, so repeated input
            // characters decode to different output.
            codePoints[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset)
            length++
        }
        String(codePoints, 0, length)
    }
) {
    override fun toString(): String {
        val prefixKey = MessageSeed.seed()
        val prefix = LabelDecoder.decode("", (prefixKey xor 0x4ca1).toShort())
        val suffixKey = SuffixSeed.seed()
        return prefix + connectionsState +
                TwoKeyDecoder.decode("", (suffixKey xor 0x327a).toShort(), (SuffixSeed.seed() xor 0x2781).toShort())
    }
}
