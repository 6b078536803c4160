/*
 * Builds the navigation directions for leaving the sound conflict fragment, either as a bare pop
 * or as a move to the all-device-alarms settings fragment carrying three arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SoundConflictFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionSoundConflictFragmentPop(): NavDirections = ActionOnlyNavDirections(R.id.action_sound_conflict_fragment_pop)

        /**
         * The default pop-to string is computed anew on each call by StringDecoder.decode, using
         * keys derived from DecoderKey.current().
         */
        @JvmStatic
        fun actionSoundConflictFragmentToAlertSettingsAllDeviceAlarmsFragment(skipSoundConflictIfNoConflict: Boolean = true, deviceAlarmLevel: Int = DeviceAlarm.defaultLevelId, soundConflictOnNavPopTo: String = StringDecoder.decode("", (DecoderKey.current() xor 999).toShort(), (DecoderKey.current() xor 0x64a3).toShort())): NavDirections = ActionSoundConflictFragmentToAlertSettingsAllDeviceAlarmsFragment(skipSoundConflictIfNoConflict, deviceAlarmLevel, soundConflictOnNavPopTo)
    }
}
