/*
 * Builds navigation directions from a deleted column count and a new-action flag. Both factory
 * methods default these to DefaultValues.DEFAULT_POSITION and true, and differ only in the
 * NavDirections type they return.
 */
package app.ui

import androidx.navigation.NavDirections

class ArgumentDirectionsFactory {
    companion object {
        fun toNavActionArgs(
            deletedColumnCount: Int = DefaultValues.DEFAULT_POSITION,
            isNewAction: Boolean = true
        ): NavDirections =
            NavActionArgs5(deletedColumnCount, isNewAction)

        fun toArgumentDirections(
            deletedColumnCount: Int = DefaultValues.DEFAULT_POSITION,
            isNewAction: Boolean = true
        ): NavDirections =
            ArgumentDirections(deletedColumnCount, isNewAction)
    }
}
