/*
 * Describes a navigation action to threshold settings, carrying the notify, snooze-minutes and
 * enabled values that the arguments Bundle exposes under the fixed actionId.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ThresholdSettingsDirections2(
    val notify: Boolean = true,
    val snoozeMinutes: Int = DefaultValues.defaultSnoozeMinutes,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.thresholdSettingsAction

    /**
     * A new Bundle is built on every read rather than cached.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Each argument key is decoded at runtime from a single seed value.
            val notifySeed = SeededRandom2.nextSecureInt()
            // The or/and expression equals notifySeed xor 22475, truncated to Short before it is
            // passed to the decoder.
            putBoolean(StringDecoder14.decode("", (((notifySeed or 22475) and (notifySeed.inv() or 22475.inv())).toShort())), this@ThresholdSettingsDirections2.notify)
            val snoozeSeed = HashConstants.getHash()
            // Same combination as above with 12969, computing snoozeSeed xor 12969.
            putInt(StringDecoder16.decode("", (((snoozeSeed or 12969) and (snoozeSeed.inv() or 12969.inv())).toShort())), this@ThresholdSettingsDirections2.snoozeMinutes)
            putBoolean(StringDecoder10.decode("", (PcgRandom.getSeedInt() xor 24484).toShort()), this@ThresholdSettingsDirections2.enabled)
        }
}
