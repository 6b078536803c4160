/*
 * Builds navigation directions with an onboarding flag, true by default, and a priority position,
 * DefaultValues.PRIORITY_POSITION by default.
 */
package app.ui

import androidx.navigation.NavDirections

class AppEducationDirections {
    fun navigateWithArgs(
            fromOnboarding: Boolean = true,
            priorityPosition: Int = DefaultValues.PRIORITY_POSITION,
    ): NavDirections = NavigateWithArgs(fromOnboarding, priorityPosition)
}
