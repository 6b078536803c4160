/*
 * Builds NavArgsDirections from a granted flag, a fromSettings flag and a request code, with the
 * same defaults as PhotoPermissionArgs.
 */
package app.ui

import androidx.navigation.NavDirections

internal class PhotoPermissionDirectionsFactory {
    public fun create(granted: Boolean = true,
        fromSettings: Boolean = true,
        requestCode: Int = ParcelValue.DEFAULT_VALUE,
    ): NavDirections {
        val directions = NavArgsDirections(granted, fromSettings, requestCode)
        return directions
    }

}
