/*
 * Builds navigation directions for two destinations that take the same arguments.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory10 {
    /**
     * When the caller omits profile, it falls back to NavArgDefaults.defaultValue.
     */
    fun silenceAction(reason: String, text: String, profile: Int = NavArgDefaults.defaultValue): NavDirections = SilenceAction(reason, text, profile)

    fun actionArgsDirections(reason: String, text: String, profile: Int = NavArgDefaults.defaultValue): NavDirections = ActionArgsDirections(reason, text, profile)

}
