/*
 * Supplies navigation directions for report screens.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@MarkerAnnotation
internal class ReportNavDirections {
    /**
     * Calling this with no arguments gives NavActionArgs(true, ResourceIds97.defaultIndex, true),
     * and any argument overrides one default.
     */
    fun createAction(time: Boolean = true, i: Int = ResourceIds97.defaultIndex, target: Boolean = true): NavDirections {
        return NavActionArgs(time, i, target)
    }

    /**
     * Each of the four open methods wraps one fixed action id and passes no arguments.
     */
    fun openFirstAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionFirst)
    fun openSecondAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionSecond)
    fun openThirdAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionThird)
    fun openFourthAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionFourth)
}
