/*
 * Companion factories return navigation directions for several destinations. Four of them pass the
 * same three arguments unchanged and in order to their own directions class, and one carries only
 * a fixed action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AddEditEventDirections {

    companion object {
        /**
         * Carries no arguments, so the destination receives an empty argument bundle.
         */
        fun actionOnly(): NavDirections { return ActionOnlyNavDirections(ActionIds.actionId) }
        /**
         * The defaults match the other builders, with both flags true and the integer at the
         * shared default, so calling with no arguments is valid.
         */
        fun navArgs(
            varAddTo: Boolean = true,
            int1: Int = DefaultValues.intDefault,
            varAddTo1: Boolean = true
        ): NavDirections { return NavArgsDirections8(varAddTo, int1, varAddTo1) }
        fun settings(
            varAddTo: Boolean = true,
            int1: Int = DefaultValues.intDefault,
            varAddTo1: Boolean = true
        ): NavDirections { return SettingsDirections(varAddTo, int1, varAddTo1) }
        fun navAction(
            varAddTo: Boolean = true,
            int1: Int = DefaultValues.intDefault,
            varAddTo1: Boolean = true
        ): NavDirections { return NavActionArgs6(varAddTo, int1, varAddTo1) }
        fun shareFollower(
            varAddTo: Boolean = true,
            int1: Int = DefaultValues.intDefault,
            varAddTo1: Boolean = true
        ): NavDirections { return ShareFollowerDirections3(varAddTo, int1, varAddTo1) }
    }
}
