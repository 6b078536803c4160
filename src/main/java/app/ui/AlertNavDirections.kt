/*
 * Builds navigation directions to the alert destination, by default with no back, the shared
 * default threshold and forward shown.
 */
package app.ui

import androidx.navigation.NavDirections

class AlertNavDirections {
    fun directions(
        showBack: Boolean = false,
        threshold: Int = DefaultValues.THRESHOLD,
        showForward: Boolean = true
    ): NavDirections = AlertNavigationDirections(showBack, threshold, showForward)
}
