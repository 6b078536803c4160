/*
 * Navigation directions for the Health Connect action that carry three arguments, packed into a
 * new Bundle on every read of arguments. Each bundle key is computed at runtime by a decoder call
 * whose two short arguments are a seed value xored with fixed constants.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class HealthConnectDirections(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val verbose: Boolean = true
) : NavDirections {

    /**
     * The action id stays the same whatever the argument values are.
     */
    override val actionId: Int
        get() = ActionIds.ACTION_HEALTH_CONNECT

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // argument keys are stored encoded and decoded on each use
                putBoolean(
                    KeyDecoder.decode("", (BundleKeySeed.value() xor 0x769f).toShort(), (BundleKeySeed.value() xor 0x2190).toShort()),
                    enabled
                )
                // The count key uses its own decoder and seed, unlike the enabled key.
                putInt(
                    CountKeyDecoder.decode("", (ArgumentSeed.value() xor 0x3d9b).toShort(), (ArgumentSeed.value() xor 0x6663).toShort()),
                    count
                )
                putBoolean(
                    FlagKeyDecoder.decode("", (ArgumentSeed.value() xor 0x1b6f).toShort(), (ArgumentSeed.value() xor 0x717d).toShort()),
                    verbose
                )
            }
        }
}
