/*
 * Positive pixel count held as a value: construction rejects zero or negative sizes, and equality,
 * hash and text depend only on the count.
 */
package app.ui

import androidx.annotation.Px

internal class PixelSize(
    @JvmField
    @Px
    val pixels: Int
) : AbstractMarkerBase() {
    init {
        // On failure this throws IllegalArgumentException, building the message lazily from an
        // encoded string and two seed-derived values.
        require(pixels > 0) {
            subAltPayment(
                "",
                (SaltSeed.value() xor 0x5ee8).toShort(),
                (SaltSeed.value() xor 0x273d).toShort()
            )
        }
    }

    override fun equals(other: Any?) = this === other || other is PixelSize && pixels == other.pixels

    override fun hashCode() = pixels

    override fun toString() = Integer.valueOf(pixels).toString()
}
