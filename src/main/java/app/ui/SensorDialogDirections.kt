/*
 * Describes a navigation action to a sensor dialog that carries an enabled flag and a count,
 * packed into a Bundle under keys produced by decoder calls.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorDialogDirections(val enabled:Boolean=true, val count:Int=DefaultValues.defaultCount) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.sensorDialogAction
    // Argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
        putBoolean(TypographyComposables.decodeString(String(), (PrimarySeed.value() xor 31960).toShort(), (PrimarySeed.value() xor 424).toShort()), this@SensorDialogDirections.enabled)
        putInt(LabelDecoder.decodeLabel(String(), (SecondarySeed.value() xor 31441).toShort(), (SecondarySeed.value() xor 16587).toShort()), this@SensorDialogDirections.count)
    }
    /**
     * Compares only enabled and count, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SensorDialogDirections) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return true
    }
    /**
     * Mixes both fields: enabled true (hash 1231) and count 3 give 1231 * 31 + 3 = 38164.
     */
    override fun hashCode(): Int {
        val result = this.enabled.hashCode()
        return result * 31 + this.count.hashCode()
    }
    override fun toString(): String {
        // Joins decoded text pieces around the two field values.
        return TextDecoder.decode(String(), (SeedHolder.seedKey2() xor 30076).toShort()) + this.enabled + TitleDecoder.decodeTitle(String(), (SeedHolder.seedKey2() xor 8701).toShort()) + this.count + Unscrambler.unscramble(String(), (SecondarySeed.value() xor 31411).toShort(), (SecondarySeed.value() xor 31587).toShort())
    }
}
