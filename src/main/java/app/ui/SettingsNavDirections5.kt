/*
 * Builds navigation directions only through companion factories, since the private constructor
 * blocks instances: either a bare action id or EULA arguments with defaults.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// ===== ARCHITECTURE_DOCUMENTATION =====
// Category: UI
// Purpose: Navigation directions
// ===== END_DOCUMENTATION =====
class SettingsNavDirections5 private constructor() {
    companion object {
        fun actionOnly(): NavDirections {
            return ActionOnlyNavDirections(ActionIds.ACTION_ID)
        }

        /**
         * Called with no arguments, this yields accountOnly and forceDisplay as true and the
         * default EULA version.
         */
        fun action(
            accountOnly: Boolean = true,
            eulaVersion: Int = NavDefaults.EULA_VERSION,
            forceDisplay: Boolean = true
        ): NavDirections {
            return EulaNavArgs(accountOnly, eulaVersion, forceDisplay)
        }
    }
}
