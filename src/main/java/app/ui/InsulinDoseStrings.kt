/*
 * Computes four string fields once, in the initializer, by transforming literal text with keys
 * taken from seed objects. @JvmField exposes each field to Java as a static field without a
 * getter.
 */
package app.ui

object InsulinDoseStrings {
    @JvmField
    val unitSuffix: String

    @JvmField
    val valueSeparator: String

    @JvmField
    val valueFormat: String

    @JvmField
    val columnSeparator: String

    // The values are stored encoded and decoded when the object is first loaded
    init {
        // Both keys come from one seed with different XOR masks and are narrowed to Short, so they
        // change together when the seed does.
        val suffixOffset = (ConstantsSeed.value() xor -28692).toShort()
        val suffixStep = (ConstantsSeed.value() xor -26316).toShort()
        val suffixCodes = IntArray(">".length)
        val suffixCursor = StringCursor(">")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = CharCodec.of(codePoint)
            // Table entries are reused cyclically: position i takes entry i mod table size, so
            // text longer than the table wraps around.
            val tableKey = KeyTable.values[suffixLength % KeyTable.values.size]
            val mixed = suffixLength * suffixStep + suffixOffset
            // Each code point's value is lowered by (i*step + offset) xor the table entry, then
            // re-encoded through the same codec.
            suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (mixed xor tableKey.toInt()))
            suffixLength++
        }
        unitSuffix = String(suffixCodes, 0, suffixLength)

        valueSeparator = ConstantDecoder.decode(
            "",
            (LogTagSeed.value() xor 0x2ff4).toShort(),
            (LogTagSeed.value() xor 0x4e34).toShort()
        )

        val formatBase = (DispatchSeed.value() xor 0x5625).toShort()
        val formatShift = (DispatchSeed.value() xor 0x1e4a).toShort()
        val formatCodes = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val codePoint = formatCursor.next()
            val codec = CharCodec.of(codePoint)
            // Here the adjustment is linear in position: base + i - shift is added to each value,
            // with no table lookup.
            formatCodes[formatLength] = codec.encode(formatBase + formatLength + codec.decode(codePoint) - formatShift)
            formatLength++
        }
        valueFormat = String(formatCodes, 0, formatLength)

        columnSeparator = ErrorMessageDecoder.decode("\t", (ConstantsSeed.value() xor -8640).toShort())
    }
}
