/*
 * Creates navigation directions for the edit-invitation and alert-profile destinations from the
 * same three arguments and defaults, via companion functions needing no instance.
 */
package app.ui

import androidx.navigation.NavDirections

class ProfileNavFactory {
    companion object {

        /**
         * Omitted arguments mean enabled, ResourceIds97's default delay, and pre-alert sound on.
         */
        fun editInvitation(
            enabledParam: Boolean = true,
            delayHoursParam: Int = ResourceIds97.DEFAULT_DELAY_HOURS,
            preAlertSoundLevelParam: Boolean = true
        ): NavDirections {
            return EditInvitationDirections(
                enabled = enabledParam,
                delayHours = delayHoursParam,
                preAlertSoundLevel = preAlertSoundLevelParam
            )
        }

        fun alertProfile(
            enabledParam: Boolean = true,
            delayHoursParam: Int = ResourceIds97.DEFAULT_DELAY_HOURS,
            preAlertSoundLevelParam: Boolean = true
        ): NavDirections {
            // Same arguments as editInvitation; only the directions type differs.
            return AlertProfileDirections15(
                enabled = enabledParam,
                delayHours = delayHoursParam,
                preAlertSoundLevel = preAlertSoundLevelParam
            )
        }
    }
}
