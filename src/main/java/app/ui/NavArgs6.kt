/*
 * Navigation directions that carry one Int under a fixed action id, with equality, hashing and
 * text all based on that Int alone.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class NavArgs6(val value: Int = DefaultValues.defaultValue) : NavDirections {

    override val actionId: Int = ResourceIds35.actionDefault

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each read of arguments builds a new Bundle, storing value under a key decoded at
            // runtime from seed-derived values.
            this.putInt(
                StatusBannerUi.decode(
                    "",
                    (SeedHolder.seedKey() xor 0x4370).toShort(),
                    (SeedHolder.seedKey() xor 0x747b).toShort()
                )
                , value
            )
        }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is NavArgs6 && (value == other.value))
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Wraps value between two text pieces decoded at runtime.
        return TypographyComposables.decodeString(
            "",
            (SeedHolder.seedKey() xor 0x270f).toShort(),
            (SeedHolder.seedKey() xor 0x4e45).toShort()
        ) + this.value + PairedKeyDecoder.decode(
            "",
            (SeedHolder.seedKey() xor 0x4201).toShort(),
            (SeedHolder.seedKey() xor 0x2d22).toShort()
        )
    }
}
