/*
 * Builds two integer tables, once, when the companion is first initialized, that turn an enum
 * constant's ordinal into a fixed case number: one for SoundSettingViewModel.SoundSettingType with
 * numbers 1 to 9, and one for AlertSound with numbers 1 to 55. A reader looks up
 * table[value.ordinal] and branches on the number it gets back. The branch a constant takes
 * therefore depends on the number assigned here, not on where the constant sits in its enum. Each
 * table is filled completely before its field is assigned, and both are exposed as static JvmField
 * arrays.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

/**
 * Ordinal lookup tables used when switching over sound setting types and alert sounds.
 * Constants missing at runtime are skipped and keep the value 0.
 */
class AlertSoundSwitchMaps2 {

    /**
     * The tables live in the companion, so they are built once per class load and every reader
     * shares the same two arrays.
     */
    companion object {
        /**
         * Indexed by SoundSettingType.ordinal. It holds 1 for BRIEF_SENSOR_ISSUE through 9 for
         * FALLING_FAST, numbered in the order the assignments run below rather than in the enum's
         * declared order.
         */
        @JvmField
        val `$SwitchMap$com$fendaria$phoenix$ui$screens$settings$alerts$SoundSettingViewModel$SoundSettingType`: IntArray

        /**
         * Indexed by AlertSound.ordinal. It holds 1 for VIBRATE_ONLY through 55 for
         * URGENT_LOW_SOON, numbered in the order the assignments run below.
         */
        @JvmField
        val `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$uiutils$AlertSound`: IntArray

        /**
         * Both vals are assigned only at the end of their own fill sequence. A reader of either
         * field therefore gets a table whose listed constants are all already in place.
         */
        init {
            // The length comes from values(), so every ordinal of the enum is a valid index and no
            // lookup can run past the end. If the enum has more constants than the nine listed,
            // the extra slots are simply never written.
            val soundSettingTypes = IntArray(SoundSettingViewModel.SoundSettingType.values().size)
            // Each assignment has its own try. A failure on one constant therefore stops only that
            // single write, and every later assignment still runs.
            try {
                // Worked example: if BRIEF_SENSOR_ISSUE had ordinal 4, slot 4 would become 1, and
                // a lookup for that constant would yield case 1 whatever its position.
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                // HIGH_ALERT gets case 2, independent of whether it is declared second in the
                // enum.
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.HIGH_ALERT.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.LOW_ALERT.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.URGENT_LOW.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                // URGENT_LOW_SOON gets 7, a different number from URGENT_LOW's 6, so the two never
                // share a branch.
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.RISING_FAST.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
            try {
                // FALLING_FAST gets 9, the largest number in this table. Valid lookups of listed
                // constants therefore fall in 1 to 9, with 0 left for any unlisted slot.
                soundSettingTypes[SoundSettingViewModel.SoundSettingType.FALLING_FAST.ordinal] = 9
            } catch (e: NoSuchFieldError) {
            }
            // The field is assigned after all nine writes have been attempted, so it never refers
            // to an array still being filled.
            `$SwitchMap$com$fendaria$phoenix$ui$screens$settings$alerts$SoundSettingViewModel$SoundSettingType` =
                soundSettingTypes

            // The second table is built the same way. Its length equals AlertSound.values().size,
            // and because numbering starts at 1, a result of 0 can only come from a slot no
            // assignment below wrote.
            val alertSounds = IntArray(AlertSound.values().size)
            try {
                // VIBRATE_ONLY is case 1, the only AlertSound entry numbered before the G7 groups.
                alertSounds[AlertSound.VIBRATE_ONLY.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                // The G7 sounds run in soft, medium, intense triples: 2 to 4 urgent low, 5 to 7
                // urgent low soon, 8 to 10 low, 11 to 13 high, 14 to 16 rising fast, 17 to 19
                // falling fast, 20 to 22 system, 23 to 25 signal loss, 26 to 28 brief sensor
                // issue, and 29 to 31 technical alert.
                alertSounds[AlertSound.G7_URGENT_LOW_SOFT.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_URGENT_LOW_MEDIUM.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_URGENT_LOW_INTENSE.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_URGENT_LOW_SOON_SOFT.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_URGENT_LOW_SOON_MEDIUM.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_URGENT_LOW_SOON_INTENSE.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_LOW_SOFT.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_LOW_MEDIUM.ordinal] = 9
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_LOW_INTENSE.ordinal] = 10
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_HIGH_SOFT.ordinal] = 11
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_HIGH_MEDIUM.ordinal] = 12
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_HIGH_INTENSE.ordinal] = 13
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_RISING_FAST_SOFT.ordinal] = 14
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_RISING_FAST_MEDIUM.ordinal] = 15
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_RISING_FAST_INTENSE.ordinal] = 16
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_FALLING_FAST_SOFT.ordinal] = 17
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_FALLING_FAST_MEDIUM.ordinal] = 18
            } catch (e: NoSuchFieldError) {
            }
            try {
                // FALLING_FAST_INTENSE ends its triple at 19; the next group continues at 20 with
                // no gap.
                alertSounds[AlertSound.G7_FALLING_FAST_INTENSE.ordinal] = 19
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SYSTEM_SOFT.ordinal] = 20
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SYSTEM_MEDIUM.ordinal] = 21
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SYSTEM_INTENSE.ordinal] = 22
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SIGNAL_LOSS_SOFT.ordinal] = 23
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SIGNAL_LOSS_MEDIUM.ordinal] = 24
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_SIGNAL_LOSS_INTENSE.ordinal] = 25
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT.ordinal] = 26
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM.ordinal] = 27
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE.ordinal] = 28
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_TECHNICAL_ALERT_SOFT.ordinal] = 29
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.G7_TECHNICAL_ALERT_MEDIUM.ordinal] = 30
            } catch (e: NoSuchFieldError) {
            }
            try {
                // TECHNICAL_ALERT_INTENSE at 31 closes the G7 triples, and the numbering continues
                // directly into the named sounds.
                alertSounds[AlertSound.G7_TECHNICAL_ALERT_INTENSE.ordinal] = 31
            } catch (e: NoSuchFieldError) {
            }
            try {
                // BABY_CRY starts the named sounds, which take single numbers from 32 through 55
                // in the order written here.
                alertSounds[AlertSound.BABY_CRY.ordinal] = 32
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.POLICE_SIREN.ordinal] = 33
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.BEEP.ordinal] = 34
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.BLAMO_DINGS.ordinal] = 35
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.BUZZER_ALARM_CLOCK.ordinal] = 36
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.DINGING.ordinal] = 37
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.DOOR_BELL.ordinal] = 38
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.FALL_RATE.ordinal] = 39
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.SIREN.ordinal] = 40
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.HIGH_ALERT.ordinal] = 41
            } catch (e: NoSuchFieldError) {
            }
            try {
                // HIGH and HIGH_ALERT are separate constants and get separate numbers, 42 and 41.
                // A lookup distinguishes them even though their names overlap.
                alertSounds[AlertSound.HIGH.ordinal] = 42
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.LOW_ALERT.ordinal] = 43
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.LOW.ordinal] = 44
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.NERD_ALERT.ordinal] = 45
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.RISE_RATE.ordinal] = 46
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.SHORT_BEEPS.ordinal] = 47
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.SIGNAL_LOSS_ALERT.ordinal] = 48
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.SONAR_HORN.ordinal] = 49
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.TACATACA.ordinal] = 50
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.TRUCK_SIREN.ordinal] = 51
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.UH_OH.ordinal] = 52
            } catch (e: NoSuchFieldError) {
            }
            try {
                // URGENT_LOW_ALARM (53), URGENT_LOW (54) and URGENT_LOW_SOON (55) each have their
                // own case, so no two of them share a branch.
                alertSounds[AlertSound.URGENT_LOW_ALARM.ordinal] = 53
            } catch (e: NoSuchFieldError) {
            }
            try {
                alertSounds[AlertSound.URGENT_LOW.ordinal] = 54
            } catch (e: NoSuchFieldError) {
            }
            try {
                // URGENT_LOW_SOON gets 55, the highest number in either table.
                alertSounds[AlertSound.URGENT_LOW_SOON.ordinal] = 55
            } catch (e: NoSuchFieldError) {
            }
            // This field is assigned last, after all 55 writes, so the AlertSound table is
            // complete before it is published.
            `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$uiutils$AlertSound` = alertSounds
        }
    }
}
