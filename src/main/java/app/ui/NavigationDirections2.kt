/*
 * Factory functions for NavDirections: two action-only directions keyed by ids from ActionIds, and
 * two that carry two flags and a count.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDirections2 {
    companion object {
        fun actionOnlyDirections2(): NavDirections = ActionOnlyNavDirections(ActionIds.actionOnlyDirections2Id)

        fun actionOnlyDirections(): NavDirections = ActionOnlyNavDirections(ActionIds.actionOnlyDirectionsId)

        /**
         * Both flags default to true and the count to DefaultValues.defaultCount when callers
         * leave them out.
         */
        fun actionArgsDirections6(flag: Boolean=true, num: Int = DefaultValues.defaultCount, flag2: Boolean=true): NavDirections = ActionArgsDirections6(flag, num, flag2)

        fun uomConfirmDirections(flag: Boolean=true, num: Int = DefaultValues.defaultCount, flag2: Boolean=true): NavDirections = UomConfirmDirections(flag, num, flag2)
    }
}
