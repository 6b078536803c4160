/*
 * Builds permission request navigation directions, defaulting to finishing onboarding and to the
 * shared default integer request code.
 */
package app.ui

import androidx.navigation.NavDirections

internal object NavDirectionsFactory6 {
    fun permissionRequestDirections(
        isFinishingOnboarding: Boolean = true,
        requestCode: Int = NavigationDefaults.DEFAULT_INT_ARGUMENT,
    ): NavDirections = PermissionRequestDirections(isFinishingOnboarding, requestCode)
}
