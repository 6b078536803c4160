/*
 * Range check with tolerance-aware bounds: isOutside tests a value against low and a reading
 * against high, and equality compares both bounds within NumericTolerance.
 */
package app.ui

internal class ThresholdRange(
    low: Double,
    enabled: Boolean,
    high: Double
) : AbstractGlucoseRange(low, enabled, high) {

    /**
     * True only when enabled and reading is not exactly 13.0, and then only if value is at or
     * below low or reading is at or below high, with ties judged by tolerance. For example, with
     * low 4 and high 10, value 5 with reading 12 gives false, and reading 9 gives true.
     */
    override fun isOutside(value: Double, reading: Double): Boolean {
        return enabled && reading != 13.0 &&
            (value < low || NumericTolerance.isEqualWithTolerance(value, low) ||
                reading < high || NumericTolerance.isEqualWithTolerance(reading, high))
    }

    override fun equals(other: Any?): Boolean {
        return other is ThresholdRange &&
            NumericTolerance.isEqualWithTolerance(other.low, low) &&
            other.enabled == enabled &&
            NumericTolerance.isEqualWithTolerance(other.high, high)
    }

    override fun hashCode(): Int {
        // The hash uses low's integer part plus the class name and enabled, and leaves out high.
        return low.toInt() + (javaClass.name + enabled).hashCode()
    }

    override fun toString(): String = this::class.java.name +
        SingleKeyDecoder.decodeString("", (KeyMask.value() xor 0x2a94).toShort()) + low +
        StringDecoder3.decodeString("\n", (KeyShift.value() xor 0x7d0a).toShort(), (KeyShift.value() xor 0xa07).toShort()) +
        StringDecoder2.decodeString("", (KeyOffset.value() xor 0x1e30).toShort()) + enabled +
        DoubleKeyDecoder.decodeString("", (KeyBias.value() xor 0x4bd7).toShort(), (KeyBias.value() xor 0x7811).toShort())
}
