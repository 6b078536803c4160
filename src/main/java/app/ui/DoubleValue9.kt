/*
 * Wraps one Double and builds its text form by joining a decoded prefix, the value and a decoded
 * suffix. dispatch and dispatchStatic route an integer code either to a member or to a copy.
 */
package app.ui

data class DoubleValue9(val value: Double) : ValueMarker {

    override fun toString(): String {
        val d = value
        val builder = StringBuilder()
        val firstKey = DispatchKey.get()
        val secondKey = DispatchKey.get()
        val builder1 = builder.append(
            LabelDecoder.decode("", (firstKey xor 0x45c4).toShort(), (secondKey xor 0x7c52).toShort())
        ).append(d)
        // mask and step feed the loop below, where each slot adds ((index * step) xor mask) to the
        // ordinal; with step 3 and mask 1, index 2 adds 7.
        val mask = (CipherKey.get() xor 0x6408).toShort()
        val step = (CipherKey.get() xor 0x5020).toShort()
        // Decodes the closing part of the label code point by code point
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forChar(codePoint)
            val ordinal = codec.toOrdinal(codePoint)
            codes[index] = codec.fromOrdinal(((index * step) xor mask.toInt()) + ordinal)
            index++
        }
        // Only the first index slots are filled, so the string is cut there rather than at the
        // array length.
        return builder1.append(String(codes, 0, index)).toString()
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            1 -> value
            1930 -> equals(args[0])
            5601 -> hashCode()
            9584 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
                // Bit 1 of args[2] keeps source.value, and otherwise args[1] becomes the value;
                // mask 1 keeps the old one and mask 0 replaces it.
                4 -> {
                    val source = args[0] as DoubleValue9
                    val newValue = args[1] as Double
                    val mask = args[2] as Int
                    DoubleValue9(if ((mask and 1) != 0) source.value else newValue)
                }
                else -> null
            }
    }
}
