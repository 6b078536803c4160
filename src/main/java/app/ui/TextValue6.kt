/*
 * A data class wrapping one string, whose toString puts the value between two decoded strings.
 */
package app.ui

/**
 * Holds a single text value.
 */
data class TextValue6(
    val value: String
) : CombinedFlowMarker {

    /**
     * The prefix and suffix are decoded again on every call.
     */
    override fun toString(): String =
        StringDecoder5.decodeText(
            "",
            (SeedRandom.nextInt() xor 0xFFFFD28C.toInt()).toShort()
        ) +
                value +
                StringDecoder13.decodeString(
                    "",
                    (SeedProvider4.nextInt() xor 0x1349).toShort()
                )

}
