/*
 * Singleton marker equal to any StabilityMarker13 instance, with a fixed hash code and toString
 * text decoded on each call.
 */
package app.ui

public object StabilityMarker13 : StabilityMarker5() {
    override fun equals(other: Any?): Boolean = this === other || other is StabilityMarker13

    override fun hashCode(): Int = -1417922584

    override fun toString(): String {
        val firstSeed = LabelKey.value()
        val secondSeed = LabelKey.value()
        return TextDecoder.decode("", (firstSeed xor 0x72fb).toShort(), (secondSeed xor 0x23e3).toShort())
    }
}
