/*
 * Navigation directions for the onboarding action, passing title and skip flags plus a page index
 * to its destination.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowOnboardingDirections(val showTitle: Boolean = true,
                                    val pageIndex: Int = DefaultValues.defaultPageIndex,
                                    val showSkip: Boolean = true) : NavDirections {

    override val actionId: Int
        get() = R.id.actionShowOnboarding

    override val arguments: Bundle
        get() {
        // Builds a new Bundle on every read, so callers cannot alter later arguments.
        return Bundle().apply {

            putBoolean("", showTitle)

            putInt("", pageIndex)

            putBoolean("", showSkip)

        }
    }

}
