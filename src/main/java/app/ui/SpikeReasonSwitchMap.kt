/*
 * Builds a lookup table from SpikeReason ordinals to the case numbers 1 to 4, for use in when
 * statements. Any constant not assigned below keeps the value 0.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

class SpikeReasonSwitchMap {
    companion object {
        @JvmField
        val SwitchMap: IntArray

        init {
            SwitchMap = IntArray(SpikeReason.values().size)
            try {
                // Each entry sits in its own try block, so a missing enum constant leaves only its
                // own slot at 0 and the rest are still filled.
                SwitchMap[SpikeReason.FoodAndDrink.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                SwitchMap[SpikeReason.Activity.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                SwitchMap[SpikeReason.Stress.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                SwitchMap[SpikeReason.Other.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
