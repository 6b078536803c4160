/*
 * Singleton whose toString rebuilds text from code points using two keys derived from
 * DecodeKey.seed().
 */
package app.ui

@Marker
object StringHolder2 : Decodable {

    override fun equals(other: Any?): Boolean = this === other || other is StringHolder2

    override fun hashCode(): Int = -338794536

    // Rebuilds the text from its encoded code points.
    override fun toString(): String {
        val mask = (DecodeKey.seed() xor 0xe1a).toShort().toInt()
        val step = (DecodeKey.seed() xor 0x402f).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var a = 0
        while (cursor.hasNext()) {
            val codepoint = cursor.nextCodepoint()
            val mapper = CharMapper.forCodepoint(codepoint)
            val code = mapper.codeOf(codepoint)
            // The index times step, xor mask, is subtracted before mapping back, so each position
            // has its own offset.
            codes[a] = mapper.decode(code - ((a * step) xor mask))
            a++
        }
        // Only the first a entries are used, because the array is sized in UTF-16 units.
        return String(codes, 0, a)
    }

}
