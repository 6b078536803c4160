/*
 * Builds navigation directions for the notifications screen. One is a plain action, and the other
 * carries three arguments through PickerDirections.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// ── Navigation Direction классы ───────────────────────────────────────

class NotificationsDirections private constructor() {
    companion object {
        fun actionNotificationsNext(): NavDirections =
            ActionOnlyNavDirections(NavIds.actionNotificationsNext)

        /**
         * Every argument has a default: true, NavDefaults.flowNumber and true. A caller can
         * therefore pass none, or override only the values it needs.
         */
        fun actionNotificationsToGlucoseEvents(
            isFromColdStartup: Boolean = true,
            flowNumber: Int = NavDefaults.flowNumber,
            isInternalLaunch: Boolean = true
        ): NavDirections =
            PickerDirections(isFromColdStartup, flowNumber, isInternalLaunch)
    }
}
