/*
 * Builds glucose graph navigation directions; with no arguments, both the alert flag and the
 * notification flag are true and the glucose value is the shared default integer.
 */
package app.ui

import androidx.navigation.NavDirections

internal object OptionsDirectionsFactory {
    fun glucoseGraphDirections(
        shouldSetAlert: Boolean = true,
        glucoseValueInMgDl: Int = NavigationDefaults.DEFAULT_INT_ARGUMENT,
        fromNotification: Boolean = true,
    ): NavDirections = GlucoseGraphDirections(shouldSetAlert, glucoseValueInMgDl, fromNotification)
}
