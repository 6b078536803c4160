/*
 * Holds a Double reading as a GlucoseValueReading, whose toString places the number between a
 * decoded prefix and a decoded suffix.
 */
package app.ui

data class DoubleValue6(override val value: Double) : GlucoseValueReading {

    override fun toString(): String =
        PrefixDecoder.decode(
            "",
            (PrefixKey.value() xor 0x572b).toShort(),
            (PrefixKey.value() xor 0x2beb).toShort()
        ) + value + SuffixDecoder.decode("", (SuffixKey.value() xor 0x520a).toShort())
}
