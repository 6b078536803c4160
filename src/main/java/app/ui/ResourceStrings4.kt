/*
 * Builds two strings once, when the object is first used. Both take keys from KeySource,
 * SeedSource and MaskSource.
 */
package app.ui

internal object ResourceStrings4 {
    @JvmField
    val decoded: String

    @JvmField
    val value: String

    init {
        val first = 0x6ce404a7 xor 0x2b854f0c xor -1197545232
        // SeedSource.nextInt is called separately for seed, step and value, in that order.
        val second = KeySource.key() xor 1102178439
        val seed = (first xor SeedSource.nextInt()).toShort()
        val step = (second xor SeedSource.nextInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCodePoint()
            val codec = CharCodec.forCode(code)
            val charValue = codec.decode(code)
            // Each code point is shifted by the seed XORed with its index times the step.
            codePoints[index] = codec.encode(charValue - (seed.toInt() xor (index * step)))
            index++
        }
        decoded = String(codePoints, 0, index)

        val mask = MaskSource.mask()
        val constant = 0x2268b722 xor -1814550211
        // The value string takes a key made from SeedSource, the mask and a constant.
        value = StringDecoder14.decodeString(
            "",
            (SeedSource.nextInt() xor (mask xor constant)).toShort()
        )
    }
}
