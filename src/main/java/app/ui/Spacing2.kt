/*
 * Holds an insulin dose record with start and end padding. Its toString builds labels at run time
 * from keyed decoders and appends each value after its label.
 */
package app.ui

data class Spacing2(
    val record: InsulinDoseRecord,
    val startPadding: Float,
    val endPadding: Float,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Two separate MaskSource reads supply the two keys of the first label.
        val firstMask = MaskSource.value()
        val secondMask = MaskSource.value()
        builder.append(
            DoubleKeyDecoder.decode("", (firstMask xor 0x19fe).toShort(), (secondMask xor 0x75bf).toShort())
        ).append(record)

        // Label before startPadding, decoded code point by code point
        val paddingKey = (KeySource.value() xor 0x375b).toShort()
        val paddingCodes = IntArray("".length)
        val paddingReader = CodePointReader("")
        var paddingCount = 0
        while (paddingReader.hasNext()) {
            val code = paddingReader.next()
            val codec = CharCodec.of(code)
            // Each code point is shifted down by twice the key plus its index, so for key 3 the
            // first shifts by 6 and the second by 7.
            paddingCodes[paddingCount] = codec.encode(codec.decode(code) - (paddingKey * 2 + paddingCount))
            paddingCount++
        }
        // Only the first paddingCount entries form the label, since that is how many were written.
        builder.append(String(paddingCodes, 0, paddingCount)).append(startPadding)

        builder.append(ShortKeyDecoder.decode("", (SaltSource.value() xor 0x8a2).toShort())).append(endPadding)

        // Closing text, decoded code point by code point
        val suffixBase = (KeySource.value() xor 0x504c).toShort()
        val suffixStep = (KeySource.value() xor 0x328b).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixCount = 0
        while (suffixReader.hasNext()) {
            val code = suffixReader.next()
            val codec = CharCodec.of(code)
            suffixCodes[suffixCount] =
                codec.encode(codec.decode(code) - (suffixBase.toInt() xor (suffixCount * suffixStep)))
            suffixCount++
        }
        return builder.append(String(suffixCodes, 0, suffixCount)).toString()
    }
}
