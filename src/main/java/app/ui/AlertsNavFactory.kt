/*
 * Builds navigation directions to the delay screen from three arguments, with companion functions
 * that need no factory instance.
 */
package app.ui

import androidx.navigation.NavDirections

class AlertsNavFactory {
    companion object {
        /**
         * With no arguments, yields enabled and pre-alert sound true plus ResourceIds97's default
         * delay.
         */
        fun delayHoursMinutes(
            enabledParam: Boolean = true,
            delayHoursMinutesParam: Int = ResourceIds97.DEFAULT_DELAY_HOURS,
            preAlertSoundLevelParam: Boolean = true
        ): NavDirections {
            return DelayHoursMinutesDirections(
                enabled = enabledParam,
                delayHoursMinutes = delayHoursMinutesParam,
                preAlertSoundLevel = preAlertSoundLevelParam
            )
        }
    }
}
