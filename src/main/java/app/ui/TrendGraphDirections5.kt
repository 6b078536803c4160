/*
 * Navigation directions for the trend graph action, carrying a graph index and an enabled flag as
 * bundle arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * 趋势图动作（写入 graphIndex 与 enabled）
 */
data class TrendGraphDirections5(
    val graphIndex: Int = DefaultValues.defaultGraphIndex,
    val enabled: Boolean = true,
) : NavDirections {
    override val actionId: Int = ActionIds.actionTrendGraph

    /**
     * Builds a new Bundle on every read, and each key string comes from a decoder call using
     * runtime seed values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt(StringDecoder15.decode("", (SeedSource2.seed() xor 0x6ca6).toShort(), (SeedSource2.seed() xor 0x27de).toShort()), graphIndex)
            putBoolean(StringDecoderB.decode("", (SeedProvider5.seed() xor 0x2794).toShort(), (SeedProvider5.seed() xor 0x54d4).toShort()), enabled)
        }
}
