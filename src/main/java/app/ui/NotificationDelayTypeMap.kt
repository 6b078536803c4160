/*
 * Builds a table, when the companion initializes, that maps each delay-setting type's ordinal to a
 * case number, and publishes it through one static field.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel

class NotificationDelayTypeMap {
    companion object {
        @JvmField
        val `$SwitchMap$com$fendaria$phoenix$ui$screens$connections$share$invitefollower$ShareInviteFollowerDelayHoursMinutesViewModel$NotificationSettingsDelaySettingType`: IntArray

        init {
            // Sized by the enum's constant count, so every ordinal is a valid index; slots not set
            // below stay 0.
            val mapping = IntArray(ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType.values().size)
            // Constants missing at runtime are skipped.
            try {
                // Whatever ordinal LOW_NOTIFICATION has, its slot gets 1; HIGH gets 2 and NO_DATA
                // gets 3, giving case numbers that start at 1.
                mapping[ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType.LOW_NOTIFICATION.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType.HIGH_NOTIFICATION.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType.NO_DATA_NOTIFICATION.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$fendaria$phoenix$ui$screens$connections$share$invitefollower$ShareInviteFollowerDelayHoursMinutesViewModel$NotificationSettingsDelaySettingType` = mapping
        }
    }
}
