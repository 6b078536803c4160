/*
 * Builds a table once, on first use, from each sound setting type's ordinal to a fixed number from
 * 1 to 9, so a branch can be picked by looking up the table.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

// Maps each sound setting type's ordinal to its branch number.
object SoundSettingSwitchMap2 {
    /**
     * Exposed as a plain static field so callers index the array directly.
     */
    @JvmField
    val `$SwitchMap$com$fendaria$phoenix$ui$screens$settings$alerts$SoundSettingViewModel$SoundSettingType`: IntArray

    init {
        // Sized from the constants present at run time, so every ordinal is in range, and any type
        // not set below reads 0.
        val map = IntArray(SoundSettingViewModel.SoundSettingType.values().size)
        // A constant missing at run time throws NoSuchFieldError, and catching it leaves that slot
        // 0 while the rest are still filled.
        try {
            map[SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.HIGH_ALERT.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.LOW_ALERT.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.URGENT_LOW.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.RISING_FAST.ordinal] = 8
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SoundSettingViewModel.SoundSettingType.FALLING_FAST.ordinal] = 9
        } catch (e: NoSuchFieldError) {
        }
        // The field is assigned only after all slots are set.
        `$SwitchMap$com$fendaria$phoenix$ui$screens$settings$alerts$SoundSettingViewModel$SoundSettingType` = map
    }
}
