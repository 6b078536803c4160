/*
 * Navigation action to the region picker settings that carries one string argument. Both the
 * default value and the bundle key are produced by decoder calls at runtime.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class StringArgDirections(
    val value: String = DefaultValueDecoder.decode(
        "",
        (KeySeed.value() xor 0x38e7).toShort(),
        (KeySeed.value() xor 0x1746).toShort()
    )
) : NavDirections {
    override val actionId: Int = R.id.to_RegionPickerSettings
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            result.putString(
                ArgumentKeyDecoder.decode(
                    "",
                    (ArgumentKeySeed.value() xor 0x2e90).toShort(),
                    (ArgumentKeySeed.value() xor 0x71c6).toShort()
                ),
                value
            )
            return result
        }
}
